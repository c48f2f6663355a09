package app.cart2;

import categories.CategoryBo;

import app.categories.home.CategoryAction;

import image.ImageBo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Same output as NullableItemClickAction but without null checks. The item must be non-null, and a
 * null slug is passed on as is.
 */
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
        String str = categoryBo.slug;
        String str2 = categoryBo.name;
        String str5 = categoryBo.code;
        ImageBo imageBo = categoryBo.banner;
        String str3;
        // A missing banner maps to an empty string, not null.
        if (imageBo == null || (str3 = imageBo.buildUrl("cache/sylius_large/")) == null) {
            str3 = "";
        }
        boolean z = categoryBo.isDiscounted;
        this.$onClick.invoke(new CategoryAction.OpenCategoryWithBanner(z, str, str2, str5, str3));
        return Unit.INSTANCE;
    }
}
