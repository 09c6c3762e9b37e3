package com.evnetix.ttrss.accounts

import android.accounts.Account
import android.accounts.AccountManager
import androidx.core.os.bundleOf
import com.evnetix.geekdroid.security.SecretCipher
import com.evnetix.ttrss.webapi.ServerInformation
import com.evnetix.ttrss.webapi.TokenRetriever

/**
 * The app's accounts in the AccountManager: each keeps its server URL as user data and its password
 * encrypted by the SecretCipher.
 */
class AndroidTinyrssAccountManager(
    private val accountManager: AccountManager,
    private val secretCipher: SecretCipher,
) {
    val tinyrssAccounts: List<Account>
        get() = accountManager.getAccountsByType(ACCOUNT_TYPE).toList()

    /** False when the account exists already. */
    fun addAccount(account: Account, password: String, serverInformation: ServerInformation): Boolean =
        accountManager.addAccountExplicitly(account, secretCipher.encrypt(password), bundleOf(KEY_SERVER_URL to serverInformation.serverUrl))

    fun getServerInformation(account: Account): ServerInformation =
        ServerInformation(checkNotNull(accountManager.getUserData(account, KEY_SERVER_URL)))

    fun getPassword(account: Account): String? = accountManager.getPassword(account)?.let(secretCipher::decrypt)

    /** Keeps the session id as the account's auth token, as TokenRetriever reads it. */
    fun setAuthToken(account: Account, sessionId: String) =
        accountManager.setAuthToken(account, TokenRetriever.AUTH_TOKEN_TYPE, sessionId)

    companion object {
        const val ACCOUNT_TYPE = "com.evnetix.ttrss"
        private const val KEY_SERVER_URL = "server_url"
    }
}
