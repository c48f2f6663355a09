/*
 * A Kotlin Function2 that re-runs a VoucherCard call with every argument captured at construction,
 * taking only the Composer from its caller. The second invoke argument is unboxed and then
 * ignored, so the change masks come from the stored changed and defaults values instead.
 */
package app.loyalty.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
public final class LoyaltyItemContent implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final String imageUrl;
    public final int value;
    public final String validUntil;
    public final int points;
    public final String count;
    public final String label;
    public final boolean highlighted;
    public final Function0 onClick;
    public final Function0 onSecondaryClick;
    /**
     * This bit mask is passed on as changed | 1 through updateChangedFlags. For example, a stored
     * 6 becomes 7 before that call.
     */
    public final int changed;
    /**
     * This value also goes through updateChangedFlags. OptionalContent and TextContent instead
     * hand their defaults value to the composable unchanged.
     */
    public final int defaults;

    public LoyaltyItemContent(Modifier modifier, String title, String imageUrl, int value, String validUntil, int points, String count, String label, boolean highlighted, Function0 onClick, Function0 onSecondaryClick, int changed, int defaults) {
        this.modifier = modifier;
        this.title = title;
        this.imageUrl = imageUrl;
        this.value = value;
        this.validUntil = validUntil;
        this.points = points;
        this.count = count;
        this.label = label;
        this.highlighted = highlighted;
        this.onClick = onClick;
        this.onSecondaryClick = onSecondaryClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        VoucherCardsKt.VoucherCard(this.modifier, this.title, this.imageUrl, this.value, this.validUntil, this.points, this.count, this.label, this.highlighted, this.onClick, this.onSecondaryClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.defaults));
        return Unit.INSTANCE;
    }
}
