/*
 * Lets one Provider type do two jobs, chosen by the constructor. Wrapping the component makes it
 * hand out a fresh worker component builder on each get. Wrapping another provider makes it return
 * that provider's value inside an Optional.
 */
package com.evnetix.ttrss.manage_feeds;

import dagger.internal.Provider;

import java.util.Optional;

public final class DaggerManageFeedComponent$ManageFeedComponentImpl$SwitchingProvider implements Provider
{
    /** 0: provides a worker component builder; 1: wraps the target provider's value in an Optional. */
    public final int switchingField;
    public final Object target;

    public DaggerManageFeedComponent$ManageFeedComponentImpl$SwitchingProvider(Provider provider) {
        this.switchingField = 1;
        this.target = provider;
    }

    public DaggerManageFeedComponent$ManageFeedComponentImpl$SwitchingProvider(DaggerManageFeedComponent$ManageFeedComponentImpl manageFeedComponentImpl) {
        this.switchingField = 0;
        this.target = manageFeedComponentImpl;
    }

    @Override
    public final Object get() {
        switch (switchingField) {
            case 0:
                return new DaggerManageFeedComponent$WorkerComponentBuilder(
                        ((DaggerManageFeedComponent$ManageFeedComponentImpl) this.target).manageFeedComponentImpl);

            default:
                // Optional.of rejects null, so the target provider must not return null; the value
                // is fetched anew on each get.
                return Optional.of(((Provider) target).get());
        }
    }
}
