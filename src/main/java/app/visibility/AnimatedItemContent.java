/*
 * Captures the arguments of one VisibilityComposables.AnimatedItem call so it can be replayed
 * later with whatever composer is supplied; each invoke passes every stored field back in
 * constructor order.
 */
package app.visibility;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import n1.p2_2;

public final class AnimatedItemContent implements Function2 {
    public final v1.i_2 content;
    public final String label;
    public final VisibilityState stateHolder;
    public final Function2 body;
    public final z1.c_2.b_2 colors;
    public final v1.i_2 icon;
    public final int flags;

    public AnimatedItemContent(v1.i_2 content, String label, VisibilityState stateHolder, Function2 body, z1.c_2.b_2 colors, v1.i_2 icon, int flags) {
        this.content = content;
        this.label = label;
        this.stateHolder = stateHolder;
        this.body = body;
        this.colors = colors;
        this.icon = icon;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // changedArg is ignored; bit 0 is set on the stored flags before p2_2.a sees them, so a
        // stored 6 becomes 7 and a stored 7 stays 7.
        int flags = p2_2.a(this.flags | 1);
        VisibilityComposables.AnimatedItem(this.content, this.label, this.stateHolder, this.body, this.colors, this.icon, composer, flags);
        return Unit.INSTANCE;
    }
}
