/*
 * Composable lambda that composes OrderPushInterceptorKt.OrderPushInterceptor with flags 0 when
 * composer.E accepts the changed bits, and otherwise calls composer.y().
 */
package app.orders.ui;

import androidx.compose.runtime.Composer;

import app.orders.cart.OrderPushInterceptorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlaceholderContent implements Function2 {
    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int changed = (Integer) o1;
        if (composer.E(changed & 1, (changed & 3) != 2)) {
            OrderPushInterceptorKt.OrderPushInterceptor(0, composer);
        } else {
            composer.y();
        }
        return Unit.INSTANCE;
    }
}
