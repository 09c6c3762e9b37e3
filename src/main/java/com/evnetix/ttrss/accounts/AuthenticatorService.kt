/*
 * Lets the system's AccountManager reach the app's authenticator. onCreate builds the
 * Authenticator from the singleton component, and onBind returns its binder. getAuthToken logs in
 * afresh on the calling thread and turns network and API failures into error bundles. Editing,
 * confirming and updating credentials throw.
 */
package com.evnetix.ttrss.accounts

import android.accounts.AbstractAccountAuthenticator
import android.accounts.Account
import android.accounts.AccountAuthenticatorResponse
import android.accounts.AccountManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.IBinder
import androidx.core.os.bundleOf
import com.evnetix.ttrss.`DaggerApplication_HiltComponents_SingletonC$LoginComponentBuilder`
import com.evnetix.ttrss.`DaggerApplication_HiltComponents_SingletonC$ServiceCImpl`
import com.evnetix.ttrss.webapi.ApiException
import com.evnetix.ttrss.webapi.login
import dagger.hilt.android.internal.managers.ServiceComponentManager
import kotlinx.coroutines.runBlocking
import java.io.IOException

/** The authenticator of the app's account type, bound by the system's AccountManager. */
class AuthenticatorService : Service() {
    /**
     * Set in onCreate, which the service lifecycle runs before onBind.
     */
    private lateinit var authenticator: Authenticator

    override fun onCreate() {
        super.onCreate()
        val singletonCImpl = (ServiceComponentManager(this).generatedComponent() as `DaggerApplication_HiltComponents_SingletonC$ServiceCImpl`).singletonCImpl
        authenticator = Authenticator(this, singletonCImpl.androidTinyrssAccountManager,
            `DaggerApplication_HiltComponents_SingletonC$LoginComponentBuilder`(singletonCImpl))
    }

    override fun onBind(intent: Intent): IBinder = authenticator.iBinder

    /** Adding an account opens the login screen; an auth token is a session id, got by logging in with the stored password. */
    class Authenticator(
        private val context: Context,
        private val accountManager: AndroidTinyrssAccountManager,
        private val loginComponentBuilder: `DaggerApplication_HiltComponents_SingletonC$LoginComponentBuilder`,
    ) : AbstractAccountAuthenticator(context) {

        /**
         * No account is added here. The bundle's intent lets the caller start LoginActivity, which
         * answers the response that the intent carries.
         */
        override fun addAccount(
            response: AccountAuthenticatorResponse, accountType: String, authTokenType: String?,
            requiredFeatures: Array<out String>?, options: Bundle?,
        ): Bundle = bundleOf(AccountManager.KEY_INTENT to Intent(context, LoginActivity::class.java)
            .putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response))

        /**
         * Each call logs in again and returns a new session id, not a cached token. authTokenType
         * and options are ignored.
         */
        override fun getAuthToken(
            response: AccountAuthenticatorResponse, account: Account, authTokenType: String, options: Bundle?,
        ): Bundle = try {
            // An account with no stored server URL makes getServerInformation throw
            // IllegalStateException, which neither catch below handles.
            val api = loginComponentBuilder.getApiService(accountManager.getServerInformation(account))
            // runBlocking holds the AccountManager's calling thread until the login finishes. A
            // missing password is sent as an empty string.
            val sessionId = runBlocking { api.login(account.name, accountManager.getPassword(account).orEmpty()) }
            bundleOf(AccountManager.KEY_ACCOUNT_NAME to account.name, AccountManager.KEY_ACCOUNT_TYPE to account.type,
                AccountManager.KEY_AUTHTOKEN to sessionId)
        } catch (e: IOException) {
            // An IOException is reported as a network error, kept apart from the
            // bad-authentication case below.
            bundleOf(AccountManager.KEY_ERROR_CODE to AccountManager.ERROR_CODE_NETWORK_ERROR, AccountManager.KEY_ERROR_MESSAGE to e.toString())
        } catch (e: ApiException) {
            // Any ApiException maps to bad authentication, whatever its error code, with the
            // server's error as the message.
            bundleOf(AccountManager.KEY_ERROR_CODE to AccountManager.ERROR_CODE_BAD_AUTHENTICATION, AccountManager.KEY_ERROR_MESSAGE to e.error)
        }

        override fun getAuthTokenLabel(authTokenType: String): String? = null

        override fun editProperties(response: AccountAuthenticatorResponse, accountType: String): Bundle =
            throw UnsupportedOperationException()

        override fun confirmCredentials(response: AccountAuthenticatorResponse, account: Account, options: Bundle?): Bundle =
            throw UnsupportedOperationException()

        override fun updateCredentials(
            response: AccountAuthenticatorResponse, account: Account, authTokenType: String?, options: Bundle?,
        ): Bundle = throw UnsupportedOperationException()

        /**
         * Reports false for every requested feature.
         */
        override fun hasFeatures(response: AccountAuthenticatorResponse, account: Account, features: Array<out String>): Bundle =
            bundleOf(AccountManager.KEY_BOOLEAN_RESULT to false)
    }
}
