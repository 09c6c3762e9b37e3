package com.evnetix.ttrss.articles_list;

/**
 * ArticleListActivity's activity component is cast to this type before its fields are injected.
 */
public interface ArticleListActivity_GeneratedInjector {
}
