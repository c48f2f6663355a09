/*
 * Re-invokes ScrollableBoxKt.ScrollableBox with the stored content, enabled and visible flags,
 * color, shape and background. The Integer argument is only cast-checked. The first flags value is
 * the stored changed with its low bit set, run through ActivityRequestFactory.updateChangedFlags;
 * defaultFlags is passed through unchanged.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;

import app.recompose.ActivityRequestFactory;

import app.ui.support.ListState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScaffoldContent implements Function2 {
    public final Function2 content;
    public final boolean enabled;
    public final boolean visible;
    public final long color;
    public final ListState shape;
    public final app.runtime.ComposableLambda background;
    public final int changed;
    public final int defaultFlags;

    public ScaffoldContent(Function2 content, boolean enabled, boolean visible, long color, ListState shape, app.runtime.ComposableLambda background, int changed, int defaultFlags) {
        this.content = content;
        this.enabled = enabled;
        this.visible = visible;
        this.color = color;
        this.shape = shape;
        this.background = background;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer1 = (Composer) composer;
        ((Integer) changed).getClass();
        // For example, a stored changed of 4 becomes 5 before the call, and odd values stay as
        // they are.
        int changed1 = ActivityRequestFactory.updateChangedFlags(this.changed | 1);
        int changed2 = this.defaultFlags;
        ScrollableBoxKt.ScrollableBox(content, enabled, visible, color, shape, background, composer1, changed1, changed2);
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
