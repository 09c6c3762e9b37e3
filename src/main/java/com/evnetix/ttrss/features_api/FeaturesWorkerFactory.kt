/*
 * Resolves a worker class name to an assisted factory. It asks each feature in
 * Features.allFeatures, in order, for a map from names to providers and takes the first match. For
 * the install feature it builds a manage-feeds component from the dependencies entry point; any
 * other feature yields an empty map. Returning null tells WorkManager that this factory makes no
 * such worker.
 */
package com.evnetix.ttrss.features_api

import android.content.Context
import androidx.hilt.work.WorkerAssistedFactory
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.evnetix.ttrss.Features
import com.evnetix.ttrss.manage_feeds.DaggerManageFeedComponent
import com.evnetix.ttrss.manage_feeds.workers.SubscribeWorker
import com.evnetix.ttrss.manage_feeds.workers.UnsubscribeWorker
import dagger.hilt.android.EntryPointAccessors
import javax.inject.Provider

/**
 * Makes the workers of the app's features, by class name, through the assisted factories of each
 * feature's component; null for a worker that no feature has.
 */
class FeaturesWorkerFactory : WorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters,
    ): ListenableWorker? {
        // For example, SubscribeWorker's class name is found in the install feature's map. A name
        // that appears in no map makes every lookup null, so the elvis operator returns null.
        val factory = Features.allFeatures.firstNotNullOfOrNull { feature ->
            featureWorkerFactories(appContext, feature)[workerClassName]
        } ?: return null
        // The provider yields an assisted factory whose create builds the worker from the context
        // and the parameters.
        return (factory.get() as WorkerAssistedFactory<*>).create(appContext, workerParameters)
    }

    private fun featureWorkerFactories(appContext: Context, feature: Any?): Map<String, Provider<*>> =
        when (feature) {
            Features.INSTALL_FEATURE -> {
                // Every lookup that reaches the install feature builds a new component, even when
                // the name turns out to be absent.
                val component = DaggerManageFeedComponent.builder()
                    .manageFeedsDependencies(
                        EntryPointAccessors.fromApplication(appContext, ManageFeedsDependencies::class.java))
                    .build()
                mapOf(
                    SubscribeWorker::class.java.name to component.subscribeWorker_AssistedFactoryProvider,
                    UnsubscribeWorker::class.java.name to component.unsubscribeWorker_AssistedFactoryProvider,
                )
            }
            else -> emptyMap()
        }
}
