/*
 * Sends one API call through a client built with the logged-request interceptor and a token
 * retriever for a real account, against a MockWebServer scripted with three answers. The first
 * answer reports the cached session as not logged in. The account's authenticator then performs
 * the login call, and the original request is repeated once with the new session id. The test
 * reads the three request bodies in order and checks that the new id replaced the cached auth
 * token.
 */
package com.evnetix.ttrss.webapi

import android.accounts.Account
import android.accounts.AccountManager
import com.evnetix.ttrss.accounts.AndroidTinyrssAccountManager
import com.evnetix.ttrss.accounts.NetworkLoginModule_ProvidesTokenRetrieverFactory
import com.evnetix.ttrss.app
import com.evnetix.ttrss.core.CoroutineDispatchersProvider
import com.evnetix.ttrss.singleton
import com.evnetix.ttrss.stubs.AndroidKeyStoreStub
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import java.util.Optional

@RunWith(AndroidJUnit4::class)
class LoggedRequestInterceptorTest {
    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun addsTheSessionIdAndLogsInAgainOnceWhenNotLoggedIn() {
        AndroidKeyStoreStub.install()
        val account = Account("admin", AndroidTinyrssAccountManager.ACCOUNT_TYPE)
        val serverInformation = ServerInformation(server.url("/").toString())
        singleton().androidTinyrssAccountManager.addAccount(account, "secret", serverInformation)
        val accountManager = AccountManager.get(app())
        // Seeds the cached token, so the first call sends sid "old" instead of logging in first.
        accountManager.setAuthToken(account, TokenRetriever.AUTH_TOKEN_TYPE, "old")
        val dispatchers = singleton().providesCoroutineDispatchersProvider.get() as CoroutineDispatchersProvider
        val tokenRetriever = NetworkLoginModule_ProvidesTokenRetrieverFactory.providesTokenRetriever(dispatchers, accountManager, account)
        val api = NetworkLoginModule_ProvidesTokenRetrieverFactory.providesTinyRssApi(
            OkHttpClient(), serverInformation, Optional.of(LoggedRequestInterceptorFactory(tokenRetriever)))
        // Exactly three answers are queued and served in order, so an extra request, such as a
        // second login, has no scripted answer.
        server.enqueue(MockResponse().setBody("""{"seq":null,"status":1,"content":{"error":"NOT_LOGGED_IN"}}"""))
        server.enqueue(MockResponse().setBody("""{"seq":0,"status":0,"content":{"session_id":"new","api_level":15}}"""))
        server.enqueue(MockResponse().setBody("""{"seq":0,"status":0,"content":{"level":15}}"""))

        // The level comes from the third answer, after the repeated request.
        assertEquals(15, runBlocking { api.getApiLevel() })

        assertEquals("""{"op":"getApiLevel","sid":"old"}""", server.takeRequest().body.readUtf8())
        // the account's authenticator logs in with the decrypted password
        assertEquals("""{"op":"login","user":"admin","password":"secret"}""", server.takeRequest().body.readUtf8())
        assertEquals("""{"op":"getApiLevel","sid":"new"}""", server.takeRequest().body.readUtf8())
        // The login's session id replaced "old" in the account manager, so later calls reuse it.
        assertEquals("new", accountManager.peekAuthToken(account, TokenRetriever.AUTH_TOKEN_TYPE))
    }
}
