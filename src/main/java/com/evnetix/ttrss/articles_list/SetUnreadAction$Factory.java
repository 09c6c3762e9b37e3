package com.evnetix.ttrss.articles_list;

import kotlinx.coroutines.CoroutineScope;

/**
 * Assisted factory of {@link SetUnreadAction}: the article and the scope are given at each call.
 */
public interface SetUnreadAction$Factory {
  SetUnreadAction createSetUnreadAction(CoroutineScope coroutineScope, long articleId, boolean newValue);
}
