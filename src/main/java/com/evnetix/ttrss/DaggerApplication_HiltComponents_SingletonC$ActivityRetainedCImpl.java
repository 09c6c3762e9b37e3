/*
 * Activity-retained component that hands out activity component builders and one retained
 * lifecycle. The constructor builds the lifecycle provider with this component as its second
 * argument and classId 0, id 0. Builders made by activityComponentBuilder share both this
 * component and the singleton.
 */
package com.evnetix.ttrss;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})

    public final class DaggerApplication_HiltComponents_SingletonC$ActivityRetainedCImpl implements ActivityRetainedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        GeneratedComponent {
      // Self reference passed to child builders, so they all receive this same instance.
      public final DaggerApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl = this;

      public final DaggerApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

      public final Provider provideActivityRetainedLifecycleProvider;

        @SuppressWarnings("unchecked"
        )

    public DaggerApplication_HiltComponents_SingletonC$ActivityRetainedCImpl
    (DaggerApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl
    ) {
        this.singletonCImpl = singletonCImpl;
        // DoubleCheck caches the first RetainedLifecycleImpl, so every
        // getActivityRetainedLifecycle call on this component returns the same object; classId 0
        // with id 0 selects that binding.
        provideActivityRetainedLifecycleProvider =
          DoubleCheck.provider(new DaggerApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$SwitchingProvider(singletonCImpl, this, 0, 0));
      }

    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
        // Each call returns a new builder tied to this retained component and the shared
        // singleton.
        return new DaggerApplication_HiltComponents_SingletonC$ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return (ActivityRetainedLifecycle) provideActivityRetainedLifecycleProvider.get();
    }
}
