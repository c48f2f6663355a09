package app.cart.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Re-enters StoreHeader with the captured arguments. This is what runs when the header is drawn
 * again from stored state.
 */
public final class ChipContentLambda implements Function2 {
    public final String title;
    public final String subtitle;
    public final int iconRes;
    public final String tag;
    public final Function0 onClick;

    public ChipContentLambda(String title, String subtitle, int iconRes, String tag, Function0 onClick, int tag2) {
        this.title = title;
        this.subtitle = subtitle;
        this.iconRes = iconRes;
        this.tag = tag;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Always passes 1, whatever value the caller sent in obj2, which is ignored.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        // The argument order must match StoreHeader: title, subtitle, iconRes, tag, onClick.
        StoreHeaderKt.StoreHeader(this.title, subtitle, this.iconRes, tag, onClick, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
