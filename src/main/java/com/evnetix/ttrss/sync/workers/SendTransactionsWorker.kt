package com.evnetix.ttrss.sync.workers

import android.content.Context
import androidx.work.WorkerParameters
import com.evnetix.ttrss.`DaggerApplication_HiltComponents_SingletonC$SyncWorkerComponentBuilder` as SyncWorkerComponentBuilder
import com.evnetix.ttrss.`DaggerApplication_HiltComponents_SingletonC$SyncWorkerComponentImpl` as SyncWorkerComponent
import com.evnetix.ttrss.core.CoroutineDispatchersProvider
import com.evnetix.ttrss.webapi.ApiException
import com.evnetix.ttrss.webapi.updateArticle

/** Sends each pending transaction to the server and removes it once sent, or refused. */
class SendTransactionsWorker(
    context: Context,
    params: WorkerParameters,
    syncWorkerComponentBuilder: SyncWorkerComponentBuilder,
    dispatchers: CoroutineDispatchersProvider,
) : BaseSyncWorker(context, params, syncWorkerComponentBuilder, dispatchers) {

    override suspend fun sync(component: SyncWorkerComponent): Result {
        val api = component.apiService
        val transactionsDao = component.articlesDatabase.transactionsDao()
        for (transaction in transactionsDao.getTransactions()) {
            try {
                api.updateArticle(listOf(transaction.articleId), if (transaction.value) 1 else 0,
                    FIELDS.getValue(transaction.field))
            } catch (e: ApiException) {
                // refused by the server: sending it again would not change that; a refused session
                // (NOT_LOGGED_IN, API_DISABLED) keeps the transactions for a later run
                if (e.error != "INCORRECT_USAGE") throw e
            }
            transactionsDao.deleteTransaction(transaction)
        }
        return Result.success()
    }

    private companion object {
        // the updateArticle field codes of the transaction fields
        val FIELDS = mapOf("marked" to 0, "published" to 1, "unread" to 2)
    }
}
