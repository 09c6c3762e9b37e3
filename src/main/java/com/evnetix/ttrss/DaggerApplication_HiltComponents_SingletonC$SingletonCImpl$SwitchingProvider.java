/*
 * Builds the objects of the singleton component on request, picking one binding by the integer id
 * fixed at construction. get() switches on that id and either constructs the value directly, pulls
 * its dependencies from the owning component's other providers and application context module, or
 * fetches an Android system service from the application. The image loader uses whatever client
 * the component's OkHttp provider returns, so both share one connection setup and disk location.
 * Several ids return a new nested provider object built from this instance and a sub-index rather
 * than a finished value.
 */
package com.evnetix.ttrss;

import android.accounts.AccountManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.PowerManager;
import android.os.StrictMode;
import android.security.NetworkSecurityPolicy;

import androidx.core.content.ContextCompat;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;

import coil.ImageLoader;
import coil.disk.DiskCache;

import com.evnetix.geekdroid.accounts.AccountSelector;
import com.evnetix.geekdroid.network.TaggedSocketFactory;
import com.evnetix.ttrss.core.CoroutineDispatchersProvider;
import com.evnetix.ttrss.data.ArticlesDatabase;
import com.evnetix.ttrss.data.ArticlesSearchHistoryRepositoryKt;
import com.evnetix.ttrss.data.feedsettings.FeedSettingsRepositoryKt;
import com.evnetix.ttrss.data.migrations.ArticlesDatabaseKt;
import com.evnetix.ttrss.logging.RetrofitInvocationLogger;
import com.evnetix.ttrss.on_demand_modules.OnDemandModuleNavHostFragment;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.io.File;
import java.util.Objects;

import javax.net.SocketFactory;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

/**
 * Creates the bindings of the singleton component, selected by id.
 */
public final class DaggerApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider implements Provider {
  /**
   * Owning component; every case reads its application context module or its other providers, so
   * this must be fully set up before get() runs.
   */
  public final DaggerApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  /**
   * Chooses the switch case in get(); ids 0 to 21 are handled and any other value throws.
   */
  public final int id;

  public DaggerApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(
      DaggerApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, int id) {
    this.singletonCImpl = singletonCImpl;
    this.id = id;
  }

  @Override
  public final Object get() {
    // get() keeps no cache of its own, so each call runs the chosen case again and returns a new
    // or re-fetched object.
    switch (id) {
      case 0: { // coil.ImageLoader
        android.app.Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule);
        OkHttpClient okHttpClient = (OkHttpClient) singletonCImpl.providesOkHttpclient$app_freeReleaseProvider.get();
        ImageLoader.Builder builder = new ImageLoader.Builder(application);
        // The lambda defers creating the disk cache until the loader first needs it; images then
        // go to the "image_cache" folder inside the app cache directory.
        builder.diskCache(() -> new DiskCache.Builder().directory(new File(application.getCacheDir(), "image_cache")).build());
        // The factory lambda hands back the same captured client on every call instead of building
        // a new one.
        builder.callFactory(() -> okHttpClient);
        return builder.build();
      }

      case 1: { // okhttp3.OkHttpClient
        Context context = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule);
        // creating the cache touches the disk
        StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskWrites();
        Cache cache;
        try {
          File cacheDir = context.getCacheDir();
          File file = new File(cacheDir, "httpCache");
          // 52428800 bytes is 50 × 1024 × 1024, a 50 MiB limit on the HTTP response cache kept in
          // "httpCache".
          cache = new Cache(file, 52428800);
        } finally {
          StrictMode.setThreadPolicy(policy);
        }
        singletonCImpl.providesHttpRequestLogger$app_freeReleaseProvider.get();
        RetrofitInvocationLogger logger = (RetrofitInvocationLogger) singletonCImpl.providesRetrofitInvocationLogger$app_freeReleaseProvider.get();
        SocketFactory defaultSocketFactory = SocketFactory.getDefault();
        // Wraps the platform default socket factory so every socket the client opens goes through
        // the tagged factory.
        TaggedSocketFactory taggedSocketFactory = new TaggedSocketFactory(defaultSocketFactory, 1);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.socketFactory(taggedSocketFactory);
        builder.cache(cache);
        // The invocation logger is added as an interceptor only when its provider yields a
        // non-null value; otherwise the client has no interceptor.
        if (logger != null) {
          builder.addInterceptor(logger);
        }
        // Same result as builder.build(): the client takes the socket factory, cache and
        // interceptors set above.
        return new OkHttpClient(builder);
      }

      case 2:
      return null;

      case 3: // com.evnetix.ttrss.logging.RetrofitInvocationLogger
      return new RetrofitInvocationLogger();

      case 4:
      // Returns a nested provider object carrying this provider and sub-index 0; ids 7 and 9 to 13
      // do the same with sub-indices 1 to 6.
      return new DaggerApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$1(this, 0);

      case 5: { // com.evnetix.ttrss.core.CoroutineDispatchersProvider
        CoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        CoroutineDispatcher ioScheduler = Dispatchers.getIO();
        CoroutineDispatcher computationScheduler = Dispatchers.getDefault();
        // Arguments go in the order main, IO, default; swapping them would send work to the wrong
        // thread pool.
        return new CoroutineDispatchersProvider(mainDispatcher, ioScheduler, computationScheduler);
      }

      case 6: { // android.net.ConnectivityManager
        android.app.Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule);
        Object systemService = ContextCompat.getSystemService(application, ConnectivityManager.class);
        // Throws NullPointerException if the service is unavailable, so callers never receive a
        // null manager.
        Objects.requireNonNull(systemService);
        return (ConnectivityManager) systemService;
      }

      case 7:
      return new DaggerApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$1(this, 1);

      case 8: { // com.evnetix.ttrss.data.ArticlesDatabase
        RoomDatabase.Builder builder = Room.databaseBuilder(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule),
            ArticlesDatabase.class, "room_articles.db");
        // A schema version change with no migration path fails at open rather than wiping the
        // database.
        // On a downgrade, Room drops and recreates the tables, so local articles are lost.
        builder.fallbackToDestructiveMigrationOnDowngrade();
        // The zero-length array only fixes the element type; toArray allocates one sized to the
        // list, and every migration in the list is registered.
        Migration[] migrations = (Migration[]) ArticlesDatabaseKt.ALL_MIGRATIONS.toArray(new Migration[0]);
        builder.addMigrations(migrations);
        // Building does not open the file; Room opens it on first access, which is when a missing
        // migration path fails.
        return (ArticlesDatabase) builder.build();
      }

      case 9:
      return new DaggerApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$1(this, 2);

      case 10:
      return new DaggerApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$1(this, 3);

      case 11:
      return new DaggerApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$1(this, 4);

      case 12:
      return new DaggerApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$1(this, 5);

      case 13:
      return new DaggerApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$1(this, 6);

      case 14: { // android.accounts.AccountManager
        android.app.Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule);
        // The account manager is looked up through the application context and is not created by
        // this provider.
        AccountManager manager = AccountManager.get(application);
        return manager;
      }

      case 15: { // android.os.PowerManager
        android.app.Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule);
        Object systemService = ContextCompat.getSystemService(application, PowerManager.class);
        // As with the connectivity service, a missing service fails here with NullPointerException
        // rather than injecting null.
        Objects.requireNonNull(systemService);
        return (PowerManager) systemService;
      }

      case 16: { // androidx.datastore.core.DataStore for the feeds settings
        Context applicationContext = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
        // Throws NullPointerException if the module yields no context, before the datastore is
        // looked up.
        Preconditions.checkNotNullFromProvides(applicationContext);
        return FeedSettingsRepositoryKt.getFeedsSettingsDatastore(applicationContext);
      }

      case 17: { // android.security.NetworkSecurityPolicy
        // The platform returns one process-wide policy object, so repeated calls yield the same
        // instance.
        NetworkSecurityPolicy instance = NetworkSecurityPolicy.getInstance();
        return instance;
      }

      case 18: // com.evnetix.ttrss.on_demand_modules.OnDemandModuleNavHostFragment
      // A new fragment is returned on each call, so callers must not expect a shared instance.
      return new OnDemandModuleNavHostFragment();

      case 19: { // android.content.pm.PackageManager
        Context context = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule);
        // The package manager comes from the application context, not from the component's other
        // providers.
        PackageManager packageManager = context.getPackageManager();
        return packageManager;
      }

      case 20: { // androidx.datastore.core.DataStore for the articles search history
        Context applicationContext = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
        Preconditions.checkNotNullFromProvides(applicationContext);
        // Same pattern as the feeds settings store, through this file's own property.
        return ArticlesSearchHistoryRepositoryKt.getArticlesSearchHistoryDatastore(applicationContext);
      }

      case 21: { // com.evnetix.geekdroid.accounts.AccountSelector
        android.app.Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule);
        // The account manager comes through the component's provider rather than a direct lookup,
        // so the selector receives whatever that binding yields.
        AccountManager manager = (AccountManager) singletonCImpl.providesAccountManagerProvider.get();
        return new AccountSelector(application, manager);
      }

      // Any id outside 0 to 21 fails with AssertionError carrying the id, rather than returning
      // null.
      default: throw new AssertionError(id);
    }
  }
}
