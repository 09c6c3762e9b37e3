/*
 * Runs per-activity setup when a ComponentActivity's context becomes available, choosing the work
 * by the id it was built with. Most ids cast the owner to a Hilt base class and call its inject().
 * Id 1 prepares the AppCompat delegate from restored state. Ids 2, 7 and 9 do a one-time injection
 * guarded by the activity's own injected flag. Hilt_MainActivity registers instances with ids 0,
 * 3, 4, 8 and 10, and 10 reaches the default branch. The id must match the owner's runtime type,
 * or the cast throws ClassCastException when the callback fires.
 */
package com.evnetix.ttrss;

import androidx.activity.ComponentActivity;
import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.evnetix.ttrss.accounts.Hilt_LoginActivity;
import com.evnetix.ttrss.accounts.LoginActivity;
import com.evnetix.ttrss.accounts.LoginActivity_GeneratedInjector;
import com.evnetix.ttrss.articles_list.Hilt_ArticleListActivity;
import com.evnetix.ttrss.publish_article.Hilt_ShareToPublishArticleActivity;
import com.evnetix.ttrss.publish_article.ShareToPublishArticleActivity_GeneratedInjector;
import com.evnetix.ttrss.settings.licenses.Hilt_OpenSourceLicensesActivity;
import com.evnetix.ttrss.settings.licenses.OpenSourceLicensesActivity_GeneratedInjector;

public final class ContextAvailableListener implements OnContextAvailableListener {
    /**
     * Held for the callback and cast there according to classId; nothing checks at construction
     * that the pairing fits.
     */
    public final ComponentActivity owner;
    // Selects which activity setup runs once the context is available.
    public final int classId;

    public ContextAvailableListener(ComponentActivity componentActivity, int i) {
        this.classId = i;
        this.owner = componentActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        int i = this.classId;
        ComponentActivity componentActivity = this.owner;
        // Ids 0, 3, 4 and 8, and any unlisted id such as 10, make the same
        // Hilt_MainActivity.inject() call, which then chooses by the activity's own classId; ids 5
        // and 6 do the same for Hilt_ArticleListActivity.
        switch (i) {
            case 0:
                ((Hilt_MainActivity) componentActivity).inject();
                return;
            case 1:
                AppCompatActivity appCompatActivity = (AppCompatActivity) componentActivity;
                AppCompatDelegate delegate = appCompatActivity.getDelegate();
                // The view factory is installed before the delegate's onCreate. The saved
                // "androidx:appcompat" bundle is consumed from the registry and handed to it.
                delegate.installViewFactory();
                // consumeRestoredStateForKey returns null when nothing was saved under the key, as
                // on a first launch, and it removes the entry, so a second lookup would also get
                // null.
                Bundle savedState = appCompatActivity.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat");
                delegate.onCreate(savedState);
                return;
            case 2:
                Hilt_LoginActivity hilt_LoginActivity = (Hilt_LoginActivity) componentActivity;
                // Setting the flag before the component lookup makes a repeated callback return at
                // once, so the account manager is assigned at most once per activity instance.
                if (!hilt_LoginActivity.injected) {
                    hilt_LoginActivity.injected = true;
                    LoginActivity_GeneratedInjector loginActivity_GeneratedInjector = (LoginActivity_GeneratedInjector) hilt_LoginActivity.generatedComponent();
                    LoginActivity loginActivity = (LoginActivity) hilt_LoginActivity;
                    // The account manager is read from the singleton component reached through the
                    // activity component impl, so the component must have that impl's runtime type
                    // or the cast fails.
                    loginActivity.accountManager = ((DaggerApplication_HiltComponents_SingletonC$ActivityCImpl) loginActivity_GeneratedInjector).singletonCImpl.getAndroidTinyrssAccountManager();
                    return;
                }
                return;
            case 3:
                ((Hilt_MainActivity) componentActivity).inject();
                return;
            case 4:
                ((Hilt_MainActivity) componentActivity).inject();
                return;
            case 5:
                ((Hilt_ArticleListActivity) componentActivity).inject();
                return;
            case 6:
                ((Hilt_ArticleListActivity) componentActivity).inject();
                return;
            case 7:
                Hilt_ShareToPublishArticleActivity hilt_ShareToPublishArticleActivity = (Hilt_ShareToPublishArticleActivity) componentActivity;
                // Same once-only guard as case 2, keyed on this activity's injected flag.
                if (!hilt_ShareToPublishArticleActivity.injected) {
                    hilt_ShareToPublishArticleActivity.injected = true;
                    ShareToPublishArticleActivity_GeneratedInjector shareToPublishArticleActivity_GeneratedInjector = (ShareToPublishArticleActivity_GeneratedInjector) hilt_ShareToPublishArticleActivity.generatedComponent();
                    return;
                }
                return;
            case 8:
                ((Hilt_MainActivity) componentActivity).inject();
                return;
            case 9:
                Hilt_OpenSourceLicensesActivity hilt_OpenSourceLicensesActivity = (Hilt_OpenSourceLicensesActivity) componentActivity;
                // Same guard for the licenses activity; later callbacks find injected already true
                // and return.
                if (!hilt_OpenSourceLicensesActivity.injected) {
                    hilt_OpenSourceLicensesActivity.injected = true;
                    OpenSourceLicensesActivity_GeneratedInjector openSourceLicensesActivity_GeneratedInjector = (OpenSourceLicensesActivity_GeneratedInjector) hilt_OpenSourceLicensesActivity.generatedComponent();
                    return;
                }
                return;
            default:
                ((Hilt_MainActivity) componentActivity).inject();
                return;
        }
    }
}
