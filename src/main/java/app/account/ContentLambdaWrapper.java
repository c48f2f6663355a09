/*
 * Composable lambda that renders ProfileUpdateScreenKt.TopBar with the stored event callback. It
 * passes flags from updateChangedFlags(1) rather than the incoming int.
 */
package app.account;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ContentLambdaWrapper
implements Function2 {
    public final Function1 onEvent;

    public ContentLambdaWrapper(int n, Function1 function1) {
        this.onEvent = function1;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        int n = RecomposeScopeImplKt.updateChangedFlags(1);
        ProfileUpdateScreenKt.TopBar(this.onEvent, composer, n);
        return Unit.INSTANCE;
    }
}
