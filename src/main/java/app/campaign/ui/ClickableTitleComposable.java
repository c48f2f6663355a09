package app.campaign.ui;

import androidx.compose.runtime.a_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import n1.p2_2;

/**
 * Re-invokes SeeAllRow with the captured title and click handler.
 */
public final class ClickableTitleComposable implements Function2 {
    public final String $title;
    public final int $$dirty;
    public final Function0 $onClick;

    public ClickableTitleComposable(int $$dirty, int $$dirty1, String $title, Function0 $onClick) {
        this.$title = $title;
        this.$$dirty = $$dirty;
        this.$onClick = $onClick;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        a_2 $composer = (a_2) composer;
        // The argument order differs from the constructor: the dirty flags and the flag word come
        // first, then composer, title and handler.
        CampaignsScreenKt.SeeAllRow(this.$$dirty, p2_2.a(1), $composer, this.$title, this.$onClick);
        return Unit.INSTANCE;
    }
}
