package com.evnetix.ttrss.sync.workers;

import android.app.Application;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;

/**
 * The name under which the components ask for the Application of the application context module.
 */
public final class FaviKonModule_ProvidesFaviKonSnoopFactory {
  public static Application provideApplication(ApplicationContextModule module) {
    return ApplicationContextModule_ProvideApplicationFactory.provideApplication(module);
  }
}
