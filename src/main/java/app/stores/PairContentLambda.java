/*
 * Captures a modifier, a name, an open-now flag, an hours pair, an isToday flag and an accent
 * color, and on invoke draws StoreScheduleKt.StoreSchedule with them and the given composer. No
 * change flags are captured, so ChangedFlagsUpdater.update(1) is the only flag source.
 */
package app.stores;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import state.ChangedFlagsUpdater;

public final class PairContentLambda implements Function2 {
    public final Modifier modifier;
    public final String name;
    public final boolean isOpenNow;
    /**
     * The pair is stored as given and passed through unchanged.
     */
    public final Pair hours;
    public final boolean isToday;
    /**
     * A color packed into a long, forwarded as the last value before the composer.
     */
    public final long accentColor;

    public PairContentLambda(Modifier modifier, String name,
                             boolean isOpenNow, Pair hours, boolean isToday,
                             long accentColor, int index) {
        this.modifier = modifier;
        this.name = name;
        this.isOpenNow = isOpenNow;
        this.hours = hours;
        this.isToday = isToday;
        this.accentColor = accentColor;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        int changed = ChangedFlagsUpdater.update(1);
        StoreScheduleKt.StoreSchedule(this.modifier, this.name, this.isOpenNow,
                this.hours, this.isToday, this.accentColor, composer, changed);
        return Unit.INSTANCE;
    }
}
