package com.evnetix.ttrss.core

import kotlinx.coroutines.CoroutineDispatcher

/** The dispatchers the app runs its work on, injected so that tests can replace them. */
class CoroutineDispatchersProvider(
    @JvmField val main: CoroutineDispatcher,
    @JvmField val io: CoroutineDispatcher,
    @JvmField val computation: CoroutineDispatcher,
)
