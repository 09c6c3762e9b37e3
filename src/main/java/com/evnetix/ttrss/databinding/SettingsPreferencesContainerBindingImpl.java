package com.evnetix.ttrss.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

/**
 * Binding of the layout settings_preferences_container: its root is the FragmentContainerView
 * that holds the preferences. The layout has no variables, so there is nothing to bind.
 */
public class SettingsPreferencesContainerBindingImpl extends ViewDataBinding {
    @NonNull
    public final FragmentContainerView preferencesContainer;

    public long mDirtyFlags = 0xffffffffffffffffL;

    public SettingsPreferencesContainerBindingImpl(@NonNull View root, @NonNull FragmentContainerView preferencesContainer) {
        super(null, root, 0);
        this.preferencesContainer = preferencesContainer;
    }

    /**
     * The views of an inflated settings_preferences_container, found by their tags; index 0 is
     * the root.
     */
    public static Object[] mapBindings(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        return mapBindings(bindingComponent, root, 1, null, null);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
