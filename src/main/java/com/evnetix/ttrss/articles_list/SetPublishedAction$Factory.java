package com.evnetix.ttrss.articles_list;

import kotlinx.coroutines.CoroutineScope;

/**
 * Assisted factory of {@link SetPublishedAction}: the article and the scope are given at each call.
 */
public interface SetPublishedAction$Factory {
  SetPublishedAction createSetPublishedAction(CoroutineScope coroutineScope, long articleId);
}
