/*
 * Builds dependency objects on demand for a Dagger Provider, choosing what to build from two
 * stored integers: classId picks a group of bindings and id picks one object within it. The
 * constructor only stores the component objects and keys, and each get() call reads those final
 * fields and constructs its result then, with no result kept in this class. View model ids pull
 * shared values from the singleton component's providers and, for many ids, hand over a
 * SessionActivityComponentBuilder tied to the retained activity component. Session ids work
 * against a session component's account and token retriever. An id outside a group's range makes
 * get() throw AssertionError.
 */
package com.evnetix.ttrss;

import android.accounts.AccountManager;
import android.content.Context;
import android.os.PowerManager;

import androidx.datastore.core.DataStore;
import androidx.lifecycle.SavedStateHandle;
import com.evnetix.aboutoss.core.LicenseInfoRepository;
import com.evnetix.geekdroid.accounts.AccountSelector;
import com.evnetix.ttrss.accounts.LoginViewModel;
import com.evnetix.ttrss.accounts.NetworkLoginModule_ProvidesTokenRetrieverFactory;
import com.evnetix.ttrss.app_reviews.AppReviewManager;
import com.evnetix.ttrss.app_reviews.AppReviewStateManager;
import com.evnetix.ttrss.app_reviews.AppReviewViewModel;
import com.evnetix.ttrss.article_details.ArticleDetailsViewModel;
import com.evnetix.ttrss.articles_list.ActivityViewModel;
import com.evnetix.ttrss.articles_list.ArticlesListByTagViewModel;
import com.evnetix.ttrss.articles_list.ArticlesListViewModel;
import com.evnetix.ttrss.articles_list.ArticlesRepository;
import com.evnetix.ttrss.articles_list.FeedsRepository;
import com.evnetix.ttrss.articles_list.FeedsViewModel;
import com.evnetix.ttrss.articles_list.TagsViewModel;
import com.evnetix.ttrss.articles_list.TtrssAccountViewModel;
import com.evnetix.ttrss.articles_list.magazine.MagazineViewModel;
import com.evnetix.ttrss.articles_list.search.SearchViewModel;
import com.evnetix.ttrss.background_job.BackgroundJobManager;
import com.evnetix.ttrss.core.CoroutineDispatchersProvider;
import com.evnetix.ttrss.data.ArticlesSearchHistoryRepository;
import com.evnetix.ttrss.in_app_update.InAppUpdateManager;
import com.evnetix.ttrss.in_app_update.InAppUpdateViewModel;
import com.evnetix.ttrss.on_demand_modules.ImmutableModuleManager;
import com.evnetix.ttrss.on_demand_modules.InstallModuleViewModel;
import com.evnetix.ttrss.publish_article.SharingToPublishViewModel;
import com.evnetix.ttrss.settings.licenses.OpenSourceLicensesViewModel;
import com.evnetix.ttrss.settings.manage_features.ManageFeaturesViewModel;
import com.evnetix.ttrss.webapi.LoggedRequestInterceptorFactory;
import com.evnetix.ttrss.webapi.TokenRetriever;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Each instance serves exactly one binding, fixed by its classId and id at construction, and get()
 * may be called any number of times, building a new result per call.
 */
public final class DaggerApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider implements Provider {
    // Selects the component served: 0 view models, 1 session activity bindings, otherwise sync bindings.
    public final int classId;
    /**
     * Source of the shared providers read by the classId 0 and 1 branches, such as the coroutine
     * dispatchers, account manager and power manager, and the component passed to every session
     * and login builder made here.
     */
    public final DaggerApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

    /**
     * Holds a different object depending on classId. It is cast to ViewModelCImpl when classId is
     * 0 and to SessionActivityComponentImpl when it is 1, and get() reads it in no other case. A
     * mismatched object fails with ClassCastException only when get() reaches the cast, not at
     * construction.
     */
    public final Object viewModelCImpl;
    /**
     * Picks the object within the classId group: 0 to 16 for classId 0, 0 to 4 for classId 1 and
     * only 0 for any other classId; other values reach the AssertionError carrying the id.
     */
    public final int id;
    /**
     * Must be an ActivityRetainedCImpl for the classId 0 ids that build a SessionActivityComponentBuilder (2, 3,
     * 4, 5, 10, 13, 14 and 15). The other ids never cast it.
     */
    public final GeneratedComponent activityRetainedCImpl;

    /**
     * Only assigns fields; nothing is checked or built here, so creating a provider is cheap. For
     * example classId 1 with id 1 needs viewModelCImpl to be a SessionActivityComponentImpl, and
     * activityRetainedCImpl is then never read.
     */
    public DaggerApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(
            DaggerApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
            GeneratedComponent activityRetainedCImpl,
            Object viewModelCImpl, int id, int classId) {
        this.classId = classId;
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
    }

    @Override
    public final Object get() {
        // The fields are final, so copying them into locals once does not change what any branch
        // sees.
        Object viewModelCImpl = this.viewModelCImpl;
        int id = this.id;
        DaggerApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = this.singletonCImpl;
        // Dispatches on classId first, then on id; a classId other than 0 and 1, negatives
        // included, falls to the last branch.
        switch (classId) {
            case 0:
                switch (id) {
                    case 0:
                        // The shared preferences and the search-history data store are reached
                        // through the singletonCImpl field of the view model component, not
                        // through this provider's own singletonCImpl. The data store provider's
                        // get() runs on every call, so whether stores are shared depends on that
                        // provider.
                        return new ActivityViewModel(
                                ((DaggerApplication_HiltComponents_SingletonC$ViewModelCImpl) viewModelCImpl).savedStateHandle,
                                DaggerApplication_HiltComponents_SingletonC$ViewModelCImpl._$$Nest$mttRssBrowserLauncher(
                                        (DaggerApplication_HiltComponents_SingletonC$ViewModelCImpl) viewModelCImpl),
                                new AppReviewStateManager(
                                        DaggerApplication_HiltComponents_SingletonC$SingletonCImpl._$$Nest$msharedPreferences(
                                        ((DaggerApplication_HiltComponents_SingletonC$ViewModelCImpl) viewModelCImpl).singletonCImpl)),
                                new ArticlesSearchHistoryRepository(
                                        (DataStore) ((DaggerApplication_HiltComponents_SingletonC$ViewModelCImpl) viewModelCImpl)
                                                .singletonCImpl.providesArticlesSearchHistoryDatastoreProvider.get()));
                    case 1:
                        // This AppReviewStateManager is a separate instance from the one id 0
                        // builds, although both read preferences through the same accessor;
                        // AppReviewManager is built with no arguments.
                        return new AppReviewViewModel(
                                new AppReviewStateManager(
                                        DaggerApplication_HiltComponents_SingletonC$SingletonCImpl._$$Nest$msharedPreferences(
                                        ((DaggerApplication_HiltComponents_SingletonC$ViewModelCImpl) viewModelCImpl).singletonCImpl)),
                                new AppReviewManager());
                    case 2:
                        // The view model receives an unbuilt SessionActivityComponentBuilder
                        // rather than a session component, bound to this provider's singletonCImpl
                        // and the retained activity component.
                        return new ArticleDetailsViewModel(
                                ((DaggerApplication_HiltComponents_SingletonC$ViewModelCImpl) viewModelCImpl).savedStateHandle,
                                DaggerApplication_HiltComponents_SingletonC$ViewModelCImpl._$$Nest$mttRssBrowserLauncher(
                                        (DaggerApplication_HiltComponents_SingletonC$ViewModelCImpl) viewModelCImpl),
                                new DaggerApplication_HiltComponents_SingletonC$SessionActivityComponentBuilder(singletonCImpl,
                                        (DaggerApplication_HiltComponents_SingletonC$ActivityRetainedCImpl)
                                                        activityRetainedCImpl));
                    case 3:
                        // getBackgroundJobManager() is called on this provider's singletonCImpl,
                        // while the saved state comes from the view model component.
                        return new ArticlesListByTagViewModel(
                                ((DaggerApplication_HiltComponents_SingletonC$ViewModelCImpl) viewModelCImpl).savedStateHandle,
                                singletonCImpl.getBackgroundJobManager(),
                                new DaggerApplication_HiltComponents_SingletonC$SessionActivityComponentBuilder(singletonCImpl,
                                        (DaggerApplication_HiltComponents_SingletonC$ActivityRetainedCImpl)
                                                        activityRetainedCImpl));
                    case 4: {
                        // Here the repository is obtained before the job manager, while id 10
                        // obtains them the other way round. In both cases they are fetched before
                        // the session builder is built, unlike the inline arguments of other ids.
                        // Moving these lines changes the order in which the dependencies are
                        // requested.
                        SavedStateHandle savedStateHandle =
                                ((DaggerApplication_HiltComponents_SingletonC$ViewModelCImpl) viewModelCImpl).savedStateHandle;
                        FeedsRepository feedsRepository =
                                DaggerApplication_HiltComponents_SingletonC$ViewModelCImpl._$$Nest$mfeedsRepository(
                                        (DaggerApplication_HiltComponents_SingletonC$ViewModelCImpl) viewModelCImpl);
                        BackgroundJobManager backgroundJobManager = singletonCImpl.getBackgroundJobManager();
                        // The constructor takes the builder second although it is built after the
                        // repository and job manager, so argument order here differs from fetch
                        // order.
                        return new ArticlesListViewModel(
                                savedStateHandle,
                                new DaggerApplication_HiltComponents_SingletonC$SessionActivityComponentBuilder(singletonCImpl,
                                        (DaggerApplication_HiltComponents_SingletonC$ActivityRetainedCImpl)
                                                        activityRetainedCImpl),
                                feedsRepository,
                                backgroundJobManager);
                    }
                    case 5:
                        // Java evaluates these arguments left to right: saved state, dispatchers,
                        // feeds repository, then a new ArticlesRepository over the article DAO,
                        // and last the session builder.
                        return new FeedsViewModel(
                                ((DaggerApplication_HiltComponents_SingletonC$ViewModelCImpl) viewModelCImpl).savedStateHandle,
                                (CoroutineDispatchersProvider) singletonCImpl.providesCoroutineDispatchersProvider.get(),
                                DaggerApplication_HiltComponents_SingletonC$ViewModelCImpl._$$Nest$mfeedsRepository(
                                        (DaggerApplication_HiltComponents_SingletonC$ViewModelCImpl) viewModelCImpl),
                                new ArticlesRepository(
                                        DaggerApplication_HiltComponents_SingletonC$SingletonCImpl._$$Nest$marticleDao(
                                        ((DaggerApplication_HiltComponents_SingletonC$ViewModelCImpl) viewModelCImpl).singletonCImpl)),
                                new DaggerApplication_HiltComponents_SingletonC$SessionActivityComponentBuilder(singletonCImpl,
                                        (DaggerApplication_HiltComponents_SingletonC$ActivityRetainedCImpl)
                                                        activityRetainedCImpl));
                    case 6:
                        // The PowerManager comes from a singleton provider through an unchecked
                        // cast, as do the other provider results cast in this method; a result of
                        // another type throws ClassCastException here.
                        return new ForceNightModeViewModel(
                                ApplicationContextModule_ProvideApplicationFactory.provideApplication(
                                singletonCImpl.applicationContextModule),
                                (PowerManager) singletonCImpl.providesPowerManagerProvider.get());
                    case 7:
                        // A new InAppUpdateManager, built with no arguments, is made on each call,
                        // so two view models never share one through this provider.
                        return new InAppUpdateViewModel(new InAppUpdateManager());
                    case 8:
                        // Ids 8 and 11 each build their own ImmutableModuleManager over
                        // Features.allFeatures, so these view models do not share a manager
                        // instance.
                        return new InstallModuleViewModel(
                                new ImmutableModuleManager(Features.allFeatures));
                    case 9:
                        // The LoginComponentBuilder takes only the singleton component, unlike the
                        // session builders, which also need the retained activity component.
                        return new LoginViewModel(singletonCImpl.getAndroidTinyrssAccountManager(),
                                new DaggerApplication_HiltComponents_SingletonC$LoginComponentBuilder(singletonCImpl),
                                (CoroutineDispatchersProvider) singletonCImpl.providesCoroutineDispatchersProvider.get());
                    case 10: {
                        SavedStateHandle savedStateHandle =
                                ((DaggerApplication_HiltComponents_SingletonC$ViewModelCImpl) viewModelCImpl).savedStateHandle;
                        BackgroundJobManager backgroundJobManager = singletonCImpl.getBackgroundJobManager();
                        FeedsRepository feedsRepository =
                                DaggerApplication_HiltComponents_SingletonC$ViewModelCImpl._$$Nest$mfeedsRepository(
                                        (DaggerApplication_HiltComponents_SingletonC$ViewModelCImpl) viewModelCImpl);
                        // Same argument order as ArticlesListViewModel for id 4: saved state,
                        // session builder, feeds repository, job manager.
                        return new MagazineViewModel(
                                savedStateHandle,
                                new DaggerApplication_HiltComponents_SingletonC$SessionActivityComponentBuilder(singletonCImpl,
                                        (DaggerApplication_HiltComponents_SingletonC$ActivityRetainedCImpl)
                                                        activityRetainedCImpl),
                                feedsRepository,
                                backgroundJobManager);
                    }
                    case 11:
                        return new ManageFeaturesViewModel(
                                new ImmutableModuleManager(Features.allFeatures));
                    case 12: {
                        // Unlike other ids, this branch unpacks the dispatchers object and passes
                        // its main and io fields to LicenseInfoRepository instead of the whole
                        // provider.
                        CoroutineDispatchersProvider dispatchersProvider =
                                (CoroutineDispatchersProvider) singletonCImpl.providesCoroutineDispatchersProvider.get();
                        Context applicationContext = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
                        // Throws NullPointerException if the context provision returned null, so a
                        // missing context stops here instead of inside LicenseInfoRepository.
                        Preconditions.checkNotNullFromProvides(applicationContext);
                        // Throws NullPointerException naming coroutineDispatchersProvider when the
                        // provider result is null, before its main and io fields are read.
                        Intrinsics.checkNotNullParameter(dispatchersProvider, "coroutineDispatchersProvider");
                        CoroutineDispatcher main = dispatchersProvider.main;
                        CoroutineDispatcher io = dispatchersProvider.io;
                        return new OpenSourceLicensesViewModel(
                                new LicenseInfoRepository(applicationContext, main, io),
                                DaggerApplication_HiltComponents_SingletonC$ViewModelCImpl._$$Nest$mttRssBrowserLauncher(
                                        (DaggerApplication_HiltComponents_SingletonC$ViewModelCImpl) viewModelCImpl));
                    }
                    case 13:
                        // Ids 13, 14 and 15 take the same two inputs: the view model component's
                        // saved state and a session builder over the retained activity component.
                        return new SearchViewModel(
                                ((DaggerApplication_HiltComponents_SingletonC$ViewModelCImpl) viewModelCImpl).savedStateHandle,
                                new DaggerApplication_HiltComponents_SingletonC$SessionActivityComponentBuilder(singletonCImpl,
                                        (DaggerApplication_HiltComponents_SingletonC$ActivityRetainedCImpl)
                                                        activityRetainedCImpl));
                    case 14:
                        return new SharingToPublishViewModel(
                                ((DaggerApplication_HiltComponents_SingletonC$ViewModelCImpl) viewModelCImpl).savedStateHandle,
                                new DaggerApplication_HiltComponents_SingletonC$SessionActivityComponentBuilder(singletonCImpl,
                                        (DaggerApplication_HiltComponents_SingletonC$ActivityRetainedCImpl)
                                                        activityRetainedCImpl));
                    case 15:
                        return new TagsViewModel(
                                ((DaggerApplication_HiltComponents_SingletonC$ViewModelCImpl) viewModelCImpl).savedStateHandle,
                                new DaggerApplication_HiltComponents_SingletonC$SessionActivityComponentBuilder(singletonCImpl,
                                        (DaggerApplication_HiltComponents_SingletonC$ActivityRetainedCImpl)
                                                        activityRetainedCImpl));
                    case 16:
                        // No saved state is used; both constructor values come from singleton
                        // providers, cast to AccountManager and AccountSelector.
                        return new TtrssAccountViewModel(
                                (AccountManager) singletonCImpl.providesAccountManagerProvider.get(),
                                (AccountSelector) singletonCImpl.bindsAccountSelectorProvider.get());
                    default:
                        // Reached for a classId 0 id outside 0 to 16; the error message is the
                        // id's string form, which identifies the bad key.
                        throw new AssertionError(id);
                }
            // In this group viewModelCImpl must be a session activity component, and ids 0 to 4
            // are served.
            case 1:
                switch (id) {
                    case 0:
                        // The account comes from the session component passed as viewModelCImpl, so the
                        // retriever is tied to that component's account.
                        return NetworkLoginModule_ProvidesTokenRetrieverFactory.providesTokenRetriever(
                                (CoroutineDispatchersProvider) singletonCImpl.providesCoroutineDispatchersProvider.get(),
                                (AccountManager) singletonCImpl.providesAccountManagerProvider.get(),
                                ((DaggerApplication_HiltComponents_SingletonC$SessionActivityComponentImpl) viewModelCImpl).getAccount());
                    case 1: {
                        // On every call the retriever is fetched through the component's
                        // tokenRetrieverProvider field. It is checked before being
                        // wrapped, and a result of another type fails the TokenRetriever cast
                        // here.
                        TokenRetriever tokenRetriever = (TokenRetriever)
                                ((DaggerApplication_HiltComponents_SingletonC$SessionActivityComponentImpl) viewModelCImpl).tokenRetrieverProvider.get();
                        Intrinsics.checkNotNullParameter(tokenRetriever, "tokenRetriever");
                        // A new interceptor factory is built per call around whatever retriever
                        // the component's provider returns at that moment.
                        return new LoggedRequestInterceptorFactory(tokenRetriever);
                    }
                    case 2:
                        // Ids 2, 3 and 4 each return a new object given this provider itself as
                        // its only constructor argument, so it has access to this provider's
                        // stored components and keys.
                        return new DaggerApplication_HiltComponents_SingletonC$SessionActivityComponentImpl$SwitchingProvider$1(this);
                    case 3:
                        return new DaggerApplication_HiltComponents_SingletonC$SessionActivityComponentImpl$SwitchingProvider$2(this);
                    case 4:
                        return new DaggerApplication_HiltComponents_SingletonC$SessionActivityComponentImpl$SwitchingProvider$3(this);
                    default:
                        // Reached for a classId 1 id outside 0 to 4.
                        throw new AssertionError(id);
                }
            default:
                // Only id 0 is valid here, and viewModelCImpl and activityRetainedCImpl are not
                // read by this branch.
                switch (id) {
                    case 0:
                        // The returned object receives this provider as its sole argument, and a
                        // new one is made on every get() call.
                        return new DaggerApplication_HiltComponents_SingletonC$SyncComponentImpl$SwitchingProvider$1(this);
                    default:
                        // Any id other than 0 ends here with the id as the error message.
                        throw new AssertionError(id);
                }
        }
    }
}
