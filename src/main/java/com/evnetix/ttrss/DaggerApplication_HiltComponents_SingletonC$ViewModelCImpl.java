/*
 * Supplies view-model providers for one view-model scope. The constructor creates seventeen
 * switching providers, and getHiltViewModelMap hands them out keyed by view-model class name. Each
 * provider is bound to the singleton component, the activity-retained component, this instance and
 * its own index from 0 to 16. The two static helpers take the component as an explicit argument
 * instead of using this. They build a FeedsRepository and a TtRssBrowserLauncher on demand from
 * singleton-scoped providers and cache neither result.
 */
package com.evnetix.ttrss;

import android.content.pm.PackageManager;

import androidx.lifecycle.SavedStateHandle;

import com.evnetix.geekdroid.network.BrowserLauncher;
import com.evnetix.ttrss.articles_list.FeedsRepository;
import com.evnetix.ttrss.data.ArticlesDatabase;
import com.evnetix.ttrss.data.FeedsDao;
import com.evnetix.ttrss.network.TtRssBrowserLauncher;

import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

public final class DaggerApplication_HiltComponents_SingletonC$ViewModelCImpl
                implements HiltViewModelFactory.ViewModelFactoriesEntryPoint, ViewModelComponent, GeneratedComponent {
    /**
     * Source of application-wide objects: the static helpers below read the database, the package
     * manager, the shared preferences and the application context module through it.
     */
    public final DaggerApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

    public final SavedStateHandle savedStateHandle;

    /**
     * Each provider field is final and is set once in the constructor, so every map built by
     * getHiltViewModelMap holds these same seventeen instances for the life of this component.
     */
    public final DaggerApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider activityViewModelProvider;

    public final DaggerApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider appReviewViewModelProvider;

    public final DaggerApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider articleDetailsViewModelProvider;

    public final DaggerApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider articlesListByTagViewModelProvider;

    public final DaggerApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider articlesListViewModelProvider;

    public final DaggerApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider feedsViewModelProvider;

    public final DaggerApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider forceNightModeViewModelProvider;

    public final DaggerApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider inAppUpdateViewModelProvider;

    public final DaggerApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider installModuleViewModelProvider;

    public final DaggerApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider loginViewModelProvider;

    public final DaggerApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider magazineViewModelProvider;

    public final DaggerApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider manageFeaturesViewModelProvider;

    public final DaggerApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider openSourceLicensesViewModelProvider;

    public final DaggerApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider searchViewModelProvider;

    public final DaggerApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider sharingToPublishViewModelProvider;

    public final DaggerApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider tagsViewModelProvider;

    public final DaggerApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider ttrssAccountViewModelProvider;

    /**
     * Builds a new FeedsRepository on every call around the feeds DAO of the singleton-scoped
     * database, so two calls give two distinct repository objects.
     */
    public static FeedsRepository _$$Nest$mfeedsRepository(DaggerApplication_HiltComponents_SingletonC$ViewModelCImpl viewModelCImpl) {
        ArticlesDatabase database = (ArticlesDatabase) viewModelCImpl.singletonCImpl.providesAppDatabase$app_freeReleaseProvider.get();
        FeedsDao feedsDao = database.feedsDao();
        // Throws a NullPointerException if feedsDao() returned null, so no repository is ever
        // built around a null DAO.
        Preconditions.checkNotNullFromProvides(feedsDao);
        return new FeedsRepository(feedsDao);
    }

    /**
     * Assembles a new TtRssBrowserLauncher from singleton-scoped inputs. These are a
     * BrowserLauncher made from the application and the package manager, then the shared
     * preferences, then the package manager again.
     */
    public static TtRssBrowserLauncher _$$Nest$mttRssBrowserLauncher(DaggerApplication_HiltComponents_SingletonC$ViewModelCImpl viewModelCImpl) {
        DaggerApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = viewModelCImpl.singletonCImpl;
        // The package manager provider is queried twice, once for the inner BrowserLauncher and
        // once for the outer launcher, so each receives whatever that provider returns on its own
        // get call.
        return new TtRssBrowserLauncher(
                new BrowserLauncher(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule),
                        (PackageManager) singletonCImpl.providesPackageManagerProvider.get()),
                DaggerApplication_HiltComponents_SingletonC$SingletonCImpl._$$Nest$msharedPreferences(singletonCImpl),
                (PackageManager) singletonCImpl.providesPackageManagerProvider.get());
    }

    /**
     * The activity-retained component is not stored in a field. It is only passed into each
     * switching provider, so any use of it happens inside those providers.
     */
    public DaggerApplication_HiltComponents_SingletonC$ViewModelCImpl(
            DaggerApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
            DaggerApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
            SavedStateHandle savedStateHandleParam) {
        this.singletonCImpl = singletonCImpl;
        this.savedStateHandle = savedStateHandleParam;
        // Only the fourth argument differs between the seventeen providers. Indices 0 to 16 follow
        // the alphabetical order of the view-model simple names used as keys in
        // getHiltViewModelMap, for example 5 for FeedsViewModel and 16 for TtrssAccountViewModel.
        // Adding a view model therefore takes a new field, a new index here and a matching map
        // entry.
        this.activityViewModelProvider = new DaggerApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 0, 0);
        this.appReviewViewModelProvider = new DaggerApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 1, 0);
        this.articleDetailsViewModelProvider = new DaggerApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 2, 0);
        this.articlesListByTagViewModelProvider = new DaggerApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 3, 0);
        this.articlesListViewModelProvider = new DaggerApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 4, 0);
        this.feedsViewModelProvider = new DaggerApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 5, 0);
        this.forceNightModeViewModelProvider = new DaggerApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 6, 0);
        this.inAppUpdateViewModelProvider = new DaggerApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 7, 0);
        this.installModuleViewModelProvider = new DaggerApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 8, 0);
        this.loginViewModelProvider = new DaggerApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 9, 0);
        this.magazineViewModelProvider = new DaggerApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 10, 0);
        this.manageFeaturesViewModelProvider = new DaggerApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 11, 0);
        this.openSourceLicensesViewModelProvider = new DaggerApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 12, 0);
        this.searchViewModelProvider = new DaggerApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 13, 0);
        this.sharingToPublishViewModelProvider = new DaggerApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 14, 0);
        this.tagsViewModelProvider = new DaggerApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 15, 0);
        this.ttrssAccountViewModelProvider = new DaggerApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 16, 0);
    }

    /**
     * The same 17 names as the activity component's getViewModelKeys, each to its provider.
     */
    @Override
    public Map getHiltViewModelMap() {
        // Sized for exactly the seventeen entries below. A fresh map is built on every call, and
        // build() throws if the same class name is put twice.
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(17);
        builder.put("com.evnetix.ttrss.articles_list.ActivityViewModel", activityViewModelProvider);
        builder.put("com.evnetix.ttrss.app_reviews.AppReviewViewModel", appReviewViewModelProvider);
        builder.put("com.evnetix.ttrss.article_details.ArticleDetailsViewModel", articleDetailsViewModelProvider);
        builder.put("com.evnetix.ttrss.articles_list.ArticlesListByTagViewModel", articlesListByTagViewModelProvider);
        builder.put("com.evnetix.ttrss.articles_list.ArticlesListViewModel", articlesListViewModelProvider);
        builder.put("com.evnetix.ttrss.articles_list.FeedsViewModel", feedsViewModelProvider);
        builder.put("com.evnetix.ttrss.ForceNightModeViewModel", forceNightModeViewModelProvider);
        builder.put("com.evnetix.ttrss.in_app_update.InAppUpdateViewModel", inAppUpdateViewModelProvider);
        builder.put("com.evnetix.ttrss.on_demand_modules.InstallModuleViewModel", installModuleViewModelProvider);
        builder.put("com.evnetix.ttrss.accounts.LoginViewModel", loginViewModelProvider);
        builder.put("com.evnetix.ttrss.articles_list.magazine.MagazineViewModel", magazineViewModelProvider);
        builder.put("com.evnetix.ttrss.settings.manage_features.ManageFeaturesViewModel", manageFeaturesViewModelProvider);
        builder.put("com.evnetix.ttrss.settings.licenses.OpenSourceLicensesViewModel", openSourceLicensesViewModelProvider);
        builder.put("com.evnetix.ttrss.articles_list.search.SearchViewModel", searchViewModelProvider);
        builder.put("com.evnetix.ttrss.publish_article.SharingToPublishViewModel", sharingToPublishViewModelProvider);
        builder.put("com.evnetix.ttrss.articles_list.TagsViewModel", tagsViewModelProvider);
        builder.put("com.evnetix.ttrss.articles_list.TtrssAccountViewModel", ttrssAccountViewModelProvider);
        // LazyClassKeyMap wraps the map built with class-name strings so that callers can look
        // providers up by view-model class.
        return LazyClassKeyMap.of(builder.build());
    }

    /**
     * No view model here takes assisted arguments.
     */
    @Override
    public Map getHiltViewModelAssistedMap() {
        // Collections.emptyMap is immutable, so nothing can be added to the assisted map through
        // the returned value.
        return Collections.emptyMap();
    }
}
