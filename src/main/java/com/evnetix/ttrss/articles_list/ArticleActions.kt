package com.evnetix.ttrss.articles_list

import com.evnetix.ttrss.core.CoroutineDispatchersProvider
import com.evnetix.ttrss.data.ArticleDao
import com.evnetix.ttrss.data.Transaction
import com.evnetix.ttrss.data.TransactionsDao
import com.evnetix.ttrss.webapi.TinyRssApi
import com.evnetix.ttrss.webapi.updateArticle
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// updateArticle field codes
private const val FIELD_STARRED = 0
private const val FIELD_PUBLISHED = 1
private const val FIELD_UNREAD = 2

/**
 * Changes one flag of an article: in the database at once, recorded as a [Transaction], then on the
 * server. The transaction, with any older one of the same flag, is removed once the server has it; otherwise
 * SendTransactionsWorker sends it later.
 */
abstract class ArticleFlagAction(
    private val dispatchers: CoroutineDispatchersProvider,
    private val transactionsDao: TransactionsDao,
    private val apiService: TinyRssApi,
    private val articleId: Long,
    private val coroutineScope: CoroutineScope,
) {
    protected abstract suspend fun updateDatabase(articleId: Long)

    /** The flag as the database names it in a [Transaction], with its updateArticle field code and new value. */
    protected abstract val transactionField: String
    protected abstract val field: Int
    protected abstract val newValue: Boolean

    fun execute(): Job = coroutineScope.launch(dispatchers.io) {
        updateDatabase(articleId)
        val id = transactionsDao.insertTransaction(Transaction(0, articleId, transactionField, newValue))
        try {
            apiService.updateArticle(listOf(articleId), if (newValue) 1 else 0, field)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return@launch
        }
        // an older pending change of this flag would otherwise be sent after this one and undo it
        transactionsDao.getTransactions().filter { it.articleId == articleId && it.field == transactionField && it.id <= id }
            .forEach { transactionsDao.deleteTransaction(it) }
    }
}

class SetUnreadAction(
    dispatchers: CoroutineDispatchersProvider,
    private val articleDao: ArticleDao,
    transactionsDao: TransactionsDao,
    apiService: TinyRssApi,
    articleId: Long,
    override val newValue: Boolean,
    coroutineScope: CoroutineScope,
) : ArticleFlagAction(dispatchers, transactionsDao, apiService, articleId, coroutineScope) {
    override val transactionField = "unread"
    override val field = FIELD_UNREAD
    override suspend fun updateDatabase(articleId: Long) = articleDao.updateUnread(articleId, newValue)
}

class SetStarredAction(
    dispatchers: CoroutineDispatchersProvider,
    private val articleDao: ArticleDao,
    transactionsDao: TransactionsDao,
    apiService: TinyRssApi,
    articleId: Long,
    override val newValue: Boolean,
    coroutineScope: CoroutineScope,
) : ArticleFlagAction(dispatchers, transactionsDao, apiService, articleId, coroutineScope) {
    override val transactionField = "marked"
    override val field = FIELD_STARRED
    override suspend fun updateDatabase(articleId: Long) = articleDao.updateStarred(articleId, newValue)
}

/** Publishes an article. */
class SetPublishedAction(
    dispatchers: CoroutineDispatchersProvider,
    private val articleDao: ArticleDao,
    transactionsDao: TransactionsDao,
    apiService: TinyRssApi,
    articleId: Long,
    coroutineScope: CoroutineScope,
) : ArticleFlagAction(dispatchers, transactionsDao, apiService, articleId, coroutineScope) {
    override val transactionField = "published"
    override val field = FIELD_PUBLISHED
    override val newValue = true
    override suspend fun updateDatabase(articleId: Long) = articleDao.updatePublished(articleId, newValue)
}
