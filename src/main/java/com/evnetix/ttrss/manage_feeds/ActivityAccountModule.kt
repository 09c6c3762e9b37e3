package com.evnetix.ttrss.manage_feeds

import android.accounts.Account
import com.evnetix.geekdroid.accounts.AccountSelector

/**
 * Module of the manage-feeds activity component: the account its screens work on.
 */
class ActivityAccountModule {
    fun providesAccount(accountSelector: AccountSelector): Account? = accountSelector.currentAccount
}
