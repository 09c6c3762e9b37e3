package com.evnetix.ttrss.articles_list;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.evnetix.ttrss.ContextAvailableListener;
import com.evnetix.ttrss.DaggerApplication_HiltComponents_SingletonC$ActivityCImpl;
import com.evnetix.ttrss.core.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt base of ArticleListActivity: injected through ContextAvailableListener id 5.
 */
public abstract class Hilt_ArticleListActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_ArticleListActivity() {
        super();
        addOnContextAvailableListener(new ContextAvailableListener(this, 5));
    }

    @Override
    public final ActivityComponentManager componentManager() {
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
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            ArticleListActivity_GeneratedInjector injector = (ArticleListActivity_GeneratedInjector) generatedComponent();
            ((ArticleListActivity) this).daggerDelegateFragmentFactory = ((DaggerApplication_HiltComponents_SingletonC$ActivityCImpl) injector).daggerDelegateFragmentFactory();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if ((getApplication() instanceof GeneratedComponentManager) && (this.savedStateHandleHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
            this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.savedStateHandleHolder != null) {
            this.savedStateHandleHolder.clear();
        }
    }
}
