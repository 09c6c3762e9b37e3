package com.evnetix.ttrss

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import unnamed.ActivityComponentImpl
import unnamed.BaseActivity
import unnamed.SingleActivityInjector

class SingleActivity : BaseActivity(), GeneratedComponentManagerHolder {
    @Volatile
    private var componentManager: ActivityComponentManager? = null
    private val componentManagerLock = Object()
    private var injected = false

    /**
     * The listener fires once a context is available, so dependencies are injected before onCreate
     * builds the content.
     */
    init {
        addOnContextAvailableListener {
            inject()
        }
    }

    /**
     * Double-checked locking: the volatile read skips the lock once set, and the second check
     * inside the lock ensures only one manager is ever created.
     */
    override fun componentManager(): ActivityComponentManager = componentManager ?: synchronized(componentManagerLock) {
        componentManager ?: ActivityComponentManager(this).also { componentManager = it }
    }

    /**
     * c() must run only after super.onCreate has completed.
     */
    fun performCreate(savedInstanceState: Bundle?) = super.onCreate(savedInstanceState).also {
        componentManager().c()
    }

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    /**
     * Wraps the default factory instead of replacing it.
     */
    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory())

    override fun onCreate(savedInstanceState: Bundle?) {
        performCreate(savedInstanceState)
        setContent {
            SingleActivityContent()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        componentManager().a()
    }

    override fun inject() {
        // Guards against repeated context callbacks so injection runs once per instance.
        if (injected) return
        injected = true
        injectedDependency = (generatedComponent() as SingleActivityInjector as ActivityComponentImpl).provideDependency()
    }

}
