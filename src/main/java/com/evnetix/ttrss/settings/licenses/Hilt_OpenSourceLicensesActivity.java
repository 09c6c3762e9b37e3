/*
 * A Hilt base over the library's licenses activity. It registers the injection listener in its
 * constructor, creates the activity component manager lazily, and wraps the default view-model
 * factory so that Hilt can build view models.
 */
package com.evnetix.ttrss.settings.licenses;

import androidx.lifecycle.ViewModelProvider;

import com.evnetix.ttrss.ContextAvailableListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt base of OpenSourceLicensesActivity: injected through ContextAvailableListener id 9. The
 * aboutoss activity's onCreate is final, so no SavedStateHandleHolder is set up here.
 */
public abstract class Hilt_OpenSourceLicensesActivity extends com.evnetix.aboutoss.ui.material3.OpenSourceLicensesActivity implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_OpenSourceLicensesActivity() {
        super();
        addOnContextAvailableListener(new ContextAvailableListener(this, 9));
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: once the manager exists, the volatile read skips the lock, and
        // the second check under the lock stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        // Goes through componentManager(), so the first caller also creates the manager.
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory builds Hilt view models, and the inherited factory from the licenses
        // activity serves the rest.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
