package app.visibility;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
/**
 * Builds a new scope on each call and fills it from the provider.
 */
public final class ScopeCreator implements Function0 {
    public final MutableState stateProvider;

    public ScopeCreator(MutableState stateProvider) {
        this.stateProvider = stateProvider;
    }

    @Override
    public final Object invoke() {
        VisibilityScopeImpl impl = new VisibilityScopeImpl();
        ((Function1) this.stateProvider.getValue()).invoke(impl);
        return impl;
    }
}
