/*
 * Common Hilt base for several activities, told apart by classId: 0 is MainActivity, 1
 * AddFeedInstallerActivity, 2 AddFeedLauncherActivity, 3 SettingsActivity, and any other value
 * InstallFeatureActivity, as the casts in inject() require. The constructor registers a
 * ContextAvailableListener whose callback calls inject(). inject() builds the
 * ActivityComponentManager lazily under componentManagerLock, fetches the generated component and
 * assigns the activity's fields once. Later, onCreate reads the SavedStateHandleHolder from that
 * same manager and onDestroy clears it, so injection and the lifecycle methods share one lazily
 * created manager.
 */
package com.evnetix.ttrss;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.evnetix.ttrss.add_feed.AddFeedInstallerActivity;
import com.evnetix.ttrss.add_feed.AddFeedInstallerActivity_GeneratedInjector;
import com.evnetix.ttrss.add_feed.AddFeedLauncherActivity;
import com.evnetix.ttrss.add_feed.AddFeedLauncherActivity_GeneratedInjector;
import com.evnetix.ttrss.core.BaseActivity;
import com.evnetix.ttrss.on_demand_modules.ImmutableModuleManager;
import com.evnetix.ttrss.settings.SettingsActivity;
import com.evnetix.ttrss.settings.SettingsActivity_GeneratedInjector;
import com.evnetix.ttrss.settings.manage_features.InstallFeatureActivity;
import com.evnetix.ttrss.settings.manage_features.InstallFeatureActivity_GeneratedInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_MainActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the unlocked null check in the lazy getters sees a fully built manager once
     * another thread has stored it; null until the first request.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Monitor used when creating componentManager; it is final, so every constructor branch must
     * assign it.
     */
    public final Object componentManagerLock;
    /**
     * Becomes true on the first inject() call; later calls, such as a repeated context-available
     * callback, leave the fields untouched.
     */
    public boolean injected;
    /**
     * Set in onCreate only when the Application implements GeneratedComponentManager; otherwise it
     * stays null, which is why onDestroy checks it.
     */
    public SavedStateHandleHolder savedStateHandleHolder;
    // Selects which of the merged Hilt activity bases this instance stands for.
    public final int classId;

    /**
     * Every branch does the same setup and differs only in the listener id: 1 gives 3, 2 gives 4,
     * 3 gives 8, 4 gives 10, and any other value gives 0. Each of those ids makes the listener
     * call inject() on this object, so the real choice is made later by this classId.
     */
    public Hilt_MainActivity(int i) {
        super();
        this.classId = i;
        switch (this.classId) {
            case 1:
                this.componentManagerLock = new Object();
                this.injected = false;
                addOnContextAvailableListener(new ContextAvailableListener(this, 3));
                return;
            case 2:
                this.componentManagerLock = new Object();
                this.injected = false;
                addOnContextAvailableListener(new ContextAvailableListener(this, 4));
                return;
            case 3:
                this.componentManagerLock = new Object();
                this.injected = false;
                addOnContextAvailableListener(new ContextAvailableListener(this, 8));
                return;
            case 4:
                this.componentManagerLock = new Object();
                this.injected = false;
                addOnContextAvailableListener(new ContextAvailableListener(this, 10));
                return;
            default:
                this.componentManagerLock = new Object();
                this.injected = false;
                addOnContextAvailableListener(new ContextAvailableListener(this, 0));
                return;
        }
    }

    /**
     * Every branch returns a fresh manager for this activity; callers reach it only through the
     * locked lazy path, so one manager is kept per instance.
     */
    public final ActivityComponentManager createComponentManager() {
        switch (this.classId) {
            case 0:
                return new ActivityComponentManager(this);
            case 1:
                return new ActivityComponentManager(this);
            case 2:
                return new ActivityComponentManager(this);
            case 3:
                return new ActivityComponentManager(this);
            default:
                return new ActivityComponentManager(this);
        }
    }

    /**
     * Double-checked locking: the first call finds null, takes the lock, checks again and creates
     * the manager; later calls return the volatile field without locking. Case 0 goes through
     * getComponentManagerLocked, which does the same steps.
     */
    public final ActivityComponentManager lazyComponentManager() {
        switch (this.classId) {
            case 0:
                return getComponentManagerLocked();
            case 1:
                if (this.componentManager == null) {
                    synchronized (this.componentManagerLock) {
                        if (this.componentManager == null) {
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                return this.componentManager;
            case 2:
                if (this.componentManager == null) {
                    synchronized (this.componentManagerLock) {
                        if (this.componentManager == null) {
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                return this.componentManager;
            case 3:
                if (this.componentManager == null) {
                    synchronized (this.componentManagerLock) {
                        if (this.componentManager == null) {
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                return this.componentManager;
            default:
                if (this.componentManager == null) {
                    synchronized (this.componentManagerLock) {
                        if (this.componentManager == null) {
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                return this.componentManager;
        }
    }

    @Override
    public final GeneratedComponentManager componentManager() {
        int i = this.classId;
        if (i != 3) {
            if (i != 4) {
                return lazyComponentManager();
            }
        } else if (i != 4) {
            return lazyComponentManager();
        }
        return lazyComponentManager();
    }

    /**
     * Same double-checked creation as lazyComponentManager, used by classId 0.
     */
    private ActivityComponentManager getComponentManagerLocked() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        // As in componentManager(), every path returns the component of the lazily created
        // manager; inject() casts this result to the injector type for each activity.
        int i = this.classId;
        if (i != 3) {
            if (i != 4) {
                return lazyComponentManager().generatedComponent();
            }
        } else if (i != 4) {
            return lazyComponentManager().generatedComponent();
        }
        return lazyComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // For every classId, wraps the superclass factory in Hilt's activity factory and passes
        // the default factory along as its delegate.
        switch (this.classId) {
            case 0:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 1:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 2:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 3:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            default:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }

    @Override
    public final void inject() {
        // Chooses the target activity by this classId, not by the listener id. Each branch sets
        // injected first and then copies daggerDelegateFragmentFactory from the activity component
        // impl, so the component's runtime type must be that impl or the cast fails.
        switch (this.classId) {
            case 0:
                if (!this.injected) {
                    this.injected = true;
                    MainActivity_GeneratedInjector mainInjector = (MainActivity_GeneratedInjector) generatedComponent();
                    MainActivity mainActivity = (MainActivity) this;
                    mainActivity.daggerDelegateFragmentFactory = ((DaggerApplication_HiltComponents_SingletonC$ActivityCImpl) mainInjector).daggerDelegateFragmentFactory();
                    return;
                }
                return;
            case 1:
                if (!this.injected) {
                    this.injected = true;
                    AddFeedInstallerActivity_GeneratedInjector installerInjector = (AddFeedInstallerActivity_GeneratedInjector) generatedComponent();
                    AddFeedInstallerActivity installerActivity = (AddFeedInstallerActivity) this;
                    installerActivity.daggerDelegateFragmentFactory = ((DaggerApplication_HiltComponents_SingletonC$ActivityCImpl) installerInjector).daggerDelegateFragmentFactory();
                    return;
                }
                return;
            case 2:
                if (!this.injected) {
                    this.injected = true;
                    AddFeedLauncherActivity_GeneratedInjector launcherInjector = (AddFeedLauncherActivity_GeneratedInjector) generatedComponent();
                    AddFeedLauncherActivity launcherActivity = (AddFeedLauncherActivity) this;
                    launcherActivity.daggerDelegateFragmentFactory = ((DaggerApplication_HiltComponents_SingletonC$ActivityCImpl) launcherInjector).daggerDelegateFragmentFactory();
                    // Unlike the other fields, the module manager is built here directly over
                    // Features.allFeatures, so each injected launcher gets its own instance.
                    launcherActivity.moduleManager = new ImmutableModuleManager(Features.allFeatures);
                    return;
                }
                return;
            case 3:
                if (!this.injected) {
                    this.injected = true;
                    SettingsActivity_GeneratedInjector settingsInjector = (SettingsActivity_GeneratedInjector) generatedComponent();
                    SettingsActivity settingsActivity = (SettingsActivity) this;
                    settingsActivity.daggerDelegateFragmentFactory = ((DaggerApplication_HiltComponents_SingletonC$ActivityCImpl) settingsInjector).daggerDelegateFragmentFactory();
                    return;
                }
                return;
            default:
                if (!this.injected) {
                    this.injected = true;
                    InstallFeatureActivity_GeneratedInjector installFeatureInjector = (InstallFeatureActivity_GeneratedInjector) generatedComponent();
                    InstallFeatureActivity installFeatureActivity = (InstallFeatureActivity) this;
                    installFeatureActivity.daggerDelegateFragmentFactory = ((DaggerApplication_HiltComponents_SingletonC$ActivityCImpl) installFeatureInjector).daggerDelegateFragmentFactory();
                    return;
                }
                return;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Cases 0 to 3 break to the shared tail below, and the default branch repeats the same
        // steps inline, so every classId behaves alike.
        switch (this.classId) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default:
                super.onCreate(savedInstanceState);
                if ((getApplication() instanceof GeneratedComponentManager) && (this.savedStateHandleHolder = lazyComponentManager().getSavedStateHandleHolder()).isInvalid()) {
                    this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
                    return;
                }
                return;
        }
        // super.onCreate runs first. The short-circuit && then requests the holder only when the
        // Application is a GeneratedComponentManager, and an invalid holder receives the default
        // view-model creation extras.
        super.onCreate(savedInstanceState);
        if ((getApplication() instanceof GeneratedComponentManager) && (this.savedStateHandleHolder = lazyComponentManager().getSavedStateHandleHolder()).isInvalid()) {
            this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        // Each branch calls super.onDestroy before clearing the holder; the null check covers
        // activities whose onCreate never stored one, as when the Application is not a
        // GeneratedComponentManager.
        switch (this.classId) {
            case 0:
                super.onDestroy();
                SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
                if (savedStateHandleHolder != null) {
                    savedStateHandleHolder.clear();
                }
                return;
            case 1:
                super.onDestroy();
                SavedStateHandleHolder savedStateHandleHolder2 = this.savedStateHandleHolder;
                if (savedStateHandleHolder2 != null) {
                    savedStateHandleHolder2.clear();
                }
                return;
            case 2:
                super.onDestroy();
                SavedStateHandleHolder savedStateHandleHolder3 = this.savedStateHandleHolder;
                if (savedStateHandleHolder3 != null) {
                    savedStateHandleHolder3.clear();
                }
                return;
            case 3:
                super.onDestroy();
                SavedStateHandleHolder savedStateHandleHolder4 = this.savedStateHandleHolder;
                if (savedStateHandleHolder4 != null) {
                    savedStateHandleHolder4.clear();
                }
                return;
            default:
                super.onDestroy();
                SavedStateHandleHolder savedStateHandleHolder5 = this.savedStateHandleHolder;
                if (savedStateHandleHolder5 != null) {
                    savedStateHandleHolder5.clear();
                }
                return;
        }
    }
}
