package com.evnetix.ttrss;

import com.evnetix.ttrss.accounts.LoginActivity_GeneratedInjector;
import com.evnetix.ttrss.add_feed.AddFeedInstallerActivity_GeneratedInjector;
import com.evnetix.ttrss.add_feed.AddFeedLauncherActivity_GeneratedInjector;
import com.evnetix.ttrss.articles_list.ArticleListActivity_GeneratedInjector;
import com.evnetix.ttrss.publish_article.ShareToPublishArticleActivity_GeneratedInjector;
import com.evnetix.ttrss.settings.SettingsActivity_GeneratedInjector;
import com.evnetix.ttrss.settings.licenses.OpenSourceLicensesActivity_GeneratedInjector;
import com.evnetix.ttrss.settings.manage_features.InstallFeatureActivity_GeneratedInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The activity component: the injector of every activity, and the entry points of Hilt's view model
 * factories.
 */
public abstract class Application_HiltComponents$ActivityC implements MainActivity_GeneratedInjector,
    AddFeedInstallerActivity_GeneratedInjector,
    AddFeedLauncherActivity_GeneratedInjector,
    ArticleListActivity_GeneratedInjector,
    InstallFeatureActivity_GeneratedInjector,
    LoginActivity_GeneratedInjector,
    OpenSourceLicensesActivity_GeneratedInjector,
    SettingsActivity_GeneratedInjector,
    ShareToPublishArticleActivity_GeneratedInjector,
    DefaultViewModelFactories.ActivityEntryPoint,
    HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
    ActivityComponent,
    GeneratedComponent {
}
