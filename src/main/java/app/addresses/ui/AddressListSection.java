/*
 * Composable lambda that renders StaticMapKt.StaticMap from its four captured arguments, but only
 * when the Composer reports that execution is needed. Otherwise it skips to the end of the group.
 */
package app.addresses.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.addresses.ui2.StaticMapKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Draws a static map of the points up to the given height, with the overlay on or off.
 */
public final class AddressListSection implements Function2 {
    public final Modifier modifier;
    public final List points;
    public final float maxHeight;
    public final boolean showOverlay;

    public AddressListSection(Modifier modifier, List list, float f, boolean z) {
        this.modifier = modifier;
        this.points = list;
        this.maxHeight = f;
        this.showOverlay = z;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer resume = (Composer) o;
        int intValue = (Integer) o1;
        // The int argument carries flag bits. For 2, (2 & 3) equals 2, so the first argument is
        // false and bit 0 is 0. For 3, the first argument is true and bit 0 is 1.
        if (resume.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            StaticMapKt.StaticMap(this.modifier, this.points, this.maxHeight, this.showOverlay, resume, 0, 0);
        } else {
            resume.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
