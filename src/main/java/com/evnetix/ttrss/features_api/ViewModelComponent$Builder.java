package com.evnetix.ttrss.features_api;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

/**
 * Builds the view model component of one view model.
 */
public interface ViewModelComponent$Builder {
    ViewModelComponent build();

    ViewModelComponent$Builder savedStateHandle(SavedStateHandle handle);

    ViewModelComponent$Builder viewModelLifecycle(RetainedLifecycleImpl viewModelLifecycle);
}
