/*
 * Builds a new EditFeedViewModel on each get. It takes one value from each of five providers,
 * calls them in constructor order, and casts each value to the matching parameter type. Nothing is
 * cached, so every call gets fresh values from the providers.
 */
package com.evnetix.ttrss.manage_feeds;

import android.accounts.Account;
import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.evnetix.ttrss.data.ManageFeedsDao;
import com.evnetix.ttrss.data.feedsettings.FeedSettingsRepository;

import dagger.internal.Provider;

public final class EditFeedViewModel_Factory implements Provider {
    public final Provider applicationProvider;
    public final Provider savedStateHandleProvider;
    public final Provider accountProvider;
    public final Provider manageFeedsDaoProvider;
    public final Provider feedSettingsRepositoryProvider;

    /**
     * The providers are stored as given and are not checked for null. A null one fails only when
     * get calls it.
     */
    public EditFeedViewModel_Factory(Provider applicationProvider, Provider savedStateHandleProvider,
                                     Provider accountProvider, Provider manageFeedsDaoProvider,
                                     Provider feedSettingsRepositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.accountProvider = accountProvider;
        this.manageFeedsDaoProvider = manageFeedsDaoProvider;
        this.feedSettingsRepositoryProvider = feedSettingsRepositoryProvider;
    }

    @Override
    public final Object get() {
        // A provider that yields the wrong type throws ClassCastException here. A null account
        // passes the cast and reaches the view model's nullable parameter.
        return new EditFeedViewModel((Application) applicationProvider.get(),
                (SavedStateHandle) savedStateHandleProvider.get(), (Account) accountProvider.get(),
                (ManageFeedsDao) manageFeedsDaoProvider.get(),
                (FeedSettingsRepository) feedSettingsRepositoryProvider.get());
    }
}
