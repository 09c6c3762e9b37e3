package com.evnetix.ttrss.articles_list

import android.graphics.drawable.Drawable
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MarkEmailRead
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.OpenInBrowser
import androidx.compose.material.icons.filled.RssFeed
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.StarBorder
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconToggleButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.Text
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.compose.rememberAsyncImagePainter
import com.evnetix.ttrss.free.R

/**
 * One article in a list: feed icon and feed name (or author), title, the star toggle, share and a
 * menu to open the article in the browser, with the flavor image on the side. A swipe either way
 * toggles the unread state.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun CompactArticleListItem(
    title: String,
    flavorImageUrl: String?,
    feedNameOrAuthor: String,
    feedIconUrl: String?,
    browserApplicationIcon: Drawable?,
    isUnread: Boolean,
    isStarred: Boolean,
    onItemClick: () -> Unit,
    onOpenInBrowserClick: () -> Unit,
    onStarChanged: (Boolean) -> Unit,
    onShareClick: () -> Unit,
    onToggleUnreadClick: () -> Unit,
    modifier: Modifier = Modifier,
    displayImage: Boolean = true,
) {
    val swipeToDismissState = rememberSwipeToDismissBoxState()
    val isInit = remember { mutableStateOf(false) }
    // a new unread state settles the item again after a swipe
    LaunchedEffect(isUnread) {
        initSwipeToDismissState(swipeToDismissState, isInit)
    }
    LaunchedEffect(swipeToDismissState.currentValue) {
        notifySwipeDismissed(swipeToDismissState, onToggleUnreadClick, isInit)
    }
    SwipeToDismissBox(
        state = swipeToDismissState,
        modifier = modifier,
        backgroundContent = {
            Box(
                Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.secondaryContainer)
                    .padding(horizontal = 16.dp),
                contentAlignment = Alignment.CenterStart
            ) {
                Icon(Icons.Filled.MarkEmailRead, contentDescription = stringResource(R.string.toggle_unread),
                    tint = MaterialTheme.colorScheme.onSecondaryContainer)
            }
        }
    ) {
        Surface(Modifier.clickable(onClick = onItemClick)) {
            Row(Modifier.padding(start = 16.dp, top = 8.dp, end = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Column(Modifier.weight(1f)) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        val feedIconPlaceholder = rememberVectorPainter(Icons.Filled.RssFeed)
                        AsyncImage(
                            model = feedIconUrl,
                            contentDescription = null,
                            modifier = Modifier.size(16.dp),
                            placeholder = feedIconPlaceholder,
                            error = feedIconPlaceholder,
                            fallback = feedIconPlaceholder,
                        )
                        Text(feedNameOrAuthor, Modifier.padding(start = 8.dp), style = MaterialTheme.typography.labelMedium,
                            maxLines = 1, overflow = TextOverflow.Ellipsis)
                    }
                    Text(title, Modifier.padding(top = 4.dp), style = MaterialTheme.typography.titleMedium,
                        fontWeight = if (isUnread) FontWeight.Bold else FontWeight.Normal,
                        maxLines = 3, overflow = TextOverflow.Ellipsis)
                    Row {
                        IconToggleButton(checked = isStarred, onCheckedChange = onStarChanged) {
                            Icon(if (isStarred) Icons.Filled.Star else Icons.Filled.StarBorder,
                                contentDescription = stringResource(R.string.star_article))
                        }
                        IconButton(onClick = onShareClick) {
                            Icon(Icons.Filled.Share, contentDescription = stringResource(R.string.share_article))
                        }
                        Box {
                            var expanded by remember { mutableStateOf(false) }
                            IconButton(onClick = { expanded = true }) {
                                Icon(Icons.Filled.MoreVert, contentDescription = stringResource(R.string.more_options))
                            }
                            DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
                                DropdownMenuItem(
                                    text = { Text(stringResource(R.string.open_in_browser)) },
                                    leadingIcon = {
                                        if (browserApplicationIcon != null) {
                                            Image(rememberAsyncImagePainter(browserApplicationIcon), null, Modifier.size(24.dp))
                                        } else {
                                            Icon(Icons.Filled.OpenInBrowser, null)
                                        }
                                    },
                                    onClick = CompactArticleListItemMenuAction(onOpenInBrowserClick) { expanded = it }
                                )
                            }
                        }
                    }
                }
                Box(Modifier.padding(top = 8.dp)) {
                    CompactArticleListItemImage(flavorImageUrl.orEmpty(), displayImage, isUnread)
                }
            }
        }
    }
}
