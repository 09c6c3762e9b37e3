/*
 * Factory that builds a SetStarredAction on demand, pairing the caller's scope, article id and new
 * value with dependencies reached through the stored provider.
 */
package com.evnetix.ttrss;

import com.evnetix.ttrss.articles_list.SetStarredAction;
import com.evnetix.ttrss.articles_list.SetStarredAction$Factory;
import com.evnetix.ttrss.core.CoroutineDispatchersProvider;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})

    public final class DaggerApplication_HiltComponents_SingletonC$SessionActivityComponentImpl$SwitchingProvider$2 implements SetStarredAction$Factory {
        public final DaggerApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider switchingProvider;

        public DaggerApplication_HiltComponents_SingletonC$SessionActivityComponentImpl$SwitchingProvider$2(DaggerApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider switchingProvider) {
            this.switchingProvider = switchingProvider;
        }

        @Override
        public final SetStarredAction createSetStarredAction(CoroutineScope coroutineScope, long articleId, boolean newValue) {
            // A fresh get on the singleton's dispatchers provider runs for each created action.
            CoroutineDispatchersProvider dispatchers = (CoroutineDispatchersProvider) this.switchingProvider.singletonCImpl.providesCoroutineDispatchersProvider.get();
            DaggerApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider provider = this.switchingProvider;
            // Both DAOs are read from the singleton, while the API service needs the provider's
            // component to be a SessionActivityComponentImpl, or the cast throws
            // ClassCastException; the scope moves from first argument to last.
            return new SetStarredAction(dispatchers, DaggerApplication_HiltComponents_SingletonC$SingletonCImpl._$$Nest$marticleDao(provider.singletonCImpl), DaggerApplication_HiltComponents_SingletonC$SingletonCImpl._$$Nest$mtransactionsDao(provider.singletonCImpl), ((DaggerApplication_HiltComponents_SingletonC$SessionActivityComponentImpl) provider.viewModelCImpl).getApiService(), articleId, newValue, coroutineScope);
        }
    }
