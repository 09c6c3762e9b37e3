/*
 * Holds every argument of one CompactArticleListItem call so the item can be composed again later
 * with the same inputs. When invoked with a Composer it calls CompactArticleListItem again with
 * the stored values. Only the change-flag words are recomputed through updateChangedFlags; the
 * default mask is passed on as stored.
 */
package com.evnetix.ttrss.articles_list

import android.graphics.drawable.Drawable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class CompactArticleListItemUpdate(
    private val title: String,
    private val flavorImageUrl: String?,
    private val feedNameOrAuthor: String,
    private val feedIconUrl: String?,
    private val browserApplicationIcon: Drawable?,
    private val isUnread: Boolean,
    private val isStarred: Boolean,
    private val onItemClick: () -> Unit,
    private val onOpenInBrowserClick: () -> Unit,
    private val onStarChanged: (Boolean) -> Unit,
    private val onShareClick: () -> Unit,
    private val onToggleUnreadClick: () -> Unit,
    private val modifier: Modifier,
    private val displayImage: Boolean,
    private val changed: Int,
    private val changed1: Int,
    private val default: Int,
) : Function2<Composer, Int, Unit> {

     /**
      * The Int argument is ignored; the flags come from the stored changed and changed1 values
      * instead.
      */
     override fun invoke(composer: Composer, unusedFlags: Int) {
        // Bit 1 is ORed into the first flag word before it is passed through updateChangedFlags,
        // so that bit is always set on the repeated call.
        val updated = updateChangedFlags(changed or 1)
        // The second flag word is passed through updateChangedFlags without any bit added.
        val updated2 = updateChangedFlags(changed1)
        // The same composer received here is handed on, so the item is composed within the
        // caller's composition.
        CompactArticleListItem(
            title = title,
            flavorImageUrl = flavorImageUrl,
            feedNameOrAuthor = feedNameOrAuthor,
            feedIconUrl = feedIconUrl,
            browserApplicationIcon = browserApplicationIcon,
            isUnread = isUnread,
            isStarred = isStarred,
            onItemClick = onItemClick,
            onOpenInBrowserClick = onOpenInBrowserClick,
            onStarChanged = onStarChanged,
            onShareClick = onShareClick,
            onToggleUnreadClick = onToggleUnreadClick,
            modifier = modifier,
            displayImage = displayImage,
            composer = composer,
            changed = updated,
            changed1 = updated2,
            default = default,
        )
    }
}
