package com.evnetix.ttrss.manage_feeds.workers

import android.accounts.Account
import android.accounts.AuthenticatorException
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.evnetix.ttrss.background_job.BackgroundJobManager
import com.evnetix.ttrss.webapi.ApiException
import retrofit2.HttpException
import java.io.IOException

/**
 * A worker that changes a feed subscription of the account named by its input data. An API error
 * ends in failure, with the reason in the output data under [OUTPUT_ERROR]; an unreachable server
 * in retry.
 */
abstract class ManageFeedWorker(
    context: Context,
    params: WorkerParameters,
    private val workerComponentBuilder: `WorkerComponent$Builder`,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val name = inputData.getString(BackgroundJobManager.ACCOUNT_NAME) ?: return Result.failure()
        val type = inputData.getString(BackgroundJobManager.ACCOUNT_TYPE) ?: return Result.failure()
        val component = workerComponentBuilder.account(Account(name, type)).build()
        return try {
            manageFeed(component.providesManageFeedServiceProvider.get() as ManageFeedService)
        } catch (e: IOException) {
            if (e.cause is AuthenticatorException) Result.failure() else Result.retry()
        } catch (e: HttpException) {
            if (e.code() >= 500) Result.retry() else Result.failure()
        } catch (e: ApiException) {
            Result.failure(errorData(e.error))
        }
    }

    protected abstract suspend fun manageFeed(manageFeedService: ManageFeedService): Result

    companion object {
        const val OUTPUT_ERROR = "error"

        fun errorData(error: String): Data = workDataOf(OUTPUT_ERROR to error)
    }
}
