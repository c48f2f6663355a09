/*
 * Click handler that wraps the captured category in a new HomeAction.OpenCategoryWithProducts and
 * passes it to the onClick callback, returning Unit.
 */
package app.categories.home;

import categories.CategoryWithProducts;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CategorySelectAction implements Function0 {
    public final Function1 onClick;
    public final CategoryWithProducts categoryItem;

    public CategorySelectAction(CategoryWithProducts categoryItem, Function1 onClick) {
        this.onClick = onClick;
        this.categoryItem = categoryItem;
    }

    @Override
    public final Object invoke() {
        return sendOpenCategory(this.onClick, this.categoryItem);
    }

    static Unit sendOpenCategory(Function1 onClick, CategoryWithProducts categoryItem) {
        // A fresh action object is built on every click, each carrying the same categoryItem
        // reference.
        HomeAction.OpenCategoryWithProducts action = new HomeAction.OpenCategoryWithProducts(categoryItem);
        onClick.invoke(action);
        return Unit.INSTANCE;
    }
}
