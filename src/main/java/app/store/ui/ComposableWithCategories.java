/*
 * Calls StoresScreenContent2Kt.StoresRoute with the captured map, taking the Composer from the
 * first invoke argument.
 */
package app.store.ui;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
public final class ComposableWithCategories implements Function2 {
    public final Map id;

    public final int model;

    public ComposableWithCategories(int model, Map id) {
        this.id = id;
        this.model = model;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        // model is ORed with 1 before updateChangedFlags, so bit 0 is always set: model 4 becomes
        // 5, and model 5 stays 5.
        int b = RecomposeScopeImplKt.updateChangedFlags(model | 1);
        StoresScreenContent2Kt.StoresRoute(id, composer, b);
        return Unit.INSTANCE;
    }
}
