/*
 * Holds the arguments for the panel card as public fields and, when invoked as the card's column
 * content, passes them on unchanged to PanelCardContent.
 */
package app.ui.panel;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The content of Panel's card: the banner on top, the details below it (PanelCardsKt.PanelCardContent).
 */
public final class AddressSearchState implements Function3<ColumnScope, Composer, Integer, Unit> {
    /**
     * Passed as PanelCardContent's title, which that function uses as the banner image model.
     */
    public final String title;
    public final String subtitle;
    public final String label;
    public final String hint;
    public final Function0 onClick;
    /**
     * Passed on as the flag that draws the primary outline.
     */
    public final boolean enabled;
    public final Function1 onValueChange;

    public AddressSearchState(String title, String subtitle, String label, String hint, Function0 onClick, boolean enabled, Function1 onValueChange) {
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
        this.hint = hint;
        this.onClick = onClick;
        this.enabled = enabled;
        this.onValueChange = onValueChange;
    }

    /**
     * The column scope and the changed value are not used; only the composer is passed on.
     */
    @Override
    public Unit invoke(ColumnScope scope, Composer composer, Integer changed) {
        // The call passes a fixed 0 as its changed value, the same on every invocation.
        PanelCardsKt.PanelCardContent(this.title, this.subtitle, this.label, this.hint, this.onClick, this.enabled, this.onValueChange, composer, 0);
        return Unit.INSTANCE;
    }
}
