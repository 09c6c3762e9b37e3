/*
 * Reports a completed swipe on a list item to onSwiped, but only after the swipe state has been
 * reset by initSwipeToDismissState.
 */
package com.evnetix.ttrss.articles_list

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.runtime.MutableState

@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun notifySwipeDismissed(
    swipeToDismissState: SwipeToDismissBoxState,
    onSwiped: () -> Unit,
    isInit: MutableState<Boolean>) {
    // Until isInit is set, any non-Settled value is ignored, so a leftover swipe position cannot
    // trigger onSwiped.
    if (isInit.value) {
        val swiped = swipeToDismissState.currentValue
        // Both swipe directions count, since any value other than Settled calls onSwiped.
        if (swiped != SwipeToDismissBoxValue.Settled) {
            onSwiped()
        }
    }
}
