package app.orders.cart;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;
/**
 * Shows title as the invite title. The incoming changed flags are replaced by a fixed value.
 */
public final class TextLambda implements Function2 {
    public final String title;

    public TextLambda(String str, int i) {
        this.title = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        EvreVelInviteComponentsKt.showTitle(this.title, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
