/*
 * Click handler for one category. It copies the slug, name, code, discounted flag and banner URL
 * into an OpenCategoryWithProducts action and passes it to the stored callback. It reads these
 * through getters, while CategoryItemsComposable reads the category's fields directly.
 */
package app.cart2;

import categories.CategoryBo;

import app.categories.home.CategoryAction;

import image.ImageBo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ItemClickAction implements Function0 {
    public final CategoryBo $item;
    public final Function1<CategoryAction, Unit> $onClick;

    public ItemClickAction(CategoryBo categoryBo, Function1 function1) {
        this.$onClick = function1;
        this.$item = categoryBo;
    }

    @Override
    public final Object invoke() {
        CategoryBo categoryBo = this.$item;
        String str = categoryBo.getSlug();
        String str2 = categoryBo.getName();
        String str5 = categoryBo.getCode();
        ImageBo imageBo = categoryBo.getBanner();
        String str3;
        // A missing banner, or a banner whose URL comes back null, becomes an empty string, so the
        // action never gets a null URL.
        if (imageBo == null || (str3 = imageBo.buildUrl("cache/sylius_large/")) == null) {
            str3 = "";
        }
        boolean z = categoryBo.isDiscounted();
        this.$onClick.invoke(new CategoryAction.OpenCategoryWithProducts(str, str2, str5, z, str3));
        return Unit.INSTANCE;
    }
}
