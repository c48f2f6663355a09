/*
 * Restart callback for a see-all row. Invoking it with a composer calls
 * CampaignsScreenKt.SeeAllRow again with the captured title, int and click handler, so the row is
 * redrawn from the same values and Unit is returned.
 */
package app.campaign.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ClickableTitleComposable implements Function2 {
    public final String $title;
    public final int $$dirty;
    public final Function0 $onClick;

    /**
     * The argument order differs from the field order: the two ints come first, then the title and
     * the handler.
     */
    public ClickableTitleComposable(int $$dirty, int $$dirty1, String $title, Function0 $onClick) {
        this.$title = $title;
        this.$$dirty = $$dirty;
        this.$onClick = $onClick;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer $composer = (Composer) composer;
        // SeeAllRow takes title, count ($$dirty) and handler, then composer and the flags, which
        // are always built from 1.
        CampaignsScreenKt.SeeAllRow(this.$title, this.$$dirty, this.$onClick, $composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
