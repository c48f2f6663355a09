/*
 * Composable callback that runs SearchScreenKt.SearchResults again with the captured item list,
 * enabled flag, selection callback and clear callback, each read from its field at call time.
 */
package app.search.ui;

import java.util.List;

import androidx.compose.runtime.Composer;

import app.recompose.ChangedFlagsUpdater;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FilterListContent implements Function2 {

	public final List items;
	public final boolean enabled;
	public final Function1 onSelect;
	public final Function0 onClear;


	public FilterListContent(List list, boolean z, Function1 function1, Function0 function0, int i) {
		this.items = list;
		this.enabled = z;
		this.onSelect = function1;
		this.onClear = function0;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		((Integer) obj2).getClass();
		// The mask comes from the constant 1. The incoming flags are cast and then dropped, so a
		// null or non-Integer value throws first.
		int a = ChangedFlagsUpdater.updateChangedFlags(1);
		List list = this.items;
		boolean z = this.enabled;
		Function1 function1 = this.onSelect;
		Function0 function0 = this.onClear;
		SearchScreenKt.SearchResults(list, z, function1, function0, composer, a);
		return Unit.INSTANCE;
	}
}
