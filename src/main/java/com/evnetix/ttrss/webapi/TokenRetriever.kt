package com.evnetix.ttrss.webapi

import android.accounts.Account
import android.accounts.AccountManager
import android.accounts.AuthenticatorException
import com.evnetix.ttrss.core.CoroutineDispatchersProvider
import kotlinx.coroutines.withContext

/**
 * The session id of an account, kept by AccountManager as the account's auth token: when there is none,
 * the account's authenticator (accounts.AuthenticatorService) logs in with the stored password.
 */
class TokenRetriever(
    private val dispatchers: CoroutineDispatchersProvider,
    private val accountManager: AccountManager,
    private val account: Account,
) {
    suspend fun getToken(): String = withContext(dispatchers.io) {
        accountManager.blockingGetAuthToken(account, AUTH_TOKEN_TYPE, true)
            ?: throw AuthenticatorException("no session id for ${account.name}")
    }

    /** Forgets the session id, so that the next getToken() logs in again. */
    fun invalidateToken() {
        accountManager.peekAuthToken(account, AUTH_TOKEN_TYPE)?.let { accountManager.invalidateAuthToken(account.type, it) }
    }

    companion object {
        const val AUTH_TOKEN_TYPE = "session_id"
    }
}
