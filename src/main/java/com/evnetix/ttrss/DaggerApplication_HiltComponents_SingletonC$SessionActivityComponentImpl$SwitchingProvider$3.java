/*
 * Factory that builds a SetPublishedAction on demand; unlike the unread and starred factories it
 * takes no flag, only a scope and an article id.
 */
package com.evnetix.ttrss;

import com.evnetix.ttrss.articles_list.SetPublishedAction;
import com.evnetix.ttrss.articles_list.SetPublishedAction$Factory;
import com.evnetix.ttrss.core.CoroutineDispatchersProvider;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})

    public final class DaggerApplication_HiltComponents_SingletonC$SessionActivityComponentImpl$SwitchingProvider$3 implements SetPublishedAction$Factory {
        public final DaggerApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider switchingProvider;

        public DaggerApplication_HiltComponents_SingletonC$SessionActivityComponentImpl$SwitchingProvider$3(DaggerApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider switchingProvider) {
            this.switchingProvider = switchingProvider;
        }

        @Override
        public final SetPublishedAction createSetPublishedAction(CoroutineScope coroutineScope, long articleId) {
            // Dispatchers are obtained from the singleton provider each time an action is created.
            CoroutineDispatchersProvider dispatchers = (CoroutineDispatchersProvider) this.switchingProvider.singletonCImpl.providesCoroutineDispatchersProvider.get();
            DaggerApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider provider = this.switchingProvider;
            // The DAOs come from the singleton, and the API service comes from the provider's
            // component, which is cast to SessionActivityComponentImpl and throws
            // ClassCastException otherwise; the scope is passed after articleId.
            return new SetPublishedAction(dispatchers, DaggerApplication_HiltComponents_SingletonC$SingletonCImpl._$$Nest$marticleDao(provider.singletonCImpl), DaggerApplication_HiltComponents_SingletonC$SingletonCImpl._$$Nest$mtransactionsDao(provider.singletonCImpl), ((DaggerApplication_HiltComponents_SingletonC$SessionActivityComponentImpl) provider.viewModelCImpl).getApiService(), articleId, coroutineScope);
        }
    }
