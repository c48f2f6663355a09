/*
 * Function2 with no captured state that draws OrderPushInterceptor. Unlike the other wrappers
 * here, that call takes the flags before the composer.
 */
package app.orders.cart;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import compose.ChangedFlagsUpdater;

public final class EmptyLambda implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        OrderPushInterceptorKt.OrderPushInterceptor(ChangedFlagsUpdater.updateChangedFlags(1), composer);
        return Unit.INSTANCE;
    }
}
