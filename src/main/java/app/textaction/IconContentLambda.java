/*
 * Re-runs TextActionRenderer.renderIcon with the captured Icon as a composer-and-Integer function;
 * the constructor's changed argument is not kept.
 */
package app.textaction;

import android.graphics.drawable.Icon;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import n1.p2_2;

public final class IconContentLambda implements Function2 {
    public final TextActionRenderer renderer;
    public final Icon icon;

    public IconContentLambda(TextActionRenderer renderer, Icon icon, int $changed) {
        this.renderer = renderer;
        this.icon = icon;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        androidx.compose.runtime.a_2 $composer = (androidx.compose.runtime.a_2) composerObject;
        ((Integer) changedObject).intValue();
        // Flags are fixed at 48 | 1 = 49 before p2_2.a, ignoring the incoming Integer.
        int $changed = p2_2.a(48 | 1);
        renderer.renderIcon(icon, $composer, $changed);
        return Unit.INSTANCE;
    }
}
