/*
 * Composable content lambda that branches on kind. Kind 0 treats target as a Function1 and draws
 * AddressScreens2.ActionBar with a remembered AddressSelectActionTwo wrapping it. Any other kind
 * treats target as an OrderPayment and draws the payment method's image. In both branches the
 * check on the low bits of changed decides between emitting content and calling skipToGroupEnd,
 * and both return Unit.
 */
package app.addresses.ui;

import androidx.compose.runtime.Composer;
import app.cart.mapping.OrderPayment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CacheImageRenderer implements Function2 {
    public final int kind;
    public final Object target;

    /**
     * target must be a Function1 for kind 0 and an OrderPayment otherwise; the casts in invoke
     * fail on anything else.
     */
    public CacheImageRenderer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    Function1 callback = (Function1) this.target;
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.E(changed & 1, (changed & 3) != 2)) {
                        // reuse the remembered click action unless the callback changed
                        boolean callbackChanged = composer.changed(callback);
                        Object action = composer.rememberedValue();
                        if (callbackChanged || action == Composer.a_3.a) {
                            action = new AddressSelectActionTwo(callback);
                            composer.updateRememberedValue(action);
                        }
                        // The remembered action, not a new one each time, is passed so ActionBar
                        // receives the same instance across recompositions while the callback is
                        // unchanged.
                        AddressScreens2.ActionBar((Function0) action, composer, 0);
                    } else {
                        // Skipping keeps the previously emitted content for this group.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    OrderPayment payment = (OrderPayment) this.target;
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.E(changed & 1, (changed & 3) != 2)) {
                        // Nested layout calls on the base modifier with the values 4, 40 and 30;
                        // the result becomes the image's modifier.
                        androidx.compose.ui.e_2 modifier = androidx.compose.foundation.layout.g_2.g(androidx.compose.foundation.layout.g_2.t(androidx.compose.foundation.layout.f_2.f(androidx.compose.ui.e_2.a_2.b,
                                4), 40), 30);
                        // The URL comes from calling url with a cache path argument on the payment
                        // method's image; 432 and 2040 are passed through as fixed flag values.
                        r9.t_2.a(payment.method.image.url("cache/sylius_medium/"), null, modifier, null, null, composer, 432, 2040);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
