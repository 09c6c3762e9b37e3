/*
 * The activity adds nothing of its own. Its Hilt wiring comes from
 * Hilt_ShareToPublishArticleActivity.
 */
package com.evnetix.ttrss.publish_article

class ShareToPublishArticleActivity : Hilt_ShareToPublishArticleActivity()
