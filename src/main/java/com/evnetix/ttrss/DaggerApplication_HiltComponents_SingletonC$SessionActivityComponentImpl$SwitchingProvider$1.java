/*
 * Factory that builds a SetUnreadAction on demand, combining the caller's scope, article id and
 * flag with dependencies reached through the stored provider's singleton and component.
 */
package com.evnetix.ttrss;

import com.evnetix.ttrss.articles_list.SetUnreadAction;
import com.evnetix.ttrss.articles_list.SetUnreadAction$Factory;
import com.evnetix.ttrss.core.CoroutineDispatchersProvider;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})

    public final class DaggerApplication_HiltComponents_SingletonC$SessionActivityComponentImpl$SwitchingProvider$1 implements SetUnreadAction$Factory {
        public final DaggerApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider switchingProvider;

        public DaggerApplication_HiltComponents_SingletonC$SessionActivityComponentImpl$SwitchingProvider$1(DaggerApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider switchingProvider) {
            this.switchingProvider = switchingProvider;
        }

        @Override
        public final SetUnreadAction createSetUnreadAction(CoroutineScope coroutineScope, long articleId, boolean newValue) {
            // Dispatchers are fetched from the singleton provider on every call instead of being
            // held in a field.
            CoroutineDispatchersProvider dispatchers = (CoroutineDispatchersProvider) this.switchingProvider.singletonCImpl.providesCoroutineDispatchersProvider.get();
            DaggerApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider provider = this.switchingProvider;
            // The article and transaction DAOs come from the singleton, and the API service comes
            // from the provider's component, which must be a SessionActivityComponentImpl or the
            // cast throws ClassCastException; coroutineScope arrives first but is passed last.
            return new SetUnreadAction(dispatchers, DaggerApplication_HiltComponents_SingletonC$SingletonCImpl._$$Nest$marticleDao(provider.singletonCImpl), DaggerApplication_HiltComponents_SingletonC$SingletonCImpl._$$Nest$mtransactionsDao(provider.singletonCImpl), ((DaggerApplication_HiltComponents_SingletonC$SessionActivityComponentImpl) provider.viewModelCImpl).getApiService(), articleId, newValue, coroutineScope);
        }
    }
