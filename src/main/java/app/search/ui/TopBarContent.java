/*
 * Composable callback that draws SearchScreenKt.CategorySearchField again for the captured
 * category item, passing a changed mask derived from the constant 7.
 */
package app.search.ui;

import androidx.compose.runtime.Composer;

import app.recompose.ChangedFlagsUpdater;
import app.search2.SearchResultItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TopBarContent implements Function2 {

    public final SearchResultItem.SearchCategoryItem state;


    public TopBarContent(SearchResultItem.SearchCategoryItem searchCategoryItem, int i) {
        this.state = searchCategoryItem;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int a = ChangedFlagsUpdater.updateChangedFlags(7);
        SearchResultItem.SearchCategoryItem searchCategoryItem = this.state;
        SearchScreenKt.CategorySearchField(searchCategoryItem, composer, a);
        return Unit.INSTANCE;
    }
}
