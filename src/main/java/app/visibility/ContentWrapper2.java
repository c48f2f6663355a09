/*
 * Holds the arguments of a VisibilityComposables.EntryItem call and replays that call whenever it
 * is invoked with a composer, forwarding the seven stored values in constructor order.
 */
package app.visibility;

import androidx.compose.runtime.Composer;
import app.di2.StoreNavigationAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import n1.p2_2;

public final class ContentWrapper2 implements Function2 {
    public final String title;
    public final boolean enabled;
    public final StoreNavigationAction shape;
    public final v1.i_2 colors;
    public final v1.i_2 icon;
    public final androidx.compose.ui.e_2 modifier;
    public final StyleConfig entry;

    /**
     * Each stored field is set once here and read only in invoke.
     */
    public ContentWrapper2(String title, boolean enabled, StoreNavigationAction shape, v1.i_2 colors, v1.i_2 icon, androidx.compose.ui.e_2 modifier, StyleConfig entry, int flags) {
        this.title = title;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.icon = icon;
        this.modifier = modifier;
        this.entry = entry;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The flags passed on come only from the fixed constant given to p2_2.a, and changedArg is
        // ignored, so every replay sends the same value.
        int changed = p2_2.a(805306375);
        VisibilityComposables.EntryItem(this.title, this.enabled, this.shape, this.colors, this.icon, this.modifier, this.entry, composer, changed);
        return Unit.INSTANCE;
    }
}
