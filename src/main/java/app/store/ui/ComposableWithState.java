/*
 * Renders StoresScreenKtKt.StoresScreen for the captured StoresViewState and content callback,
 * casting the first invoke argument to Composer.
 */
package app.store.ui;

import app.stores.data.StoresViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
public final class ComposableWithState implements Function2 {
    public final StoresViewState state;
    public final Function1 content;

    public ComposableWithState(StoresViewState state, Function1 content, int changed) {
        this.state = state;
        this.content = content;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        // updateChangedFlags gets the constant 1, so every invocation passes the same flags to
        // StoresScreen.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        StoresScreenKtKt.StoresScreen(state, content, composer, flags);
        return Unit.INSTANCE;
    }
}
