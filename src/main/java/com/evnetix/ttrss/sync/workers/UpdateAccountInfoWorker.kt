/*
 * Calls getApiLevel, getVersion and getConfig, in the order the arguments are evaluated. It
 * combines their answers with the account name and the stored server URL into a single AccountInfo
 * and inserts it. Any failing call ends the run before the insert.
 */
package com.evnetix.ttrss.sync.workers

import android.content.Context
import androidx.work.WorkerParameters
import com.evnetix.ttrss.`DaggerApplication_HiltComponents_SingletonC$SyncWorkerComponentBuilder` as SyncWorkerComponentBuilder
import com.evnetix.ttrss.`DaggerApplication_HiltComponents_SingletonC$SyncWorkerComponentImpl` as SyncWorkerComponent
import com.evnetix.ttrss.core.CoroutineDispatchersProvider
import com.evnetix.ttrss.data.AccountInfo
import com.evnetix.ttrss.webapi.getApiLevel
import com.evnetix.ttrss.webapi.getConfig
import com.evnetix.ttrss.webapi.getVersion
import java.net.URI

/** Stores the server's version, API level and icons URL as the account's information. */
class UpdateAccountInfoWorker(
    context: Context,
    params: WorkerParameters,
    syncWorkerComponentBuilder: SyncWorkerComponentBuilder,
    dispatchers: CoroutineDispatchersProvider,
) : BaseSyncWorker(context, params, syncWorkerComponentBuilder, dispatchers) {

    override suspend fun sync(component: SyncWorkerComponent): Result {
        val api = component.apiService
        // The server URL comes from the account manager, not from the API.
        val server = component.singletonCImpl.androidTinyrssAccountManager.getServerInformation(component.account)
        // The icons URL is resolved against the server URL: a relative icons_url stays under it,
        // and an absolute one replaces it.
        val info = AccountInfo(component.account.name, server.serverUrl, api.getApiLevel(), api.getVersion(),
            URI(server.serverUrl).resolve(api.getConfig().iconsUrl).toString())
        // Only reached once all three calls have answered.
        component.articlesDatabase.accountInfoDao().insertAccountInfo(info)
        return Result.success()
    }
}
