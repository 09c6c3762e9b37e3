/*
 * Runs the login form from LoginViewModel. The button sends the three fields as typed. While the
 * activity is started, each state enables the button when no login runs, shows the error text, and
 * finishes the screen once an account appears.
 */
package com.evnetix.ttrss.accounts

import android.accounts.Account
import android.accounts.AccountAuthenticatorResponse
import android.accounts.AccountManager
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.IntentCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.evnetix.ttrss.free.R
import kotlinx.coroutines.launch

/**
 * The login screen: server URL, user name and password. Once the account is added, the screen
 * answers the authenticator's request that opened it, if any, and closes.
 */
class LoginActivity : Hilt_LoginActivity() {
    lateinit var accountManager: AndroidTinyrssAccountManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        // Goes through the Hilt factory of Hilt_LoginActivity, so the view model survives
        // recreation.
        val viewModel = ViewModelProvider(this)[LoginViewModel::class.java]
        val serverUrl = ActivityCompat.requireViewById<EditText>(this, R.id.login_server_url)
        val username = ActivityCompat.requireViewById<EditText>(this, R.id.login_username)
        val password = ActivityCompat.requireViewById<EditText>(this, R.id.login_password)
        val loginButton = ActivityCompat.requireViewById<Button>(this, R.id.login_button)
        val error = ActivityCompat.requireViewById<TextView>(this, R.id.login_error)
        loginButton.setOnClickListener {
            // The fields are passed untrimmed; LoginViewModel checks and trims them.
            viewModel.login(serverUrl.text.toString(), username.text.toString(), password.text.toString())
        }
        lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, and the StateFlow then
            // replays its latest state. A state that holds an account therefore reaches
            // onAccountAdded again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { state ->
                    loginButton.isEnabled = !state.inProgress
                    // Zero means no error, since 0 is never a valid string resource.
                    error.text = if (state.error != 0) getString(state.error) else ""
                    state.account?.let(::onAccountAdded)
                }
            }
        }
    }

    private fun onAccountAdded(account: Account) {
        val result = bundleOf(AccountManager.KEY_ACCOUNT_NAME to account.name, AccountManager.KEY_ACCOUNT_TYPE to account.type)
        // Present only when the authenticator's addAccount opened this screen; onResult hands the
        // result to the waiting AccountManager caller.
        IntentCompat.getParcelableExtra(intent, AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, AccountAuthenticatorResponse::class.java)
            ?.onResult(result)
        // The same name and type also go back to any activity that started this one for a result.
        setResult(RESULT_OK, Intent().putExtras(result))
        finish()
    }
}
