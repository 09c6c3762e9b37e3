package com.evnetix.ttrss;

import com.evnetix.ttrss.features_api.ManageFeedsDependencies;

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The application's singleton component with the entry points Hilt looks up on it.
 */
public abstract class Application_HiltComponents$SingletonC implements Application_GeneratedInjector,
    ManageFeedsDependencies,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    ServiceComponentManager.ServiceComponentBuilderEntryPoint,
    SingletonComponent,
    GeneratedComponent {
}
