package com.evnetix.ttrss.background_job

import android.accounts.Account
import android.app.Application
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.evnetix.ttrss.providers.PurgeArticlesWorker
import com.evnetix.ttrss.sync.workers.CollectNewArticlesWorker
import com.evnetix.ttrss.sync.workers.SendTransactionsWorker
import com.evnetix.ttrss.sync.workers.SyncFeedsIconWorker
import com.evnetix.ttrss.sync.workers.SyncFeedsWorker
import com.evnetix.ttrss.sync.workers.UpdateAccountInfoWorker
import com.evnetix.ttrss.sync.workers.UpdateArticleStatusWorker
import java.util.concurrent.TimeUnit

/**
 * Enqueues the sync of an account through WorkManager: pending transactions are sent first, then
 * feeds and account information, then icons, new articles and article flags, then old articles are
 * purged.
 */
class BackgroundJobManager(private val application: Application) {

    companion object {
        const val ACCOUNT_NAME = "account_name"
        const val ACCOUNT_TYPE = "account_type"
        private const val REFRESH_PERIOD_HOURS = 4L
    }

    private val workManager get() = WorkManager.getInstance(application)

    private val networkConstraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

    private fun inputData(account: Account) = Data.Builder()
        .putString(ACCOUNT_NAME, account.name)
        .putString(ACCOUNT_TYPE, account.type)
        .build()

    private fun request(workerClass: Class<out ListenableWorker>, account: Account) =
        OneTimeWorkRequest.Builder(workerClass)
            .setConstraints(networkConstraints)
            .setInputData(inputData(account))
            .build()

    /** Syncs [account] now, unless its sync is already enqueued, and from then on every few hours. */
    fun refresh(account: Account) {
        workManager.beginUniqueWork("refresh:${account.type}:${account.name}", ExistingWorkPolicy.KEEP,
            request(SendTransactionsWorker::class.java, account))
            .then(listOf(request(SyncFeedsWorker::class.java, account),
                request(UpdateAccountInfoWorker::class.java, account)))
            .then(listOf(request(SyncFeedsIconWorker::class.java, account),
                request(CollectNewArticlesWorker::class.java, account),
                request(UpdateArticleStatusWorker::class.java, account)))
            .then(OneTimeWorkRequest.from(PurgeArticlesWorker::class.java))
            .enqueue()
        setupPeriodicRefresh(account)
    }

    // each step repeats on its own; UpdateArticleStatusWorker leaves the articles with unsent changes alone
    private fun setupPeriodicRefresh(account: Account) {
        listOf(SendTransactionsWorker::class.java, SyncFeedsWorker::class.java, UpdateAccountInfoWorker::class.java,
            SyncFeedsIconWorker::class.java, CollectNewArticlesWorker::class.java, UpdateArticleStatusWorker::class.java,
            PurgeArticlesWorker::class.java).forEach {
            val request = PeriodicWorkRequest.Builder(it, REFRESH_PERIOD_HOURS, TimeUnit.HOURS)
                .setConstraints(networkConstraints)
                .setInputData(inputData(account))
                .build()
            workManager.enqueueUniquePeriodicWork("periodic:${it.simpleName}:${account.type}:${account.name}",
                ExistingPeriodicWorkPolicy.KEEP, request)
        }
    }
}
