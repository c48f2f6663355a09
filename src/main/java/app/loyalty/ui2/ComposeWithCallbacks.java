/*
 * A composable body, written as a Kotlin Function2 taking a Composer and a change mask, that draws
 * a QuantityStepper bound to a ScrollState. It reads the current quantity from that state and
 * keeps a value callback and a press dispatcher in objects held by the composer. The captured
 * limits and enable flags pass through unchanged.
 */
package app.loyalty.ui2;

import androidx.compose.runtime.Composer;

import app.ui.support.ScrollStateCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import runtime.ScrollState;

public final class ComposeWithCallbacks implements Function2 {
    public final int minQuantity;
    public final int maxQuantity;
    public final boolean decreaseEnabled;
    public final boolean increaseEnabled;
    public final Function1 onQuantityChange;
    public final ScrollState quantityState;

    public ComposeWithCallbacks(int minQuantity, int maxQuantity, boolean decreaseEnabled, boolean increaseEnabled, Function1 onQuantityChange, ScrollState quantityState) {
        this.minQuantity = minQuantity;
        this.maxQuantity = maxQuantity;
        this.decreaseEnabled = decreaseEnabled;
        this.increaseEnabled = increaseEnabled;
        this.onQuantityChange = onQuantityChange;
        this.quantityState = quantityState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = ((Integer) changedObject).intValue();
        // The second argument is false only when the low two bits of the mask equal 2: a mask of 6
        // gives false and a mask of 7 gives true. When E returns false, the else branch calls y
        // and no stepper is emitted.
        if (composer.E(changed & 1, (changed & 3) != 2)) {
            ScrollState state = this.quantityState;
            int quantity = state.getValue();
            // Remembered callbacks: the first is created once, the second again whenever the listener changes
            Object rememberedCallback = composer.h();
            Object empty = Composer.Companion.a;
            // A new ScrollStateCallback over the same state is built and passed to G only when the
            // object from h equals Composer.Companion.a. Otherwise the earlier instance is reused.
            if (rememberedCallback == empty) {
                rememberedCallback = new ScrollStateCallback(state, 1);
                composer.G(rememberedCallback);
            }
            Function1 valueCallback = (Function1) rememberedCallback;
            Function1 listener = this.onQuantityChange;
            boolean listenerChanged = composer.M(listener);
            Object rememberedDispatcher = composer.h();
            // A new type-0 ResultDispatcher is made when M returns true for the current listener
            // or when the slot object equals the empty marker. At invoke time, type 0 reads the
            // state's Integer value and passes it to that listener.
            if (listenerChanged || rememberedDispatcher == empty) {
                rememberedDispatcher = new ResultDispatcher(0, state, listener);
                composer.G(rememberedDispatcher);
            }
            Function0 dispatcher = (Function0) rememberedDispatcher;
            DeedComponentsKt.QuantityStepper(null, quantity, this.minQuantity, this.maxQuantity, this.decreaseEnabled, this.increaseEnabled, valueCallback, dispatcher, composer, 1572864, 1);
        } else {
            composer.y();
        }
        return Unit.INSTANCE;
    }
}
