/*
 * Repeats DeedComponentsKtKt.QuantityStepper against the Composer given to invoke. It passes the
 * stored quantity, maximum, unit price, two boolean flags, the quantity and buy callbacks, and the
 * flag ints. The int argument is unboxed and ignored.
 */
package app.loyalty.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
public final class ModifierContentLambda implements Function2 {
    public final Modifier modifier;

    public final int quantity;

    public final int maxQuantity;

    public final int pricePerItem;

    public final boolean hasInsufficientPoints;

    public final boolean enabled;

    public final Function1 onQuantityChanged;

    public final Function0 onBuy;

    public final int changedFlags;

    public final int defaultFlags;

    public ModifierContentLambda(Modifier modifier, int quantity, int maxQuantity, int pricePerItem, boolean hasInsufficientPoints, boolean enabled, Function1 onQuantityChanged, Function0 onBuy, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.quantity = quantity;
        this.maxQuantity = maxQuantity;
        this.pricePerItem = pricePerItem;
        this.hasInsufficientPoints = hasInsufficientPoints;
        this.enabled = enabled;
        this.onQuantityChanged = onQuantityChanged;
        this.onBuy = onBuy;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        // Bit 0 is always ORed in before updateChangedFlags, so changedFlags 6 becomes 7. defaultFlags is
        // forwarded untouched.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // quantity, maxQuantity and pricePerItem are all ints, and hasInsufficientPoints and
        // enabled are both booleans. Swapping two values of the same type here would still compile
        // without warning.
        DeedComponentsKtKt.QuantityStepper(this.modifier, this.quantity, this.maxQuantity, this.pricePerItem, this.hasInsufficientPoints, this.enabled, this.onQuantityChanged, this.onBuy, composer, changed, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
