/*
 * Holds the chosen account in a StateFlow that is seeded from shared preferences and written back
 * to them on every change. At construction, readCurrentAccount matches the stored type and name
 * against the AccountManager's accounts, so an account removed while the app was stopped comes
 * back as null. currentAccountFlow registers an accounts listener only while it is being
 * collected, and clears the selection when the chosen account disappears. Outside collection, a
 * removal is not noticed.
 */
package com.evnetix.geekdroid.accounts

import android.accounts.Account
import android.accounts.AccountManager
import android.accounts.OnAccountsUpdateListener
import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

/**
 * The current account among the AccountManager's accounts, kept in the app's preferences across
 * starts. None until one is set.
 */
class AccountSelector(context: Context, private val accountManager: AccountManager) {
    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
    /**
     * readCurrentAccount reads preferences, so this must stay below the preferences property;
     * initializers run in declaration order.
     */
    private val current = MutableStateFlow(readCurrentAccount())

    val currentAccount: Account?
        get() = current.value

    /** While collected, a current account that the AccountManager no longer has is dropped. */
    val currentAccountFlow: Flow<Account?> = flow {
        // With no current account the let yields null, and null == true is false, so the listener
        // does nothing.
        val listener = OnAccountsUpdateListener { accounts -> if (current.value?.let { it !in accounts } == true) setCurrentAccount(null) }
        // The true flag calls the listener at once with the current accounts, which drops a stale
        // selection as soon as collection starts; the null handler delivers on the main thread.
        accountManager.addOnAccountsUpdatedListener(listener, null, true)
        // finally removes the listener when the collector is cancelled or completes.
        try { emitAll(current) } finally { accountManager.removeOnAccountsUpdatedListener(listener) }
    }

    fun setCurrentAccount(account: Account?) {
        // Putting a null string removes the key, so clearing the account deletes both entries and
        // readCurrentAccount then returns null.
        preferences.edit()
            .putString(KEY_ACCOUNT_NAME, account?.name)
            .putString(KEY_ACCOUNT_TYPE, account?.type)
            .apply()
        // apply() writes to disk in the background, but the flow is updated right away.
        current.value = account
    }

    private fun readCurrentAccount(): Account? {
        // No stored type means no account was ever set, or it was cleared.
        val type = preferences.getString(KEY_ACCOUNT_TYPE, null) ?: return null
        val name = preferences.getString(KEY_ACCOUNT_NAME, null)
        // Picks the first account of the stored type with the stored name; a missing name matches
        // none.
        return accountManager.getAccountsByType(type).firstOrNull { it.name == name }
    }

    private companion object {
        const val PREFERENCES_NAME = "account_selector"
        const val KEY_ACCOUNT_NAME = "account_name"
        const val KEY_ACCOUNT_TYPE = "account_type"
    }
}
