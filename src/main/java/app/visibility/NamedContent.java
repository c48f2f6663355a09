/*
 * Stores the arguments of a VisibilityComposables.NamedSection call and replays it on each invoke,
 * handing the given composer and the stored fields through in constructor order.
 */
package app.visibility;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import n1.p2_2;

public final class NamedContent implements Function2 {
    public final String title;
    public final androidx.compose.ui.e_2 modifier;
    public final ActivityRetainedComponentBase stateHolder;
    public final g0.e_2.l_2 colors;
    public final Function2 body;
    public final v1.i_2 icon;
    public final int flags;

    public NamedContent(String title, androidx.compose.ui.e_2 modifier, ActivityRetainedComponentBase stateHolder, g0.e_2.l_2 colors, Function2 body, v1.i_2 icon, int flags) {
        this.title = title;
        this.modifier = modifier;
        this.stateHolder = stateHolder;
        this.colors = colors;
        this.body = body;
        this.icon = icon;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // changedArg is ignored; bit 0 is forced on the stored flags before p2_2.a, so a stored 0
        // becomes 1.
        int flags = p2_2.a(this.flags | 1);
        VisibilityComposables.NamedSection(this.title, this.modifier, this.stateHolder, this.colors, this.body, this.icon, composer, flags);
        return Unit.INSTANCE;
    }
}
