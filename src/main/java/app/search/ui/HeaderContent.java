/*
 * Composable callback that draws SearchScreenKt.SearchTopBar again with the captured title,
 * subtitle and click callback, using a changed mask computed from the constant 1.
 */
package app.search.ui;

import androidx.compose.runtime.Composer;

import app.recompose.ChangedFlagsUpdater;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HeaderContent implements Function2 {

	public final String title;
	public final String subtitle;
	public final Function1 onClick;


	public HeaderContent(String str, String str2, Function1 function1, int i) {
		this.title = str;
		this.subtitle = str2;
		this.onClick = function1;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		((Integer) obj2).getClass();
		int a = ChangedFlagsUpdater.updateChangedFlags(1);
		String str = this.title;
		String str2 = this.subtitle;
		Function1 function1 = this.onClick;
		SearchScreenKt.SearchTopBar(str, str2, function1, composer, a);
		return Unit.INSTANCE;
	}
}
