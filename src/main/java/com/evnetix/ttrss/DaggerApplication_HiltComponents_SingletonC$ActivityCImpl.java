/*
 * Activity-level component that wires fragment creation and ViewModel lookup for one activity. It
 * keeps the singleton and activity-retained components it was built from, plus one
 * settings-fragment provider created in the constructor. daggerDelegateFragmentFactory hands a
 * class-to-provider map to a fragment factory. getHiltInternalFactoryFactory pairs the ViewModel
 * class names from getViewModelKeys with a new ViewModel component builder, and both draw on the
 * same two parent components.
 */
package com.evnetix.ttrss;

import com.evnetix.geekdroid.dagger.DaggerDelegateFragmentFactory;
import com.evnetix.ttrss.on_demand_modules.OnDemandModuleNavHostFragment;
import com.evnetix.ttrss.settings.SettingsActivity;
import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.LazyClassKeyMap;

import java.util.Map;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})

    public final class DaggerApplication_HiltComponents_SingletonC$ActivityCImpl extends Application_HiltComponents$ActivityC {
      public final DaggerApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

      public final DaggerApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

      // Built once per activity component and reused by every daggerDelegateFragmentFactory call,
      // although the provider still creates a new fragment on each get.
      public final DaggerApplication_HiltComponents_SingletonC$ActivityCImpl$SwitchingProvider settingsFragmentProvider;

        @SuppressWarnings("unchecked"
        )

    public DaggerApplication_HiltComponents_SingletonC$ActivityCImpl
    (DaggerApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
           DaggerApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        settingsFragmentProvider = new DaggerApplication_HiltComponents_SingletonC$ActivityCImpl$SwitchingProvider(singletonCImpl);
      }

        @SuppressWarnings("unchecked")
    public final DaggerDelegateFragmentFactory daggerDelegateFragmentFactory(
    ) {
        // fragment class to provider
        DaggerApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider navHostFragmentProvider =
          singletonCImpl.onDemandModuleNavHostFragmentProvider;
        DaggerApplication_HiltComponents_SingletonC$ActivityCImpl$SwitchingProvider fragmentProvider = settingsFragmentProvider;
        // ImmutableMap.of throws IllegalArgumentException on duplicate keys, so the two fragment
        // classes must stay distinct; the navigation host provider is shared from the singleton
        // component, while the settings one belongs to this activity.
        ImmutableMap map = ImmutableMap.of(OnDemandModuleNavHostFragment.class, navHostFragmentProvider, SettingsActivity.SettingsFragment.class, fragmentProvider);
        return new DaggerDelegateFragmentFactory(map);
    }

        @SuppressWarnings("unchecked")
    @Override
    public final Map getViewModelKeys(
    ) {
        // The expected size matches the seventeen entries put below, but it only presizes the
        // builder; build() still throws if the same name is added twice.
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(17);
        // Every value is Boolean.TRUE, so the map only records which ViewModel class names are
        // available, keyed by fully qualified name strings.
        Boolean present = Boolean.TRUE;
        builder.put("com.evnetix.ttrss.articles_list.ActivityViewModel", present);
        builder.put("com.evnetix.ttrss.app_reviews.AppReviewViewModel", present);
        builder.put("com.evnetix.ttrss.article_details.ArticleDetailsViewModel", present);
        builder.put("com.evnetix.ttrss.articles_list.ArticlesListByTagViewModel", present);
        builder.put("com.evnetix.ttrss.articles_list.ArticlesListViewModel", present);
        builder.put("com.evnetix.ttrss.articles_list.FeedsViewModel", present);
        builder.put("com.evnetix.ttrss.ForceNightModeViewModel", present);
        builder.put("com.evnetix.ttrss.in_app_update.InAppUpdateViewModel", present);
        builder.put("com.evnetix.ttrss.on_demand_modules.InstallModuleViewModel", present);
        builder.put("com.evnetix.ttrss.accounts.LoginViewModel", present);
        builder.put("com.evnetix.ttrss.articles_list.magazine.MagazineViewModel", present);
        builder.put("com.evnetix.ttrss.settings.manage_features.ManageFeaturesViewModel", present);
        builder.put("com.evnetix.ttrss.settings.licenses.OpenSourceLicensesViewModel", present);
        builder.put("com.evnetix.ttrss.articles_list.search.SearchViewModel", present);
        builder.put("com.evnetix.ttrss.publish_article.SharingToPublishViewModel", present);
        builder.put("com.evnetix.ttrss.articles_list.TagsViewModel", present);
        builder.put("com.evnetix.ttrss.articles_list.TtrssAccountViewModel", present);
        ImmutableMap map = builder.build();
        // LazyClassKeyMap wraps the string-keyed map so that callers can look entries up by class.
        return LazyClassKeyMap.of(map);
    }

    @Override
    public final ViewModelComponentBuilder getViewModelComponentBuilder() {
        return new DaggerApplication_HiltComponents_SingletonC$ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Each call rebuilds the key map and creates a new ViewModelCBuilder, so nothing is cached
        // between calls.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), getViewModelComponentBuilder());
    }
}
