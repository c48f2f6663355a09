/*
 * Re-invokes the store label button composable with the modifier, text and background colors,
 * title, click handler and style captured at creation. The change mask gets its lowest bit set
 * through ChangedFlagsUpdater, while the defaults mask is forwarded unchanged. The integer
 * argument of invoke is ignored.
 */
package app.store.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.e_2;
import app.state.ChangedFlagsUpdater;
import app.stores.data.StoreStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ConfiguredContent implements Function2 {
    /**
     * Both colors are held as long values and passed through untouched.
     */
    public final long backgroundColor;
    public final e_2 modifier;
    public final Function1 onClick;
    public final StoreStyle style;
    public final String title;
    public final long textColor;
    /**
     * Change mask from creation; invoke passes it with bit 0 set, so 8 becomes 9.
     */
    public final int changed;
    /**
     * Passed as the last argument without any change.
     */
    public final int defaults;

    public ConfiguredContent(e_2 modifier2, long j, long j2, String str, Function1 function1, StoreStyle storeStyle, int i, int i2) {
        this.modifier = modifier2;
        this.textColor = j;
        this.backgroundColor = j2;
        this.title = str;
        this.onClick = function1;
        this.style = storeStyle;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        e_2 modifier2 = this.modifier;
        long j = this.textColor;
        long j2 = this.backgroundColor;
        String str = this.title;
        Function1 function1 = this.onClick;
        StoreStyle storeStyle = this.style;
        StoreHomeScreenKt.StoreLabelButton(modifier2, j, j2, str, function1, storeStyle, composer, ChangedFlagsUpdater.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
