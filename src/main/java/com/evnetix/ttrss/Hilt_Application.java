/*
 * Holds the Hilt singleton component for the app's Application and injects two of its fields once,
 * from onCreate. inject() casts the generated component to the concrete singleton implementation
 * to read the WorkManager configuration and the image loader.
 */
package com.evnetix.ttrss;

import coil.ImageLoader;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_Application extends android.app.Application implements GeneratedComponentManagerHolder {
  /**
   * Guards inject() so the fields are assigned at most once, even if inject() is called again.
   */
  public boolean injected = false;

  public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new SingletonComponentSupplier(this));

  public Hilt_Application() {
    super();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @Override
  public final GeneratedComponentManager componentManager() {
    return componentManager;
  }

  void inject() {
    if (!injected) {
      injected = true;
      // The first generatedComponent() call is the one that creates the singleton component
      // through the supplier given to the component manager.
      Application_GeneratedInjector injector = ((Application_GeneratedInjector) componentManager.generatedComponent());
      Application application = ((Application) this);
      DaggerApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = ((DaggerApplication_HiltComponents_SingletonC$SingletonCImpl) injector);
      application.workManagerConfig = singletonCImpl.getWorkManagerConfiguration();
      application.imageLoader = (ImageLoader) singletonCImpl.providesImageLoader$app_freeReleaseProvider.get();
    }
  }

  @Override
  public final void onCreate() {
    // Injecting before super.onCreate means workManagerConfig and imageLoader are set when the
    // platform's onCreate runs, and because this method is final, subclasses cannot skip the step.
    inject();
    super.onCreate();
  }
}
