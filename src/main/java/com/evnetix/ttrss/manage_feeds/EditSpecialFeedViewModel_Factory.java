/*
 * Builds a new EditSpecialFeedViewModel on every get, taking the application and then the saved
 * state from their providers.
 */
package com.evnetix.ttrss.manage_feeds;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

public final class EditSpecialFeedViewModel_Factory implements Provider {
    public final Provider applicationProvider;
    public final Provider savedStateHandleProvider;

    public EditSpecialFeedViewModel_Factory(Provider applicationProvider, Provider savedStateHandleProvider) {
        this.applicationProvider = applicationProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
    }

    @Override
    public final Object get() {
        // Nothing is cached, so two calls give two view models, each with whatever the providers
        // return at that moment.
        return new EditSpecialFeedViewModel((Application) applicationProvider.get(),
                (SavedStateHandle) savedStateHandleProvider.get());
    }
}
