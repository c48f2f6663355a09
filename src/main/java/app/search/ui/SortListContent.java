/*
 * Composable callback that draws SearchScreenKt.RecentSearches again with the captured item list,
 * selection callback and dismiss callback, using a mask from the constant 1.
 */
package app.search.ui;

import java.util.List;

import androidx.compose.runtime.Composer;

import app.recompose.ChangedFlagsUpdater;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SortListContent implements Function2 {

	public final List items;
	public final Function1 onSelect;
	public final Function1 onDismiss;


	public SortListContent(List list, Function1 function1, Function1 function12, int i) {
		this.items = list;
		this.onSelect = function1;
		this.onDismiss = function12;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		((Integer) obj2).getClass();
		int a = ChangedFlagsUpdater.updateChangedFlags(1);
		List list = this.items;
		Function1 function1 = this.onSelect;
		Function1 function12 = this.onDismiss;
		SearchScreenKt.RecentSearches(list, function1, function12, composer, a);
		return Unit.INSTANCE;
	}
}
