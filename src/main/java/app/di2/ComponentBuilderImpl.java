package app.di2;

public final class ComponentBuilderImpl implements w30.b_2.a_2 {
    public final AppComponent singletonComponent;

    public ComponentBuilderImpl(AppComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    /**
     * Each build() creates a new SignOutWorker with its own new r20.b_2 module. Only the singleton
     * component is shared between workers.
     */
    @Override
    public final SignOutWorker build() {
        r20.b_2 module = new r20.b_2();
        AppComponent appComponent = this.singletonComponent;
        return new SignOutWorker(appComponent, module);
    }
}
