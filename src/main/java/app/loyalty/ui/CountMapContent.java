/*
 * Re-invokes the experiences list screen with the map and flags captured at construction.
 */
package app.loyalty.ui;

import java.util.Map;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CountMapContent implements Function2 {
    public CountMapContent(int changed, Map counts) {
        this.counts = counts;
        this.flags = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Setting the lowest bit first turns stored flags 0 into 1 and 4 into 5 before
        // updateChangedFlags processes them.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        ExperiencesListScreenKt.ExperiencesListScreen(counts, composer, changedFlags);
        return Unit.INSTANCE;
    }

    public final Map counts;
    public final int flags;
}
