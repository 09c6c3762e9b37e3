/*
 * Holds the articles database together with the synchronization and account-info DAOs, all three
 * taken through the constructor.
 */
package com.evnetix.ttrss.data.plugins

import com.evnetix.ttrss.data.AccountInfoDao
import com.evnetix.ttrss.data.ArticlesDatabase
import com.evnetix.ttrss.data.SynchronizationDao

class SynchronizationFacade(
    private val database: ArticlesDatabase,
    private val synchronizationDao: SynchronizationDao,
    private val accountInfoDao: AccountInfoDao,
)
