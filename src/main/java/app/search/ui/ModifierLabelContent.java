/*
 * Composable callback that draws SearchScreenKt.CachedImage again with the captured modifier field
 * and label string, using a changed mask from the constant 7.
 */
package app.search.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.e_2;

import app.recompose.ChangedFlagsUpdater;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierLabelContent implements Function2 {

	public final e_2 modifier;
	public final String label;


	public ModifierLabelContent(e_2 modifier2, String str, int i) {
		this.modifier = modifier2;
		this.label = str;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		((Integer) obj2).getClass();
		int a = ChangedFlagsUpdater.updateChangedFlags(7);
		e_2 modifier2 = this.modifier;
		String str = this.label;
		SearchScreenKt.CachedImage(modifier2, str, composer, a);
		return Unit.INSTANCE;
	}
}
