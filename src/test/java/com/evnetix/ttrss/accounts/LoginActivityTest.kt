/*
 * Drives the login screen under Robolectric against a MockWebServer that stands in for the tt-rss
 * API, then checks what a login leaves in the platform AccountManager and in the account selector.
 * Each test fills the three fields and clicks through submit, which pumps the main looper until
 * the button is enabled again, so the assertions run after the attempt has finished. setUp
 * installs the Android keystore stub before anything encrypts a password. tearDown shuts the
 * server down. The activity is created on first use inside a test.
 */
package com.evnetix.ttrss.accounts

import android.accounts.Account
import android.accounts.AccountManager
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import com.evnetix.geekdroid.accounts.AccountSelector
import com.evnetix.ttrss.app
import com.evnetix.ttrss.free.R
import com.evnetix.ttrss.singleton
import com.evnetix.ttrss.stubs.AndroidKeyStoreStub
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class LoginActivityTest {
    private val server = MockWebServer()
    private val accountManager get() = AccountManager.get(app())
    /**
     * Lazy, because JUnit runs property initialisers before setUp, and the activity must not start
     * before the keystore stub is in place. Within one test, submit and the assertions then share
     * the same instance.
     */
    private val activity by lazy { Robolectric.buildActivity(LoginActivity::class.java).setup().get() }

    @Before
    fun setUp() = AndroidKeyStoreStub.install()

    @After
    fun tearDown() = server.shutdown()

    private fun submit(url: String, user: String, password: String) {
        activity.requireViewById<EditText>(R.id.login_server_url).setText(url)
        activity.requireViewById<EditText>(R.id.login_username).setText(user)
        activity.requireViewById<EditText>(R.id.login_password).setText(password)
        activity.requireViewById<TextView>(R.id.login_button).performClick()
        // Polls up to 300 times, which is about 3 seconds of sleeps plus idling, because the login
        // request completes off the main thread. The button being enabled again is taken as the
        // end of the attempt. If it never re-enables, submit returns quietly after the last round
        // and the assertions that follow fail.
        repeat(300) {
            // Runs queued main-thread work, such as the posted result of the request, before the
            // button state is read.
            shadowOf(Looper.getMainLooper()).idle()
            if (activity.requireViewById<TextView>(R.id.login_button).isEnabled) return
            Thread.sleep(10)
        }
    }

    private fun shownError() = activity.requireViewById<TextView>(R.id.login_error).text.toString()

    @Test
    fun loginAddsTheAccountWithItsPasswordEncrypted() {
        // Status 0 with a session_id content is the success answer the login parses.
        server.enqueue(MockResponse().setBody("""{"seq":0,"status":0,"content":{"session_id":"s1","api_level":15}}"""))
        submit(server.url("/tt-rss").toString(), "admin", "secret")

        val request = server.takeRequest()
        // The URL is typed without a trailing slash but is treated as a folder, so "/tt-rss"
        // yields a request to "/tt-rss/api/".
        assertEquals("/tt-rss/api/", request.path)
        assertEquals("""{"op":"login","user":"admin","password":"secret"}""", request.body.readUtf8())
        val account = Account("admin", AndroidTinyrssAccountManager.ACCOUNT_TYPE)
        assertEquals(listOf(account), accountManager.getAccountsByType(account.type).toList())
        // The raw AccountManager password is not the plain text. Only the app's own manager, which
        // holds the keystore key, turns it back into "secret".
        assertNotEquals("secret", accountManager.getPassword(account))
        // a second call finds the key the first one made
        val tinyrssAccountManager = singleton().androidTinyrssAccountManager
        assertEquals("secret", tinyrssAccountManager.getPassword(account))
        // The stored server URL gains the trailing slash.
        assertEquals(server.url("/tt-rss/").toString(), tinyrssAccountManager.getServerInformation(account).serverUrl)
        // The session id from the reply is stored as the account's auth token of type
        // "session_id".
        assertEquals("s1", accountManager.peekAuthToken(account, "session_id"))
        // A successful login also makes the new account the current one.
        assertEquals(account, (singleton().bindsAccountSelectorProvider.get() as AccountSelector).currentAccount)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun serverUrlWithAFragmentIsTakenAsItsFolder() {
        server.enqueue(MockResponse().setBody("""{"seq":0,"status":0,"content":{"session_id":"s1","api_level":15}}"""))
        // The fragment "#f=-4&c=0" is dropped, and the request path is the same as without it.
        submit(server.url("/tt-rss").toString() + "#f=-4&c=0", "admin", "secret")

        assertTrue(activity.isFinishing)
        assertEquals("/tt-rss/api/", server.takeRequest().path)
    }

    @Test
    fun aRemovedAccountIsNoLongerCurrent() {
        val account = Account("admin", AndroidTinyrssAccountManager.ACCOUNT_TYPE)
        accountManager.addAccountExplicitly(account, null, null)
        val selector = singleton().bindsAccountSelectorProvider.get() as AccountSelector
        selector.setCurrentAccount(account)
        val shown = mutableListOf<Account?>()
        // Unconfined starts collecting at once on this thread, so the current account is recorded
        // before the removal.
        val collecting = CoroutineScope(Dispatchers.Unconfined).launch { selector.currentAccountFlow.collect { shown += it } }

        accountManager.removeAccountExplicitly(account)
        // The removal reaches the selector through main-looper work, so idling is what lets it
        // emit null.
        shadowOf(Looper.getMainLooper()).idle()
        collecting.cancel()
        assertEquals(listOf(account, null), shown)
        assertEquals(null, selector.currentAccount)
    }

    @Test
    fun emptyFieldOrWrongPasswordAddsNoAccount() {
        // An empty password is refused before any request is sent, so the server's request count
        // stays 0.
        submit(server.url("/").toString(), "admin", "")
        assertEquals(app().getString(R.string.login_error_empty_field), shownError())
        assertEquals(0, server.requestCount)

        // Status 1 with LOGIN_ERROR must show the credentials message and must not add an account.
        server.enqueue(MockResponse().setBody("""{"seq":0,"status":1,"content":{"error":"LOGIN_ERROR"}}"""))
        submit(server.url("/").toString(), "admin", "wrong")
        assertEquals(app().getString(R.string.login_error_credentials), shownError())

        assertEquals(0, accountManager.getAccountsByType(AndroidTinyrssAccountManager.ACCOUNT_TYPE).size)
        assertFalse(activity.isFinishing)
    }
}
