/*
 * fromActivity is the entry point. It builds the fallback factory once per call and returns an
 * anonymous factory that closes over that fallback, the keys map and the component builder. For a
 * keyed class, the factory builds a fresh component and takes the view model from that component's
 * provider map. It then ties a new retained lifecycle to the view model, so that clearing the view
 * model also clears the lifecycle.
 */
package com.evnetix.ttrss.features_api;

import android.app.Application;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

import java.util.Map;

import javax.inject.Provider;

/**
 * Makes the view model factory of a feature's activity: the view models named in the keys come from
 * the feature's view model component, the others from a saved-state factory.
 */
public final class DefaultViewModelFactories$InternalFactoryFactory {
    private final Application application;
    /**
     * Only membership of a class is checked here; the Boolean values are never read.
     */
    private final Map<Class<?>, Boolean> keys;
    private final ViewModelComponent$Builder viewModelComponentBuilder;

    public DefaultViewModelFactories$InternalFactoryFactory(Application application, Map<Class<?>, Boolean> keys,
                                                           ViewModelComponent$Builder viewModelComponentBuilder) {
        this.application = application;
        this.keys = keys;
        this.viewModelComponentBuilder = viewModelComponentBuilder;
    }

    public ViewModelProvider.Factory fromActivity(ComponentActivity activity) {
        ViewModelProvider.Factory delegateFactory = new SavedStateViewModelFactory(application, activity,
                activity.getIntent() != null ? activity.getIntent().getExtras() : null);
        return new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
                if (!keys.containsKey(modelClass)) {
                    return delegateFactory.create(modelClass, extras);
                }
                RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();
                // Each create call builds a new component with its own lifecycle, so no two view
                // models share one.
                ViewModelComponent component = viewModelComponentBuilder
                        .savedStateHandle(SavedStateHandleSupport.createSavedStateHandle(extras))
                        .viewModelLifecycle(lifecycle)
                        .build();
                // If a keyed class is absent from the component's map, the lookup yields null and
                // calling get on it throws NullPointerException.
                T viewModel = (T) ((Provider) component.getHiltViewModelMap().get(modelClass)).get();
                // When the view model is cleared its closeables are closed, and this one calls
                // dispatchOnCleared, which ends the retained lifecycle together with the view
                // model.
                viewModel.addCloseable((AutoCloseable) lifecycle::dispatchOnCleared);
                return viewModel;
            }
        };
    }
}
