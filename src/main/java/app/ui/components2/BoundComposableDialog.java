/*
 * Stores a modifier, label, subtitle, selected flag and click handler, and on each invoke draws
 * FilterButtonsKt.FilterButtonWithSubtitle with them and the cast composer, returning Unit.
 */
package app.ui.components2;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
public final class BoundComposableDialog implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final String label;
    public final String subtitle;
    public final boolean selected;
    public final Function0 onClick;

    public BoundComposableDialog(androidx.compose.ui.Modifier modifier, String label, String subtitle, boolean selected, Function0 onClick, int i) {
	this.modifier = modifier;
	this.label = label;
	this.subtitle = subtitle;
	this.selected = selected;
	this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composer, Object obj2) {
	// The flag word is always updateChangedFlags(1); the constructor's last int and the second
	// invoke argument play no part in the call.
	FilterButtonsKt.FilterButtonWithSubtitle(this.modifier, this.label, this.subtitle, this.selected, this.onClick, (androidx.compose.runtime.Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
	return Unit.INSTANCE;
    }
}
