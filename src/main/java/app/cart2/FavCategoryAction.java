/*
 * Click handler for a fixed special category. Each invocation reads a localized title through the
 * stored Context and sends one new OpenCategoryWithProducts action to the stored callback.
 */
package app.cart2;

import android.content.Context;

import app.categories.home.CategoryAction;

import app.util3.ActivityUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ro.ixnenia.bringo.ma.R;

public final class FavCategoryAction implements Function0 {
    public final Context $context;
    public final Function1 $onActionClicked;

    public FavCategoryAction(Context context, Function1 function1) {
        this.$onActionClicked = function1;
        this.$context = context;
    }

    @Override
    public final Object invoke() {
        Function1 function1 = this.$onActionClicked;
        String title = ActivityUtils.getString(this.$context, R.string.categories_discounts_history_fav_category, new Object[0]);
        // Following ItemClickAction's argument order, the values are the slug, title, code, the
        // discounted flag set to true, and an empty banner URL.
        function1.invoke(new CategoryAction.OpenCategoryWithProducts("discounted-history-fav", title, "userSpecialCategory", true, ""));
        return Unit.INSTANCE;
    }
}
