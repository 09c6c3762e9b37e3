/*
 * WorkManager worker factory that maps a classId fixed at construction to one worker type and
 * builds that worker with its dependencies on every create call. The dependencies come from the
 * singleton component, reached through the stored SwitchingProvider. Each sync worker gets a fresh
 * SyncWorkerComponentBuilder and the dispatchers, while the purge worker instead gets a DAO taken
 * from the articles database.
 */
package com.evnetix.ttrss;

import android.content.Context;
import android.net.ConnectivityManager;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.evnetix.ttrss.core.CoroutineDispatchersProvider;
import com.evnetix.ttrss.data.ArticlesDatabase;
import com.evnetix.ttrss.htmlparsers.ImageUrlExtractor;
import com.evnetix.ttrss.providers.PurgeArticlesDao;
import com.evnetix.ttrss.providers.PurgeArticlesWorker;
import com.evnetix.ttrss.sync.BackgroundDataUsageManager;
import com.evnetix.ttrss.sync.HttpCacher;
import com.evnetix.ttrss.sync.workers.CollectNewArticlesWorker;
import com.evnetix.ttrss.sync.workers.SendTransactionsWorker;
import com.evnetix.ttrss.sync.workers.SyncFeedsIconWorker;
import com.evnetix.ttrss.sync.workers.SyncFeedsWorker;
import com.evnetix.ttrss.sync.workers.UpdateAccountInfoWorker;
import com.evnetix.ttrss.sync.workers.UpdateArticleStatusWorker;

import dagger.internal.Preconditions;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})

    public final class DaggerApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$1 implements WorkerAssistedFactory {
      // Selects the worker type in create: values 0 through 5 have their own cases, and any other
      // value, negative ones included, falls to the default branch.
      public final int classId;

      public final DaggerApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider switchingProvider;

        @SuppressWarnings("unchecked"
        )

    public DaggerApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$1
    (DaggerApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider switchingProvider,
      int classId) {
        this.classId = classId;
        this.switchingProvider = switchingProvider;
      }

        @SuppressWarnings("unchecked"
        )
        @Override
    public final ListenableWorker create
    (Context context, WorkerParameters parameters) {
        // Each branch constructs a new worker; only values fetched with get() from the singleton's
        // providers can be shared between calls.
        switch (classId) {
            case 0: { // com.evnetix.ttrss.sync.workers.CollectNewArticlesWorker 
                // Besides the builder and dispatchers, this worker gets a new
                // BackgroundDataUsageManager around the ConnectivityManager, an ImageUrlExtractor,
                // and an HttpCacher wrapping the singleton's OkHttpClient.
                return new CollectNewArticlesWorker(context, parameters, new DaggerApplication_HiltComponents_SingletonC$SyncWorkerComponentBuilder(switchingProvider.singletonCImpl, 0), (CoroutineDispatchersProvider) switchingProvider.singletonCImpl.providesCoroutineDispatchersProvider.get(), new BackgroundDataUsageManager((ConnectivityManager) switchingProvider.singletonCImpl.providesConnectivityManagerProvider.get()), new ImageUrlExtractor(1), new HttpCacher((OkHttpClient) switchingProvider.singletonCImpl.providesOkHttpclient$app_freeReleaseProvider.get()));
            }
            case 1: { // com.evnetix.ttrss.providers.PurgeArticlesWorker 
                // The database is fetched from the singleton provider, and checkNotNullParameter
                // throws NullPointerException if it is null, before any DAO is requested.
                ArticlesDatabase database = (ArticlesDatabase) switchingProvider.singletonCImpl.providesAppDatabase$app_freeReleaseProvider.get();
                Intrinsics.checkNotNullParameter(database, "database");
                PurgeArticlesDao dao = database.articlesProvidersDao();
                // A null DAO from articlesProvidersDao fails here with NullPointerException, so
                // the worker is never built with a null DAO.
                Preconditions.checkNotNullFromProvides(dao);
                return new PurgeArticlesWorker(context, parameters, dao);
            }
            case 2: { // com.evnetix.ttrss.sync.workers.SendTransactionsWorker 
                // Every sync-worker branch passes 0 to the builder and takes the dispatchers from
                // the same singleton provider.
                return new SendTransactionsWorker(context, parameters, new DaggerApplication_HiltComponents_SingletonC$SyncWorkerComponentBuilder(switchingProvider.singletonCImpl, 0), (CoroutineDispatchersProvider) switchingProvider.singletonCImpl.providesCoroutineDispatchersProvider.get());
            }
            case 3: { // com.evnetix.ttrss.sync.workers.SyncFeedsIconWorker 
                return new SyncFeedsIconWorker(context, parameters, new DaggerApplication_HiltComponents_SingletonC$SyncWorkerComponentBuilder(switchingProvider.singletonCImpl, 0), (CoroutineDispatchersProvider) switchingProvider.singletonCImpl.providesCoroutineDispatchersProvider.get());
            }
            case 4: { // com.evnetix.ttrss.sync.workers.SyncFeedsWorker 
                return new SyncFeedsWorker(context, parameters, new DaggerApplication_HiltComponents_SingletonC$SyncWorkerComponentBuilder(switchingProvider.singletonCImpl, 0), (CoroutineDispatchersProvider) switchingProvider.singletonCImpl.providesCoroutineDispatchersProvider.get());
            }
            case 5: { // com.evnetix.ttrss.sync.workers.UpdateAccountInfoWorker 
                return new UpdateAccountInfoWorker(context, parameters, new DaggerApplication_HiltComponents_SingletonC$SyncWorkerComponentBuilder(switchingProvider.singletonCImpl, 0), (CoroutineDispatchersProvider) switchingProvider.singletonCImpl.providesCoroutineDispatchersProvider.get());
            }
            // Reached for classId 6 and for any value outside 0 to 5, so an unexpected id builds
            // this worker instead of failing.
            default: { // com.evnetix.ttrss.sync.workers.UpdateArticleStatusWorker 
                return new UpdateArticleStatusWorker(context, parameters, new DaggerApplication_HiltComponents_SingletonC$SyncWorkerComponentBuilder(switchingProvider.singletonCImpl, 0), (CoroutineDispatchersProvider) switchingProvider.singletonCImpl.providesCoroutineDispatchersProvider.get());
            }
          }
        }
    }
