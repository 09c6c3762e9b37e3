/*
 * Resets a list item's swipe state to Settled without animation and then marks it initialised,
 * which enables notifySwipeDismissed.
 */
package com.evnetix.ttrss.articles_list

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.runtime.MutableState

@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun initSwipeToDismissState(
    swipeToDismissState: SwipeToDismissBoxState,
    isInit: MutableState<Boolean>
) {
    swipeToDismissState.snapTo(SwipeToDismissBoxValue.Settled)
    // Set only after snapTo returns, so notifySwipeDismissed never sees the value from before the
    // reset as a new swipe.
    isInit.value = true
}
