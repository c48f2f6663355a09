/*
 * Composable callback that shows the captured title text through StringDisplay.Display, with the
 * default display option, when the composer check on its flags passes.
 */
package app.search.ui;

import androidx.compose.foundation.layout.f_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.e_2;

import app.layout.DisplayOption;
import app.widgets.StringDisplay;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitleContent implements Function2 {

	public final String title;


	public TitleContent(String str) {
		this.title = str;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		int intValue = ((Integer) obj2).intValue();
		// Worked case: flags 2 give (2 & 3) == 2, so the second check argument is false; flags 3
		// make it true.
		if (composer.E(intValue & 1, (intValue & 3) != 2)) {
			e_2 modifier2 = e_2.a_2.b;
			StringDisplay.Display(this.title, null, f_2.f(modifier2, 4), DisplayOption.Companion.DEFAULT, null, composer, 1573296, 1976);
		} else {
			composer.y();
		}
		return Unit.INSTANCE;
	}
}
