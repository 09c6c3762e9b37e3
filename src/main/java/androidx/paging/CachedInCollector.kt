/*
 * Wraps a downstream collector and, for each value, picks one of thirteen numbered conversions by
 * the integer fixed at construction, with a pass-through default. Each branch casts the value to
 * the type it expects and emits the converted result downstream. Conversions cover re-wrapping
 * multicast paging data, unwrapping a store read state, turning Compose sizes and layout
 * constraints into image sizes, and mapping preference strings, articles, feeds, search history,
 * update state and map keys. A value of the wrong type for the chosen branch fails with a cast
 * exception.
 */
package androidx.paging

import androidx.compose.ui.geometry.Size as ComposeSize
import androidx.compose.ui.unit.Constraints
import androidx.datastore.core.Data
import androidx.datastore.core.Final
import androidx.datastore.core.ReadException
import androidx.datastore.core.State
import androidx.datastore.core.UnInitialized
import coil.size.Dimension
import coil.size.Size
import com.evnetix.ttrss.articles_list.SortOrder
import com.evnetix.ttrss.data.Article
import com.evnetix.ttrss.data.ArticlesSearchHistory
import com.evnetix.ttrss.data.FeedWithFavIcon
import com.evnetix.ttrss.in_app_update.UpdateState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import timber.log.Timber
import kotlin.math.roundToInt

/**
 * Maps each emitted value according to [classId] and forwards the result to [collector].
 */
@Suppress("UNCHECKED_CAST")
class CachedInCollector(private val collector: FlowCollector<Any?>, private val classId: Int) : FlowCollector<Any?> {
    /**
     * Emits at most once per call; several branches return without emitting to filter a value out.
     */
    override suspend fun emit(value: Any?) {
        when (classId) {
            0 -> {
                val multi = value as MulticastedPagingData<Any?>
                val stream = multi.accumulated
                val parentData = multi.parent
                // Keeps the parent's ui and hint receivers, so only the event stream is replaced;
                // the last argument reads the cached event from the accumulated stream each time
                // it is invoked, not once here.
                val pd = PagingData(
                    stream.outer.onStart {
                        // With a null tracker, start and completion of the stream go unreported.
                        multi.tracker?.onStart(PageEventFlowType.MULTICASTED)
                    }.onCompletion {
                        multi.tracker?.onComplete(PageEventFlowType.MULTICASTED)
                    },
                    parentData.uiReceiver,
                    parentData.hintReceiver,
                    { multi.accumulated.cachedEvent() }
                )
                collector.emit(pd)
            }
            1 -> {
                val result = value as State<*>
                val token: Data<*>
                // Error states are rethrown so the failure ends the collecting flow instead of
                // reaching it as a value; only a Data state yields a value.
                if (result is ReadException) {
                    throw result.readException
                }
                if (result is Final) {
                    throw result.finalException
                }
                if (result is Data) {
                    token = result
                } else {
                    // Any state other than the four checked here also ends in an exception.
                    if (result is UnInitialized) {
                        throw IllegalStateException(
                            "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                        )
                    }
                    throw NoWhenBranchMatchedException()
                }
                collector.emit(token.value)
            }
            2 -> {
                val result = (value as Pair<*, *>).second
                // Pairs whose second element is null are dropped, so downstream never receives
                // null from this branch.
                if (result != null) {
                    collector.emit(result)
                }
            }
            3 -> {
                val value = value as ComposeSize
                // Unspecified maps to Size.ORIGINAL, and a side below 0.5 emits nothing; for
                // example 100.6 by Infinity becomes Pixels(101) by Undefined.
                val size: Size? = if (value != ComposeSize.Unspecified) {
                    if (!(value.width >= 0.5f && value.height >= 0.5f)) {
                        null
                    } else {
                        val w = value.width
                        val width = if (w.isInfinite() || w.isNaN()) {
                            Dimension.Undefined
                        } else {
                            Dimension.Pixels(w.roundToInt())
                        }
                        val h = value.height
                        val height = if (h.isInfinite() || h.isNaN()) {
                            Dimension.Undefined
                        } else {
                            Dimension.Pixels(h.roundToInt())
                        }
                        Size(width, height)
                    }
                } else {
                    Size.ORIGINAL
                }
                size?.let {
                    collector.emit(it)
                }
            }
            4 -> {
                val value = value as Constraints
                // A zero maximum on either side emits nothing; a side with no bound becomes
                // Undefined, so bounded width 300 with unbounded height gives Pixels(300) by
                // Undefined.
                if (value.maxWidth == 0 || value.maxHeight == 0) {
                    return
                }
                val width = if (value.hasBoundedWidth) {
                    Dimension.Pixels(value.maxWidth)
                } else {
                    Dimension.Undefined
                }
                val height = if (value.hasBoundedHeight) {
                    Dimension.Pixels(value.maxHeight)
                } else {
                    Dimension.Undefined
                }


                collector.emit(
                    Size(
                        width,
                        height
                    )
                )
            }
            5 -> {
                // A null article or null tags both yield an empty list rather than null.
                val value = (value as Article?)?.contentData?.tags.orEmpty()
                collector.emit(value)
            }
            6 -> {
                val value = value as String
                // Only the exact string gives true; any other value, including different case,
                // gives false.
                collector.emit(value == "most_recent_first")
            }
            7 -> {
                // Inverse of branch 6: true maps to MOST_RECENT_FIRST and false to OLDEST_FIRST.
                val value = (value as Boolean).let { onlyMostRecent ->
                    if (onlyMostRecent) SortOrder.MOST_RECENT_FIRST else SortOrder.OLDEST_FIRST
                }
                collector.emit(value)
            }
            8 -> {
                val value = value as String
                // True only for the two listed strings; every other value gives false.
                val show = value == "unread" || value == "adaptive"
                collector.emit(show)
            }
            9 -> {
                // Keeps the order of the incoming list, one id per feed.
                val value = (value as List<FeedWithFavIcon>).map { feedWithIcon ->
                    feedWithIcon.feed.id
                }
                collector.emit(value)
            }
            10 -> {
                val value = (value as ArticlesSearchHistory).queries_
                collector.emit(value)
            }
            11 -> {
                val updateState = value as UpdateState
                // Logs every status received, not only the downloaded one.
                Timber.d("Update status ${updateState.status}")
                val value = updateState.status == UpdateState.Status.DOWNLOADED
                collector.emit(value)
            }
            12 -> {
                // Keys are sorted in natural string order, so {"b", "a"} is emitted as ["a", "b"].
                val set = (value as Map<String, *>).keys
                val sorted = set.sortedWith(compareBy { it })
                collector.emit(sorted)
            }
            else -> {
                // Any other id passes non-null values through unchanged and drops null.
                if (value != null) {
                    collector.emit(value)
                }
            }
        }
    }
}
