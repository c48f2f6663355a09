/*
 * Builder for the view-model component. Both savedStateHandle(...) and viewModelLifecycle(...)
 * must be called before build(), which throws IllegalStateException naming the first missing one.
 * Only the handle reaches ViewModelComponentImpl; the lifecycle is checked but not passed on.
 */
package app.di2;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Pairs the app component with an ActivityRetainedCImpl and builds the view model component over
 * them for one SavedStateHandle.
 */
public final class ScopeHolder implements ViewModelComponentBuilder {
    public final AppComponent component;

    public final ActivityRetainedCImpl repository;

    public SavedStateHandle savedStateHandle;

    /**
     * Stored only so that build() can check it was set.
     */
    public ViewModelLifecycle viewModelLifecycle;

    public ScopeHolder(AppComponent component, ActivityRetainedCImpl repository) {
        this.component = component;
        this.repository = repository;
    }

    @Override
    public ScopeHolder savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = handle;
        return this;
    }

    @Override
    public ScopeHolder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        this.viewModelLifecycle = lifecycle;
        return this;
    }

    @Override
    public ViewModelComponentImpl build() {
        // Checked before the lifecycle, so when both are missing the message is
        // "androidx.lifecycle.SavedStateHandle must be set".
        if (savedStateHandle == null) {
            throw new IllegalStateException(SavedStateHandle.class.getCanonicalName() + " must be set");
        }
        if (viewModelLifecycle == null) {
            throw new IllegalStateException(ViewModelLifecycle.class.getCanonicalName() + " must be set");
        }
        // The same builder can call build() again and returns a new component over the handle it
        // currently holds.
        return new ViewModelComponentImpl(component, repository, savedStateHandle);
    }
}
