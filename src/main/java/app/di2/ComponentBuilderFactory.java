/*
 * Builds the session component: each build() call wraps the same AppComponent in a new
 * AppComponentImpl, so nothing is shared between the built objects.
 */
package app.di2;

import app.account.session.SessionComponent;

public final class ComponentBuilderFactory implements SessionComponent.Builder {
    public final AppComponent component;

    public ComponentBuilderFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public AppComponentImpl build() {
        return new AppComponentImpl(this.component);
    }
}
