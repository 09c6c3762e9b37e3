package com.evnetix.ttrss.articles_list

import android.accounts.Account
import android.accounts.AccountManager
import androidx.lifecycle.ViewModel
import com.evnetix.geekdroid.accounts.AccountSelector
import kotlinx.coroutines.flow.Flow

class TtrssAccountViewModel(
    private val accountManager: AccountManager,
    private val accountSelector: AccountSelector
) : ViewModel() {
    val currentAccount: Flow<Account?> = accountSelector.currentAccountFlow
}
