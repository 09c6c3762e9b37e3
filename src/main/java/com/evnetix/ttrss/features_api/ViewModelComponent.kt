package com.evnetix.ttrss.features_api

import androidx.lifecycle.ViewModel
import javax.inject.Provider

/**
 * The view model component of a feature: the providers of its view models, by class.
 */
interface ViewModelComponent {
    fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>>

    fun getHiltViewModelAssistedMap(): Map<Class<*>, Any>
}
