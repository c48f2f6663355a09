/*
 * Builder for the activity component. activity(...) must be called before build(), which otherwise
 * throws IllegalStateException. The activity is checked but not passed to ActivityComponentImpl.
 */
package app.di2;

import android.app.Activity;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/**
 * Pairs the app component with an ActivityRetainedCImpl and builds the activity component over
 * them.
 */
public final class ScopeBinding implements ActivityComponentBuilder {
    public final AppComponent component;

    public final ActivityRetainedCImpl repository;

    /**
     * Null until activity(...) sets it.
     */
    public Activity activity;

    public ScopeBinding(AppComponent component, ActivityRetainedCImpl repository) {
        this.component = component;
        this.repository = repository;
    }

    @Override
    public ScopeBinding activity(Activity activity) {
        this.activity = activity;
        // Returns this so that build() can be chained.
        return this;
    }

    @Override
    public ActivityComponentImpl build() {
        if (activity == null) {
            throw new IllegalStateException(Activity.class.getCanonicalName() + " must be set");
        }
        return new ActivityComponentImpl(component, repository);
    }
}
