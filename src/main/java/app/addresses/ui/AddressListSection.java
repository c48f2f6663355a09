package app.addresses.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.addresses.ui2.StaticMapKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Draws a static map of the points at the given zoom level, with interaction on or off.
 */
public final class AddressListSection implements Function2 {
    public final Modifier modifier;
    public final List points;
    public final float zoomLevel;
    public final boolean interactionEnabled;

    public AddressListSection(Modifier modifier, List list, float f, boolean z) {
        this.modifier = modifier;
        this.points = list;
        this.zoomLevel = f;
        this.interactionEnabled = z;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer resume = (Composer) o;
        int intValue = (Integer) o1;
        // When the flag bits call for a skip, the map is not drawn and the group is skipped.
        if (resume.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            StaticMapKt.StaticMap(this.modifier, this.points, this.zoomLevel, this.interactionEnabled, resume, 0, 0);
        } else {
            resume.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
