/*
 * Re-invokes StatsRenderer.render with a captured total and stats map, passing the stored flags to
 * ChangedFlagsUpdater after setting their lowest bit.
 */
package app.loyalty.ui;

import java.util.Map;

import androidx.compose.runtime.Composer;

import state.ChangedFlagsUpdater;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StatsContent implements Function2 {
    public StatsContent(long total, Map stats, int changed) {
        this.total = total;
        this.stats = stats;
        this.flags = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // ORing 1 turns stored flags 0 into 1 and 2 into 3 before the updater sees them.
        int changedFlags = ChangedFlagsUpdater.updateChangedFlags(flags | 1);
        StatsRenderer.render(total, stats, composer, changedFlags);
        return Unit.INSTANCE;
    }

    public final long total;
    public final Map stats;

    public final int flags;
}
