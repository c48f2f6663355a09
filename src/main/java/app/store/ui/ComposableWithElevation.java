/*
 * Renders StoresScreenContent2Kt.StoreMap for the captured modifier, StoreInfo and float, casting
 * the first invoke argument to Composer.
 */
package app.store.ui;

import app.stores.data.StoreInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
public final class ComposableWithElevation implements Function2 {
    public final androidx.compose.ui.Modifier modifier;

    public final float id;
    public final StoreInfo info;

    public ComposableWithElevation(androidx.compose.ui.Modifier modifier, StoreInfo info, float id, int changed) {
        this.modifier = modifier;
        this.info = info;
        this.id = id;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        // updateChangedFlags gets the constant 1, so every invocation passes the same flags, and
        // StoreMap receives 0 as its last int argument.
        int b = RecomposeScopeImplKt.updateChangedFlags(1);
        StoresScreenContent2Kt.StoreMap(modifier, info, id, composer, b, 0);
        return Unit.INSTANCE;
    }
}
