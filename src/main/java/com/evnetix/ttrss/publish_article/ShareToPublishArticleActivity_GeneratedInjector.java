package com.evnetix.ttrss.publish_article;

/**
 * ShareToPublishArticleActivity's activity component is cast to this type before its fields are injected.
 */
public interface ShareToPublishArticleActivity_GeneratedInjector {
}
