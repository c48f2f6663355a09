/*
 * Builds a fresh VisibilityScopeImpl, applies the Function1 currently held by stateProvider to it,
 * and returns that same instance, so every invoke yields a new scope.
 */
package app.visibility;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import n1.u1_2;

public final class ScopeCreator implements Function0 {
    public final u1_2 stateProvider;

    public ScopeCreator(u1_2 stateProvider) {
        this.stateProvider = stateProvider;
    }

    @Override
    public final Object invoke() {
        VisibilityScopeImpl impl = new VisibilityScopeImpl();
        ((Function1) this.stateProvider.getValue()).invoke(impl);
        return impl;
    }
}
