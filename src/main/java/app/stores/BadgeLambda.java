/*
 * Captures every argument of Badge.drawBadge and, on invoke, calls it again with the given
 * composer, so the badge can be drawn anew from the same inputs.
 */
package app.stores;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import state.ChangedFlagsUpdater;

import uigraphics.ShapeSpec;

public final class BadgeLambda implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final boolean enabled;
    public final ShapeSpec shape;
    public final float elevation;
    public final int changedFlags;
    public final int extraFlags;

    public BadgeLambda(Modifier modifier, String text, boolean enabled,
                       ShapeSpec shape, float elevation, int changedFlags, int extraFlags) {
        this.modifier = modifier;
        this.text = text;
        this.enabled = enabled;
        this.shape = shape;
        this.elevation = elevation;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // extraFlags is passed back unchanged, so parameters marked as defaulted are defaulted
        // again on this call; changedFlags gets bit 1 before ChangedFlagsUpdater.update.
        Badge.drawBadge(this.modifier, this.text, this.enabled, this.shape, this.elevation,
                composer, ChangedFlagsUpdater.update(this.changedFlags | 1), this.extraFlags);
        return Unit.INSTANCE;
    }
}
