/*
 * Checks the Room DAOs of the app's database: a feed looked up together with its fav icon,
 * categories grouped with their feeds, the subscription flag, and the transactions queue. Each
 * test writes through feedsDao or transactionsDao and reads back through manageFeedsDao or the
 * same dao. The expected values are whole data objects built again with the feed and icon helpers,
 * so any column that differs breaks the equality.
 */
package com.evnetix.ttrss.data

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.evnetix.ttrss.singleton
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class ArticlesDatabaseTest {
    /** The database the app opens, from its singleton component. */
    private val db = singleton().`providesAppDatabase$app_freeReleaseProvider`.get() as ArticlesDatabase

    private fun feed(id: Long, catId: Long, title: String, isSubscribed: Boolean = true) =
        Feed(id, "https://example.org/$id.xml", title, catId, "$title!", 100 + id, id.toInt(), isSubscribed)

    private fun icon(id: Long) = FeedFavIcon(id, "https://example.org/$id.ico")

    @Test
    fun feedByIdWithAndWithoutFavIcon() = runBlocking {
        db.feedsDao().setFeedsAndCategories(listOf(Category(0, 1, "News")), listOf(feed(1, 1, "A"), feed(2, 1, "B")))
        db.feedsDao().insertFeedFavIcons(listOf(icon(1)))
        val dao = db.manageFeedsDao()
        // A feed with an icon comes back paired with it, a feed without one comes back paired with
        // null, and an unknown id gives null.
        assertEquals(FeedWithFavIcon(feed(1, 1, "A"), icon(1)), dao.getFeedById(1).first())
        assertEquals(FeedWithFavIcon(feed(2, 1, "B"), null), dao.getFeedById(2).first())
        assertNull(dao.getFeedById(3).first())
    }

    @Test
    fun categoriesWithAndWithoutFeedsInQueryOrder() = runBlocking {
        val tech = Category(3, 1, "Tech")
        val empty = Category(0, 2, "Empty")
        val arts = Category(1, 3, "Arts")
        db.feedsDao().setFeedsAndCategories(listOf(tech, empty, arts),
            listOf(feed(10, 1, "Zeta"), feed(11, 1, "Alpha"), feed(12, 3, "Paint")))
        db.feedsDao().insertFeedFavIcons(listOf(icon(10)))
        val result = db.manageFeedsDao().getAllCategoriesWithFeeds().first()
        // Categories come sorted by title (Arts, Empty, Tech) rather than by id or insertion
        // order. Feeds inside a category are sorted by title too (Alpha before Zeta). A category
        // without feeds still appears, with an empty list.
        assertEquals(listOf(
            arts to listOf(FeedWithFavIcon(feed(12, 3, "Paint"), null)),
            empty to emptyList(),
            tech to listOf(FeedWithFavIcon(feed(11, 1, "Alpha"), null), FeedWithFavIcon(feed(10, 1, "Zeta"), icon(10))),
        ), result.toList())
    }

    @Test
    fun favIconsOfMoreThan999FeedsAreFetchedInChunks() = runBlocking {
        // Uses 1500 feeds, more than the 999 in the test's name, so loading their icons by id has
        // to split the query. The zero-padded titles make title order equal id order, so the
        // expected list can be built in id order. "Feed 0010" sorts after "Feed 0009", whereas
        // "Feed 10" would sort before "Feed 9".
        val feeds = (1L..1500L).map { feed(it, 7, "Feed %04d".format(it)) }
        db.feedsDao().setFeedsAndCategories(listOf(Category(0, 7, "Many")), feeds)
        // Only odd ids get an icon, 750 of the 1500, so every chunk must pair some feeds with an
        // icon and leave others null.
        db.feedsDao().insertFeedFavIcons((1L..1500L step 2).map(::icon))
        val loaded = db.manageFeedsDao().getAllCategoriesWithFeeds().first().values.single()
        assertEquals(feeds.map { FeedWithFavIcon(it, if (it.id % 2 == 1L) icon(it.id) else null) }, loaded)
    }

    @Test
    fun setFeedIsSubscribedChangesOnlyThatFeed() = runBlocking {
        db.feedsDao().setFeedsAndCategories(emptyList(), listOf(feed(1, 0, "A"), feed(2, 0, "B")))
        db.manageFeedsDao().setFeedIsSubscribed(1, false)
        assertEquals(feed(1, 0, "A", isSubscribed = false), db.manageFeedsDao().getFeedById(1).first()!!.feed)
        assertEquals(feed(2, 0, "B"), db.manageFeedsDao().getFeedById(2).first()!!.feed)
        db.manageFeedsDao().setFeedIsSubscribed(1, true)
        assertEquals(feed(1, 0, "A"), db.manageFeedsDao().getFeedById(1).first()!!.feed)
    }

    @Test
    fun transactionsAreRecordedReadAndDeleted() = runBlocking {
        val dao = db.transactionsDao()
        // Id 0 lets the database assign the ids, and the first two inserts get 1 and 2 in
        // insertion order.
        dao.insertTransaction(Transaction(0, 5, "marked", true))
        dao.insertTransaction(Transaction(0, 6, "unread", false))
        val pending = dao.getTransactions()
        assertEquals(listOf(Transaction(1, 5, "marked", true), Transaction(2, 6, "unread", false)), pending)
        dao.deleteTransaction(pending[0])
        assertEquals(listOf(pending[1]), dao.getTransactions())
    }
}
