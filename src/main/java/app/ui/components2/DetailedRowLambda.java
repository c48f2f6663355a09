package app.ui.components2;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.RecomposeScopeImplKt;
/**
 * Replays TextFieldKt.TextFieldDecoration with the captured strings, icon and both modes.
 */
public final class DetailedRowLambda implements Function2 {
    public final String title;
    public final String subtitle;
    public final Function3 icon;
    public final VisibilityMode shape;
    public final TextDecorationMode colors;
    public final String description;
    public final int changedFlags;
    public final int defaultFlags;

    public DetailedRowLambda(String title, String subtitle, Function3 icon, VisibilityMode shape, TextDecorationMode colors, String description, int changedFlags, int defaultFlags) {
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.shape = shape;
        this.colors = colors;
        this.description = description;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer currentComposer = (Composer)composer;
        // Here defaultFlags, with bit 0 set, becomes the changed mask. changedFlags is passed as a
        // plain argument before the composer.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags | 1);
        TextFieldKtKt.TextFieldDecoration(this.title, this.subtitle, this.icon, this.shape, this.colors, this.description, this.changedFlags, currentComposer, $changed);
        return Unit.INSTANCE;
    }
}
