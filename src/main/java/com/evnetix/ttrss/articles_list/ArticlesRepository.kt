package com.evnetix.ttrss.articles_list

import com.evnetix.ttrss.data.ArticleDao

/** The articles of the database, as the lists show them. */
class ArticlesRepository(private val articleDao: ArticleDao) {

    /** The articles of [feedId] (or of a special feed: -4 all, -3 fresh, -2 published, -1 starred), newest first. */
    fun getArticlesForFeed(feedId: Long) = articleDao.getArticlesForFeed(feedId)
}
