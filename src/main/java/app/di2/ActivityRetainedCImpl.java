package app.di2;

public final class ActivityRetainedCImpl extends ActivityComponent {
    /**
     * Aliases this component, so activityComponentBuilder() binds ScopeBinding to this same instance.
     */
    public final ActivityRetainedCImpl selfRef = this;
    public final AppComponent singletonComponent;
    public final dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateModule;
    /**
     * a() returns whatever this wrapped provider yields. The inner provider itself makes a new
     * RetainedLifecycleImpl on every get().
     */
    public final dagger.internal.Provider<dagger.hilt.android.ActivityRetainedLifecycle> retainedLifecycleProvider = dagger.internal.DoubleCheck.provider(new RetainedLifecycleProvider<>());

    public static final class RetainedLifecycleProvider<T> implements dagger.internal.Provider<T> {
        @Override
        public final T get() {
            // Unchecked cast. T must be a supertype of RetainedLifecycleImpl, otherwise a ClassCastException
            // surfaces at the caller. Here T is ActivityRetainedLifecycle.
            return (T) new dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl();
        }
    }

    public ActivityRetainedCImpl(AppComponent singletonComponent, dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateModule) {
        this.singletonComponent = singletonComponent;
        this.savedStateModule = savedStateModule;
    }

    @Override
    public final dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return this.retainedLifecycleProvider.get();
    }

    @Override
    public final ScopeBinding activityComponentBuilder() {
        return new ScopeBinding(this.singletonComponent, this.selfRef);
    }
}
