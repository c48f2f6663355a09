/*
 * A Kotlin Function2 that repeats a DeedItem composition with a captured modifier, item, available
 * points, enabled flag and callback. It draws into whichever Composer it is invoked with.
 */
package app.loyalty.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.loyalty.bo.ItemSellableBo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
/**
 * Replays a DeedItem call with the captured item, available points, enabled flag and callback.
 */
public final class ToggleContent implements Function2 {
    public final Modifier modifier;
    public final ItemSellableBo item;
    public final int availablePoints;
    public final boolean enabled;
    /**
     * This callback is handed to DeedItem unchanged and is never invoked here.
     */
    public final Function1 callback;

    /**
     * The defaults argument is accepted but not kept. DeedItem always gets 0 in that position and
     * updateChangedFlags(1) as its change mask.
     */
    public ToggleContent(Modifier modifier, ItemSellableBo item, int availablePoints, boolean enabled, Function1 callback, int defaults) {
        this.modifier = modifier;
        this.item = item;
        this.availablePoints = availablePoints;
        this.enabled = enabled;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        DeedComponentsKtKt.DeedItem(this.modifier, this.item, this.availablePoints, this.enabled, this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(1), 0);
        return Unit.INSTANCE;
    }
}
