/*
 * Runs the open-in-browser callback, then collapses the menu by passing false to setExpanded.
 */
package com.evnetix.ttrss.articles_list

internal class CompactArticleListItemMenuAction(
    private val onOpenInBrowserClick: () -> Unit,
    private val setExpanded: (Boolean) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        onOpenInBrowserClick()
        setExpanded(false)
    }
}
