/*
 * When invoked with a Composer, renders ConfirmButton with the captured click callback, using
 * flags from updateChangedFlags(1).
 */
package app.addresses.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import state.ChangedFlagsUpdater;

public final class ProductCardPreview implements Function2 {
    public final Function0 onClick;

    /**
     * The first parameter is ignored; only the callback is kept.
     */
    public ProductCardPreview(int changed, Function0 function0) {
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer resume = (Composer) o;
        AddAddressStepOneScreenKt.ConfirmButton(this.onClick, resume, ChangedFlagsUpdater.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
