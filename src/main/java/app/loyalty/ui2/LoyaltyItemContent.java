package app.loyalty.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
/**
 * Replays one VoucherCard call with every argument captured at construction, so each invocation
 * repeats exactly the same call.
 */
public final class LoyaltyItemContent implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final String description;
    public final int points;
    public final String pointsLabel;
    public final int stock;
    public final String imageUrl;
    public final String footer;
    public final boolean enabled;
    public final Function0 onClick;
    public final Function0 onActionClick;
    public final int changed;
    public final int defaults;

    public LoyaltyItemContent(Modifier modifier, String title, String description, int points, String pointsLabel, int stock, String imageUrl, String footer, boolean enabled, Function0 onClick, Function0 onActionClick, int changed, int defaults) {
        this.modifier = modifier;
        this.title = title;
        this.description = description;
        this.points = points;
        this.pointsLabel = pointsLabel;
        this.stock = stock;
        this.imageUrl = imageUrl;
        this.footer = footer;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onActionClick = onActionClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // The changed argument given to invoke is ignored. The captured changed is OR'd with 1
        // before going through updateChangedFlags, and defaults goes through the same updater.
        VoucherCardsKt.VoucherCard(this.modifier, this.title, this.description, this.points, this.pointsLabel, this.stock, this.imageUrl, this.footer, this.enabled, this.onClick, this.onActionClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.defaults));
        return Unit.INSTANCE;
    }
}
