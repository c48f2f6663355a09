/*
 * Composable callback that runs SearchNavHost.SearchBarContainer again with the captured barcode
 * view state and click callback. The changed mask it passes comes from the constant 1, not from
 * the flags it receives.
 */
package app.search.ui;

import androidx.compose.runtime.Composer;

import app.recompose.ChangedFlagsUpdater;
import app.search2.SearchByBarcodeViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CategoryListContent implements Function2 {

    public final SearchByBarcodeViewState categories;
    public final Function1 onCategoryClick;


    public CategoryListContent(SearchByBarcodeViewState searchByBarcodeViewState, Function1 function1, int i) {
        this.categories = searchByBarcodeViewState;
        this.onCategoryClick = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int a = ChangedFlagsUpdater.updateChangedFlags(1);
        SearchByBarcodeViewState searchByBarcodeViewState = this.categories;
        Function1 function1 = this.onCategoryClick;
        SearchNavHost.SearchBarContainer(searchByBarcodeViewState, function1, composer, a);
        return Unit.INSTANCE;
    }
}
