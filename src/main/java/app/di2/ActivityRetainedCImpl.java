package app.di2;

public final class ActivityRetainedCImpl extends ActivityRetainedComponentBase {
    /**
     * Aliases this component, so b() binds ScopeBinding to this same instance.
     */
    public final ActivityRetainedCImpl selfRef = this;
    public final AppComponent singletonComponent;
    public final al.g1_2 savedStateModule;
    /**
     * a() returns whatever this wrapped provider yields. The inner provider itself makes a new
     * qr.e_2 on every get().
     */
    public final vr.e_2<mr.a_2> retainedLifecycleProvider = vr.b_2.b(new RetainedLifecycleProvider<>());

    public static final class RetainedLifecycleProvider<T> implements vr.e_2<T> {
        @Override
        public final T get() {
            // Unchecked cast. T must be a supertype of qr.e_2, otherwise a ClassCastException
            // surfaces at the caller. Here T is mr.a_2.
            return (T) new qr.e_2();
        }
    }

    public ActivityRetainedCImpl(AppComponent singletonComponent, al.g1_2 savedStateModule) {
        this.singletonComponent = singletonComponent;
        this.savedStateModule = savedStateModule;
    }

    @Override
    public final mr.a_2 a() {
        return this.retainedLifecycleProvider.get();
    }

    @Override
    public final ScopeBinding b() {
        return new ScopeBinding(this.singletonComponent, this.selfRef);
    }
}
