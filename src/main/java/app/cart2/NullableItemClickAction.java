/*
 * Click handler like ItemClickAction, for a category that may be absent. It sends an
 * OpenCategoryWithProducts action only when both the category and its slug are non-null; otherwise
 * invoke does nothing and still returns Unit.
 */
package app.cart2;

import categories.CategoryBo;

import app.categories.home.CategoryAction;

import image.ImageBo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NullableItemClickAction implements Function0 {
    public final CategoryBo $item;
    public final Function1 $onClick;

    public NullableItemClickAction(CategoryBo categoryBo, Function1 function1) {
        this.$item = categoryBo;
        this.$onClick = function1;
    }

    @Override
    public final Object invoke() {
        String str;
        CategoryBo categoryBo = this.$item;
        // For example, a category whose getSlug returns null triggers no callback, even if its
        // name and code are set.
        if (categoryBo != null && (str = categoryBo.getSlug()) != null) {
            String str2 = categoryBo.getName();
            String str3 = categoryBo.getCode();
            ImageBo imageBo = categoryBo.getBanner();
            String str4;
            // As in ItemClickAction, a missing banner or a null URL becomes an empty string.
            if (imageBo == null || (str4 = imageBo.buildUrl("cache/sylius_large/")) == null) {
                str4 = "";
            }
            this.$onClick.invoke(new CategoryAction.OpenCategoryWithProducts(str, str2, str3, categoryBo.isDiscounted(), str4));
        }
        return Unit.INSTANCE;
    }
}
