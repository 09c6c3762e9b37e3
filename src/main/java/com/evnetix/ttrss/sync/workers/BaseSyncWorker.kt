/*
 * Runs the shared path of the sync workers on the io dispatcher. It reads the account name and
 * type from the input data and checks them against the known accounts. It then builds a component
 * for that account and passes it to the subclass's sync. Finally it turns the exceptions sync
 * throws into a WorkManager result.
 */
package com.evnetix.ttrss.sync.workers

import android.accounts.Account
import android.accounts.AuthenticatorException
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.evnetix.ttrss.`DaggerApplication_HiltComponents_SingletonC$SyncWorkerComponentBuilder` as SyncWorkerComponentBuilder
import com.evnetix.ttrss.`DaggerApplication_HiltComponents_SingletonC$SyncWorkerComponentImpl` as SyncWorkerComponent
import com.evnetix.ttrss.background_job.BackgroundJobManager
import com.evnetix.ttrss.core.CoroutineDispatchersProvider
import com.evnetix.ttrss.webapi.ApiException
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.io.IOException

/**
 * A worker that syncs the account named by its input data. An unknown account, refused credentials
 * or an API error ends in failure, an unreachable server in retry; [sync] writes the database only
 * once its requests have succeeded.
 */
abstract class BaseSyncWorker(
    context: Context,
    params: WorkerParameters,
    private val syncWorkerComponentBuilder: SyncWorkerComponentBuilder,
    private val dispatchers: CoroutineDispatchersProvider,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result = withContext(dispatchers.io) {
        val name = inputData.getString(BackgroundJobManager.ACCOUNT_NAME)
        val type = inputData.getString(BackgroundJobManager.ACCOUNT_TYPE)
        val accountManager = syncWorkerComponentBuilder.singletonCImpl.androidTinyrssAccountManager
        // Both strings are checked before Account is built. An empty name or type, or an account
        // no longer registered, fails at once without retry, since a retry would read the same
        // input data.
        if (name.isNullOrEmpty() || type.isNullOrEmpty() || Account(name, type) !in accountManager.tinyrssAccounts) {
            return@withContext Result.failure()
        }
        try {
            sync(syncWorkerComponentBuilder.account(Account(name, type)).build())
        } catch (e: IOException) {
            // LoggedRequestInterceptorFactory wraps the AuthenticatorException that TokenRetriever
            // throws into an IOException, so a cause of that type means no session id could be
            // had, and the run fails. Any other IOException is retried.
            if (e.cause is AuthenticatorException) Result.failure() else Result.retry()
        } catch (e: HttpException) {
            // A 5xx status such as 503 is retried. Any other status, such as 401 or 404, fails.
            if (e.code() >= 500) Result.retry() else Result.failure()
        } catch (e: ApiException) {
            Result.failure()
        }
    }

    /**
     * Gets the per-account component. What it returns becomes the worker's result whenever it
     * throws nothing.
     */
    protected abstract suspend fun sync(component: SyncWorkerComponent): Result
}
