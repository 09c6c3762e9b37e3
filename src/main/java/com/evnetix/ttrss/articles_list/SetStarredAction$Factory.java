package com.evnetix.ttrss.articles_list;

import kotlinx.coroutines.CoroutineScope;

/**
 * Assisted factory of {@link SetStarredAction}: the article and the scope are given at each call.
 */
public interface SetStarredAction$Factory {
  SetStarredAction createSetStarredAction(CoroutineScope coroutineScope, long articleId, boolean newValue);
}
