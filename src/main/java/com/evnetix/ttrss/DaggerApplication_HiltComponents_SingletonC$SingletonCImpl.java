/*
 * Acts as the app-wide singleton Dagger/Hilt component. It holds the application-context and
 * framework modules and one provider per shared object named by its fields, including the
 * database, system services and WorkManager worker factories. The constructor wraps integer-keyed
 * SwitchingProvider instances in DoubleCheck or SingleCheck, so values are requested only on first
 * get() and then cached. The static helpers pull DAOs and a SynchronizationFacade out of the one
 * cached database instance. getWorkManagerConfiguration maps worker class names to assisted
 * factories and hands them to WorkManager, while the builder methods pass this component to child
 * components for retained activities and services.
 */
package com.evnetix.ttrss;

import android.accounts.AccountManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;

import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.preference.PreferenceManager;
import androidx.work.Configuration;
import androidx.work.DelegatingWorkerFactory;

import com.evnetix.geekdroid.security.SecretCipher;
import com.evnetix.ttrss.accounts.AndroidTinyrssAccountManager;
import com.evnetix.ttrss.background_job.BackgroundJobManager;
import com.evnetix.ttrss.background_job.BackgroundJobsModule;
import com.evnetix.ttrss.core.AndroidFrameworkModule;
import com.evnetix.ttrss.data.AccountInfoDao;
import com.evnetix.ttrss.data.ArticleDao;
import com.evnetix.ttrss.data.ArticlesDatabase;
import com.evnetix.ttrss.data.SynchronizationDao;
import com.evnetix.ttrss.data.TransactionsDao;
import com.evnetix.ttrss.data.plugins.SynchronizationFacade;
import com.evnetix.ttrss.features_api.FeaturesWorkerFactory;
import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import java.security.Key;
import java.security.KeyStore;
import java.util.Map;

import javax.crypto.KeyGenerator;

import kotlin.jvm.internal.Intrinsics;

public final class DaggerApplication_HiltComponents_SingletonC$SingletonCImpl extends Application_HiltComponents$SingletonC {

  /**
   * Self-reference that lets code holding this component reach it through a field; it always
   * equals this.
   */
  public final DaggerApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = this;

  public final ApplicationContextModule applicationContextModule;

  public final AndroidFrameworkModule androidFrameworkModule;

  /**
   * Each Provider field is assigned once in the constructor. All but the one declared as
   * SwitchingProvider are wrapped in a caching provider, so repeated get() calls return the first
   * value built.
   */
  public final Provider providesHttpRequestLogger$app_freeReleaseProvider;

  public final Provider providesRetrofitInvocationLogger$app_freeReleaseProvider;

  public final Provider providesOkHttpclient$app_freeReleaseProvider;

  public final Provider providesImageLoader$app_freeReleaseProvider;

  public final Provider providesCoroutineDispatchersProvider;

  public final Provider providesConnectivityManagerProvider;

  public final Provider collectNewArticlesWorker_AssistedFactoryProvider;

  public final Provider providesAppDatabase$app_freeReleaseProvider;

  public final Provider purgeArticlesWorker_AssistedFactoryProvider;

  public final Provider sendTransactionsWorker_AssistedFactoryProvider;

  public final Provider syncFeedsIconWorker_AssistedFactoryProvider;

  public final Provider syncFeedsWorker_AssistedFactoryProvider;

  public final Provider updateAccountInfoWorker_AssistedFactoryProvider;

  public final Provider updateArticleStatusWorker_AssistedFactoryProvider;

  public final Provider providesAccountManagerProvider;

  public final Provider providesPowerManagerProvider;

  public final Provider providesFeedsSettingsDatastoreProvider;

  public final Provider providesNetSecurityPolicyProvider;

  /**
   * Typed as SwitchingProvider rather than Provider because it is stored without a caching
   * wrapper.
   */
  public final DaggerApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider onDemandModuleNavHostFragmentProvider;

  public final Provider providesPackageManagerProvider;

  public final Provider providesArticlesSearchHistoryDatastoreProvider;

  public final Provider bindsAccountSelectorProvider;

  /**
   * Reads the shared database from its DoubleCheck provider, then asks it for the article DAO. A
   * null database fails the Kotlin parameter check and a null DAO fails checkNotNullFromProvides,
   * so callers get an exception instead of null.
   */
  public static ArticleDao _$$Nest$marticleDao(DaggerApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    ArticlesDatabase database = (ArticlesDatabase) impl.providesAppDatabase$app_freeReleaseProvider.get();
    Intrinsics.checkNotNullParameter(database, "database");
    ArticleDao dao = database.articleDao();
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }

  /**
   * The default preferences file of the application.
   */
  public static SharedPreferences _$$Nest$msharedPreferences(DaggerApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    // Nothing is cached here: each call resolves the application Context and asks
    // PreferenceManager again.
    Context context = ApplicationContextModule_ProvideApplicationFactory.provideApplication(impl.applicationContextModule);
    SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getDefaultSharedPreferences(...)");
    return sharedPreferences;
  }

  /**
   * The database is fetched three times, but the DoubleCheck provider returns one instance, so the
   * facade and both DAOs share the same database. Both DAOs are null-checked before the facade is
   * built.
   */
  public static SynchronizationFacade _$$Nest$msynchronizationFacade(DaggerApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    ArticlesDatabase database = (ArticlesDatabase) impl.providesAppDatabase$app_freeReleaseProvider.get();
    ArticlesDatabase synchronizationDatabase = (ArticlesDatabase) impl.providesAppDatabase$app_freeReleaseProvider.get();
    Intrinsics.checkNotNullParameter(synchronizationDatabase, "database");
    SynchronizationDao synchronizationDao = synchronizationDatabase.synchronizationDao();
    Preconditions.checkNotNullFromProvides(synchronizationDao);
    ArticlesDatabase accountInfoDatabase = (ArticlesDatabase) impl.providesAppDatabase$app_freeReleaseProvider.get();
    Intrinsics.checkNotNullParameter(accountInfoDatabase, "database");
    AccountInfoDao accountInfoDao = accountInfoDatabase.accountInfoDao();
    Preconditions.checkNotNullFromProvides(accountInfoDao);
    return new SynchronizationFacade(database, synchronizationDao, accountInfoDao);
  }

  public static TransactionsDao _$$Nest$mtransactionsDao(DaggerApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    ArticlesDatabase database = (ArticlesDatabase) impl.providesAppDatabase$app_freeReleaseProvider.get();
    Intrinsics.checkNotNullParameter(database, "database");
    TransactionsDao dao = database.transactionsDao();
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }

  /**
   * DoubleCheck.provider and SingleCheck.provider do not call get(), so nothing is resolved while
   * the constructor runs. DoubleCheck caches under a lock, so concurrent callers see a single
   * instance. SingleCheck caches without locking, so two racing threads may each build a worker
   * factory before one is kept.
   */
  public DaggerApplication_HiltComponents_SingletonC$SingletonCImpl(
      ApplicationContextModule applicationContextModuleParam, AndroidFrameworkModule androidFrameworkModuleParam) {

    this.applicationContextModule = applicationContextModuleParam;
    this.androidFrameworkModule = androidFrameworkModuleParam;
    this.providesHttpRequestLogger$app_freeReleaseProvider = DoubleCheck.provider(new DaggerApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this, 2));
    this.providesRetrofitInvocationLogger$app_freeReleaseProvider = DoubleCheck.provider(new DaggerApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this, 3));
    this.providesOkHttpclient$app_freeReleaseProvider = DoubleCheck.provider(new DaggerApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this, 1));
    this.providesImageLoader$app_freeReleaseProvider = DoubleCheck.provider(new DaggerApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this, 0));
    this.providesCoroutineDispatchersProvider = DoubleCheck.provider(new DaggerApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this, 5));
    this.providesConnectivityManagerProvider = DoubleCheck.provider(new DaggerApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this, 6));
    this.collectNewArticlesWorker_AssistedFactoryProvider = SingleCheck.provider(new DaggerApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this, 4));
    this.providesAppDatabase$app_freeReleaseProvider = DoubleCheck.provider(new DaggerApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this, 8));
    this.purgeArticlesWorker_AssistedFactoryProvider = SingleCheck.provider(new DaggerApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this, 7));
    this.sendTransactionsWorker_AssistedFactoryProvider = SingleCheck.provider(new DaggerApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this, 9));
    this.syncFeedsIconWorker_AssistedFactoryProvider = SingleCheck.provider(new DaggerApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this, 10));
    this.syncFeedsWorker_AssistedFactoryProvider = SingleCheck.provider(new DaggerApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this, 11));
    this.updateAccountInfoWorker_AssistedFactoryProvider = SingleCheck.provider(new DaggerApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this, 12));
    this.updateArticleStatusWorker_AssistedFactoryProvider = SingleCheck.provider(new DaggerApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this, 13));
    this.providesAccountManagerProvider = DoubleCheck.provider(new DaggerApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this, 14));
    this.providesPowerManagerProvider = DoubleCheck.provider(new DaggerApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this, 15));
    this.providesFeedsSettingsDatastoreProvider = DoubleCheck.provider(new DaggerApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this, 16));
    this.providesNetSecurityPolicyProvider = DoubleCheck.provider(new DaggerApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this, 17));
    // not scoped: a new instance on every request
    this.onDemandModuleNavHostFragmentProvider = new DaggerApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this, 18);
    this.providesPackageManagerProvider = DoubleCheck.provider(new DaggerApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this, 19));
    this.providesArticlesSearchHistoryDatastoreProvider = DoubleCheck.provider(new DaggerApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this, 20));
    this.bindsAccountSelectorProvider = DoubleCheck.provider(new DaggerApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this, 21));
  }

  /**
   * Each call builds a new manager and reloads the keystore. The key is stored in AndroidKeyStore
   * under a fixed alias, so only the first call on a device creates it and later calls reuse it.
   * Any checked exception from the keystore or key generator escapes unchecked through rethrow.
   */
  public final AndroidTinyrssAccountManager getAndroidTinyrssAccountManager() {
    try {
      AccountManager accountManager = (AccountManager) providesAccountManagerProvider.get();
      KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
      // AndroidKeyStore must be loaded, with null parameters, before containsAlias or getKey may
      // be used; otherwise they throw KeyStoreException.
      keyStore.load(null);
      Intrinsics.checkNotNullParameter(accountManager, "accountManager");
      Key key;
      // reuse the stored account key, or create an AES/GCM key for encrypt and decrypt
      if (keyStore.containsAlias("com.evnetix.geekttrss.accounts.AccountManagerKey")) {
        // AndroidKeyStore keys take no password, hence the null. The following check fails if the
        // alias exists but no key comes back.
        key = keyStore.getKey("com.evnetix.geekttrss.accounts.AccountManagerKey", null);
        Intrinsics.checkNotNull(key);
      } else {
        // Purpose 3 is PURPOSE_ENCRYPT (1) OR PURPOSE_DECRYPT (2). The keystore refuses to use the
        // key with any block mode or padding other than GCM and NoPadding.
        KeyGenParameterSpec spec = new KeyGenParameterSpec.Builder("com.evnetix.geekttrss.accounts.AccountManagerKey", 3)
            .setBlockModes("GCM").setEncryptionPaddings("NoPadding").build();
        Intrinsics.checkNotNullExpressionValue(spec, "build(...)");
        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        keyGenerator.init(spec);
        // generateKey stores the new key in AndroidKeyStore under the spec's alias, so the next
        // call takes the containsAlias branch.
        key = keyGenerator.generateKey();
        Intrinsics.checkNotNullExpressionValue(key, "generateKey(...)");
      }
      SecretCipher cipher = new SecretCipher(key);
      return new AndroidTinyrssAccountManager(accountManager, cipher);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Not cached: every call returns a new BackgroundJobManager bound to the application Context.
   */
  public final BackgroundJobManager getBackgroundJobManager() {
    return new BackgroundJobManager(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
  }

  public final Configuration getWorkManagerConfiguration() {
    // The expected size of 7 matches the seven entries added below, and ImmutableMap fails at
    // build() if a key is repeated. Each key is a worker's fully qualified class name, which
    // HiltWorkerFactory compares with the class name WorkManager requests. A worker whose key
    // differs in any character is not built by this factory.
    ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(7);
    builder.put("com.evnetix.ttrss.sync.workers.CollectNewArticlesWorker", collectNewArticlesWorker_AssistedFactoryProvider);
    builder.put("com.evnetix.ttrss.providers.PurgeArticlesWorker", purgeArticlesWorker_AssistedFactoryProvider);
    builder.put("com.evnetix.ttrss.sync.workers.SendTransactionsWorker", sendTransactionsWorker_AssistedFactoryProvider);
    builder.put("com.evnetix.ttrss.sync.workers.SyncFeedsIconWorker", syncFeedsIconWorker_AssistedFactoryProvider);
    builder.put("com.evnetix.ttrss.sync.workers.SyncFeedsWorker", syncFeedsWorker_AssistedFactoryProvider);
    builder.put("com.evnetix.ttrss.sync.workers.UpdateAccountInfoWorker", updateAccountInfoWorker_AssistedFactoryProvider);
    builder.put("com.evnetix.ttrss.sync.workers.UpdateArticleStatusWorker", updateArticleStatusWorker_AssistedFactoryProvider);
    Map map = builder.build();
    HiltWorkerFactory hiltWorkerFactory = WorkerFactoryModule_ProvideFactoryFactory.provideFactory(map);
    FeaturesWorkerFactory featuresWorkerFactory = new FeaturesWorkerFactory();
    BackgroundJobsModule.Companion.getClass();
    // Hilt workers first, then the feature modules' workers
    DelegatingWorkerFactory delegatingWorkerFactory = new DelegatingWorkerFactory();
    // DelegatingWorkerFactory asks its factories in the order they were added and uses the first
    // non-null worker. A class name present in the map is therefore handled by the Hilt factory
    // before the features factory is consulted.
    delegatingWorkerFactory.addFactory(hiltWorkerFactory);
    delegatingWorkerFactory.addFactory(featuresWorkerFactory);
    Configuration.Builder configurationBuilder = new Configuration.Builder();
    configurationBuilder.setWorkerFactory(delegatingWorkerFactory);
    return new Configuration(configurationBuilder);
  }

  /**
   * Each call returns a new builder that holds this component, so the child component can read its
   * providers.
   */
  @Override
  public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new DaggerApplication_HiltComponents_SingletonC$ActivityRetainedCBuilder(this);
  }

  /**
   * Each call returns a new builder holding this component for a service-scoped child component.
   */
  @Override
  public final ServiceComponentBuilder serviceComponentBuilder() {
    return new DaggerApplication_HiltComponents_SingletonC$ServiceCBuilder(this);
  }

  // rethrows a checked exception without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
