package com.evnetix.ttrss.articles_list

import com.evnetix.ttrss.data.FeedsDao

/** The feeds of the database, for the lists of articles. */
class FeedsRepository(private val feedsDao: FeedsDao)
