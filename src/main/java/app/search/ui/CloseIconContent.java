/*
 * Composable callback that draws the close drawable as an IconButton icon, or skips to its group
 * end when the composer's shouldExecute check fails.
 */
package app.search.ui;

import androidx.compose.runtime.Composer;

import resources.IconHelper;
import app.ui.support.IconButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ro.ixnenia.bringo.ma.R;

public final class CloseIconContent implements Function2 {
	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		int intValue = ((Integer) obj2).intValue();
		if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
			// The painter is loaded through the current composer, so this has to run inside
			// composition.
			IconButton.Icon(IconHelper.loadPainter(R.drawable.common_ic_baseline_close_24, 0, composer), null, null, 0L, composer, 48, 12);
		} else {
			composer.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}
}
