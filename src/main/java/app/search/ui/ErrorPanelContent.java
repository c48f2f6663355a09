/*
 * Composable callback that draws SearchScreenKt.ImageTitleRow again for one captured product item.
 * The changed mask it passes comes from the constant 7, not from the flags it is given.
 */
package app.search.ui;

import androidx.compose.runtime.Composer;

import app.recompose.ChangedFlagsUpdater;
import app.search2.SearchResultItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ErrorPanelContent implements Function2 {

	public final SearchResultItem.SearchProductItem state;


	public ErrorPanelContent(SearchResultItem.SearchProductItem searchProductItem, int i) {
		this.state = searchProductItem;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		((Integer) obj2).getClass();
		int a = ChangedFlagsUpdater.updateChangedFlags(7);
		SearchResultItem.SearchProductItem searchProductItem = this.state;
		SearchScreenKt.ImageTitleRow(searchProductItem, composer, a);
		return Unit.INSTANCE;
	}
}
