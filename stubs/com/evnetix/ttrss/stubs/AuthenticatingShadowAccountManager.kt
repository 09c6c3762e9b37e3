// STAND-IN (test and run only): the device's AccountManagerService for auth tokens. Robolectric's
// ShadowAccountManager keeps accounts and tokens but never asks an authenticator; this shadow, as the
// device does, returns the cached token or else binds the app's authenticator service for the account
// type (the service answering android.accounts.AccountAuthenticator whose meta-data names the type) and
// asks it for one, caching what it gives. Use with @Config(shadows = [AuthenticatingShadowAccountManager::class]).
package com.evnetix.ttrss.stubs

import android.Manifest
import android.accounts.Account
import android.accounts.AccountManager
import android.accounts.AuthenticatorException
import android.accounts.IAccountAuthenticator
import android.accounts.IAccountAuthenticatorResponse
import android.app.Service
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.os.Bundle
import androidx.core.os.bundleOf
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAccountManager
import org.xmlpull.v1.XmlPullParser
import java.io.IOException
import java.util.concurrent.CompletableFuture

@Implements(AccountManager::class)
class AuthenticatingShadowAccountManager : ShadowAccountManager() {

    @Implementation
    override fun blockingGetAuthToken(account: Account, authTokenType: String, notifyAuthFailure: Boolean): String? {
        peekAuthToken(account, authTokenType)?.let { return it }
        val answer = CompletableFuture<Bundle>()
        authenticator(account.type).getAuthToken(object : IAccountAuthenticatorResponse.Stub() {
            override fun onResult(value: Bundle) { answer.complete(value) }
            override fun onRequestContinued() {}
            override fun onError(code: Int, message: String?) {
                answer.complete(bundleOf(AccountManager.KEY_ERROR_CODE to code, AccountManager.KEY_ERROR_MESSAGE to message))
            }
        }, account, authTokenType, Bundle())
        val result = answer.get()
        if (result.containsKey(AccountManager.KEY_ERROR_CODE)) {
            val message = result.getString(AccountManager.KEY_ERROR_MESSAGE)
            throw if (result.getInt(AccountManager.KEY_ERROR_CODE) == AccountManager.ERROR_CODE_NETWORK_ERROR) IOException(message)
            else AuthenticatorException(message)
        }
        return result.getString(AccountManager.KEY_AUTHTOKEN)?.also { setAuthToken(account, authTokenType, it) }
    }

    private fun authenticator(accountType: String): IAccountAuthenticator {
        val application = RuntimeEnvironment.getApplication()
        // the system service holds this permission when it calls an authenticator
        shadowOf(application).grantPermissions(Manifest.permission.ACCOUNT_MANAGER)
        val intent = Intent(AccountManager.ACTION_AUTHENTICATOR_INTENT).setPackage(application.packageName)
        val service = application.packageManager.queryIntentServices(intent, PackageManager.GET_META_DATA)
            .map { it.serviceInfo }.first { it.accountType(application.packageManager) == accountType }
        @Suppress("UNCHECKED_CAST")
        // created on the calling thread: Robolectric's main thread may be the one waiting for the token
        val authenticatorService = Robolectric.buildService(Class.forName(service.name) as Class<Service>, intent).get()
        authenticatorService.onCreate()
        val binder = authenticatorService.onBind(intent)
        return IAccountAuthenticator.Stub.asInterface(binder)
    }

    private fun ServiceInfo.accountType(packageManager: PackageManager): String? {
        val parser = loadXmlMetaData(packageManager, AccountManager.AUTHENTICATOR_META_DATA_NAME) ?: return null
        while (parser.next() != XmlPullParser.START_TAG) continue
        return parser.getAttributeValue("http://schemas.android.com/apk/res/android", "accountType")
    }
}
