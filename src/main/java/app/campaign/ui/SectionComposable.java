/*
 * Restart callback for the campaigns screen. Invoking it with a composer calls
 * CampaignsScreenKt.CampaignsScreen with the captured title, enabled flag and two click callbacks.
 */
package app.campaign.ui;

import androidx.compose.runtime.a_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import n1.p2_2;

public final class SectionComposable implements Function2 {
    public final String $title;
    public final boolean $enabled;
    public final Function1 $onClick;
    public final Function1 $onLongClick;

    public SectionComposable(String $title, boolean $enabled, Function1 $onClick, Function1 $onLongClick, int $$changed) {
        this.$title = $title;
        this.$enabled = $enabled;
        this.$onClick = $onClick;
        this.$onLongClick = $onLongClick;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        a_2 $composer = (a_2) composer;
        // The flags argument is p2_2.a(1) on every call, independent of the changed argument of
        // invoke.
        CampaignsScreenKt.CampaignsScreen(this.$title, this.$enabled, this.$onClick, this.$onLongClick, $composer, p2_2.a(1));
        return Unit.INSTANCE;
    }
}
