package com.evnetix.ttrss;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.content.Context;
import android.os.PowerManager;

import com.evnetix.geekdroid.accounts.AccountSelector;
import com.evnetix.ttrss.accounts.AndroidTinyrssAccountManager;
import com.evnetix.ttrss.articles_list.TtrssAccountViewModel;
import com.evnetix.ttrss.manage_feeds.ActivityAccountModule;

import dagger.internal.Provider;

/**
 * Serves several bindings of the manage-feeds components, chosen by id: 0 the
 * ForceNightModeViewModel (application, power manager), 1 an AccountSelector (application, account
 * manager), 2 the server information of an account (tinyrss account manager, account), 3 the
 * TtrssAccountViewModel (account manager, account selector provider), 4 the current account of the
 * module's account selector.
 */
public final class ManageFeedsSwitchingProvider implements Provider {
    public final int id;
    public final Object first;
    public final Provider second;

    public ManageFeedsSwitchingProvider(Provider first, Provider second, int id) {
        this.first = first;
        this.second = second;
        this.id = id;
    }

    public ManageFeedsSwitchingProvider(ActivityAccountModule module,
                                        ManageFeedsSwitchingProvider accountSelectorProvider) {
        this.first = module;
        this.second = accountSelectorProvider;
        this.id = 4;
    }

    @Override
    public final Object get() {
        switch (id) {
            case 0:
                return new ForceNightModeViewModel((Application) ((Provider) first).get(),
                        (PowerManager) second.get());

            case 1:
                return new AccountSelector((Context) ((Provider) first).get(), (AccountManager) second.get());

            case 2:
                return ((AndroidTinyrssAccountManager) ((Provider) first).get())
                        .getServerInformation((Account) second.get());

            case 3:
                return new TtrssAccountViewModel((AccountManager) ((Provider) first).get(),
                        (AccountSelector) second.get());

            default:
                return ((ActivityAccountModule) first).providesAccount((AccountSelector) second.get());
        }
    }
}
