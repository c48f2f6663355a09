package app.di2;

/**
 * Pairs the app component with an ActivityRetainedCImpl and has no behaviour.
 */
public final class ScopeHolder {
    public final AppComponent component;

    public final ActivityRetainedCImpl repository;

    public ScopeHolder(AppComponent component, ActivityRetainedCImpl repository) {
        this.component = component;
        this.repository = repository;
    }
}
