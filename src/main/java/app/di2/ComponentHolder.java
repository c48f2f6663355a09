/*
 * Holds a reference to the singleton component and nothing else.
 */
package app.di2;

public final class ComponentHolder {
    public final AppComponent singletonComponent;

    public ComponentHolder(AppComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
    }
}
