package app.ui.components2;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
/**
 * Holds the arguments of one FilterButtonWithSubtitle call so it can be run again. The int
 * constructor argument is not stored.
 */
public final class BoundComposableDialog implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final String title;
    public final String message;
    public final boolean dismissible;
    public final Function0 onConfirm;

    public BoundComposableDialog(androidx.compose.ui.Modifier modifier, String title, String message, boolean dismissible, Function0 onConfirm, int i) {
	this.modifier = modifier;
	this.title = title;
	this.message = message;
	this.dismissible = dismissible;
	this.onConfirm = onConfirm;
    }

    @Override
    public final Object invoke(Object composer, Object obj2) {
	// The changed flags are always update(1), whatever the stored fields hold.
	FilterButtonsKt.FilterButtonWithSubtitle(this.modifier, this.title, this.message, this.dismissible, this.onConfirm, (androidx.compose.runtime.Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
	return Unit.INSTANCE;
    }
}
