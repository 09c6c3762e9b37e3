/*
 * Turns the form's input into login states. login checks the fields locally and publishes an
 * in-progress state. It then logs in on the IO dispatcher, adds the account and stores the
 * session. Each caught failure becomes a state that carries an error string.
 */
package com.evnetix.ttrss.accounts

import android.accounts.Account
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evnetix.ttrss.`DaggerApplication_HiltComponents_SingletonC$LoginComponentBuilder`
import com.evnetix.ttrss.core.CoroutineDispatchersProvider
import com.evnetix.ttrss.free.R
import com.evnetix.ttrss.webapi.ApiException
import com.evnetix.ttrss.webapi.ServerInformation
import com.evnetix.ttrss.webapi.login
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import retrofit2.HttpException
import java.io.IOException

/** What the login screen shows: a login under way, the reason of a failure, or the account added. */
data class LoginState(val inProgress: Boolean = false, @StringRes val error: Int = 0, val account: Account? = null)

/**
 * Checks the credentials with the server's login operation; on success adds the account, keeps the
 * session id as its auth token and makes it the current account.
 */
class LoginViewModel(
    private val accountManager: AndroidTinyrssAccountManager,
    private val loginComponentBuilder: `DaggerApplication_HiltComponents_SingletonC$LoginComponentBuilder`,
    private val dispatchers: CoroutineDispatchersProvider,
) : ViewModel() {
    /**
     * Each change replaces the whole LoginState, so a new error also clears inProgress and any
     * earlier account.
     */
    private val mutableState = MutableStateFlow(LoginState())
    val state: StateFlow<LoginState> = mutableState

    fun login(serverUrl: String, username: String, password: String) {
        // A blank server or user name fails, but a password of spaces passes, since only emptiness
        // is checked.
        if (serverUrl.isBlank() || username.isBlank() || password.isEmpty()) {
            mutableState.value = LoginState(error = R.string.login_error_empty_field)
            return
        }
        val url = serverUrl.trim().toHttpUrlOrNull()?.let { if (it.encodedPath.endsWith("/")) it else it.newBuilder().addPathSegment("").build() }
        if (url == null) {
            mutableState.value = LoginState(error = R.string.login_error_invalid_url)
            return
        }
        mutableState.value = LoginState(inProgress = true)
        // Runs in viewModelScope, so clearing the view model cancels the login.
        viewModelScope.launch {
            mutableState.value = try {
                withContext(dispatchers.io) { addAccount(ServerInformation(url.toString()), username.trim(), password) }
            } catch (e: ApiException) {
                // LOGIN_ERROR means wrong credentials; any other API error code is shown as the
                // server refusing.
                LoginState(error = if (e.error == "LOGIN_ERROR") R.string.login_error_credentials else R.string.login_error_refused)
            } catch (e: IOException) {
                LoginState(error = R.string.login_error_network)
            } catch (e: HttpException) {
                // HTTP error statuses and unparsable replies are both shown as a refusal.
                LoginState(error = R.string.login_error_refused)
            } catch (e: SerializationException) {
                LoginState(error = R.string.login_error_refused)
            }
        }
    }

    private suspend fun addAccount(serverInformation: ServerInformation, username: String, password: String): LoginState {
        // Logs in first, so an account is added only with credentials the server accepted.
        val sessionId = loginComponentBuilder.getApiService(serverInformation).login(username, password)
        val account = Account(username, AndroidTinyrssAccountManager.ACCOUNT_TYPE)
        // addAccount returns false when the account exists already; the session id is then
        // dropped.
        if (!accountManager.addAccount(account, password, serverInformation)) {
            return LoginState(error = R.string.login_error_account_exists)
        }
        accountManager.setAuthToken(account, sessionId)
        // The account becomes current only after its token is stored.
        loginComponentBuilder.accountSelector.setCurrentAccount(account)
        return LoginState(account = account)
    }
}
