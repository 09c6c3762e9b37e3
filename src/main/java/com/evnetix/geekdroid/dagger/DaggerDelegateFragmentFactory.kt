package com.evnetix.geekdroid.dagger

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import javax.inject.Provider

/**
 * Creates the fragments that have a provider in the component; any other with its no-arg constructor.
 */
class DaggerDelegateFragmentFactory(
    private val providers: Map<Class<out Fragment>, @JvmSuppressWildcards Provider<out Fragment>>
) : FragmentFactory() {
    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
        val provider = providers[loadFragmentClass(classLoader, className)]
        return provider?.get() ?: super.instantiate(classLoader, className)
    }
}
