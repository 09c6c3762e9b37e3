/*
 * Hosts the app's single Compose screen and does Hilt-style injection by hand. A listener
 * registered at construction injects once the context becomes available during super.onCreate,
 * pulling a fragment factory from a lazily built activity component. performCreate then wires the
 * saved-state holder, onDestroy clears it, and view models are created through Hilt's activity
 * factory.
 */
package com.evnetix.ttrss

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import com.evnetix.ttrss.core.BaseActivity
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

class SingleActivity : BaseActivity(), GeneratedComponentManagerHolder {
    @Volatile
    private var componentManager: ActivityComponentManager? = null
    private val componentManagerLock = Object()
    private var injected = false
    private var savedStateHandleHolder: SavedStateHandleHolder? = null

    init {
        addOnContextAvailableListener {
            inject()
        }
    }

    /**
     * Double-checked locking: the volatile read skips the lock once the manager is set, and the
     * second check inside the lock keeps two threads from building separate managers.
     */
    override fun componentManager(): ActivityComponentManager = componentManager ?: synchronized(componentManagerLock) {
        componentManager ?: ActivityComponentManager(this).also { componentManager = it }
    }

    /**
     * The holder's extras are set only after super.onCreate has completed.
     */
    fun performCreate(savedInstanceState: Bundle?) = super.onCreate(savedInstanceState).also {
        // The holder is only fetched when the application hosts generated components; otherwise it
        // stays null and onDestroy skips clearing it.
        if (application is GeneratedComponentManager<*>) {
            savedStateHandleHolder = componentManager().savedStateHandleHolder.also {
                if (it.isInvalid) it.setExtras(defaultViewModelCreationExtras)
            }
        }
    }

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        performCreate(savedInstanceState)
        setContent {
            SingleActivityContent()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        savedStateHandleHolder?.clear()
    }

    override fun inject() {
        // Guards against running twice, so the factory is assigned only on the first call.
        if (injected) return
        injected = true
        daggerDelegateFragmentFactory = (generatedComponent() as `DaggerApplication_HiltComponents_SingletonC$ActivityCImpl`).daggerDelegateFragmentFactory()
    }

}
