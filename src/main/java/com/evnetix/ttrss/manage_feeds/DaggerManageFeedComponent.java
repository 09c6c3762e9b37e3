/*
 * Starts building the manage-feeds component. builder() hands out a Builder, which must receive
 * the ManageFeedsDependencies before build() passes them to the component implementation.
 */
package com.evnetix.ttrss.manage_feeds;

import com.evnetix.ttrss.features_api.ManageFeedsDependencies;

import dagger.internal.Preconditions;

/**
 * Entry of the manage-feeds component, built on the app's singleton component as its
 * ManageFeedsDependencies.
 */
public final class DaggerManageFeedComponent {
    /**
     * The constructor is private, so the component is reached only through builder().
     */
    private DaggerManageFeedComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private ManageFeedsDependencies manageFeedsDependencies;

        private Builder() {
        }

        public Builder manageFeedsDependencies(ManageFeedsDependencies manageFeedsDependencies) {
            // A null argument is rejected here at once, before build() is reached.
            this.manageFeedsDependencies = Preconditions.checkNotNull(manageFeedsDependencies);
            return this;
        }

        public DaggerManageFeedComponent$ManageFeedComponentImpl build() {
            // Throws IllegalStateException if manageFeedsDependencies was never set on this
            // builder.
            Preconditions.checkBuilderRequirement(manageFeedsDependencies, ManageFeedsDependencies.class);
            return new DaggerManageFeedComponent$ManageFeedComponentImpl(manageFeedsDependencies);
        }
    }
}
