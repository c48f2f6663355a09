/*
 * Draws one selectable category card for a row of a lazy list. The row index picks a CategoryBo
 * from the captured list, and the captured float goes into the card's modifier through g_2.t.
 * Clicking the card runs an ItemClickAction that hands the category to the captured callback.
 */
package app.cart2;

import java.util.List;

import androidx.compose.foundation.layout.g_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.lazylist.LazyItemScope;
import app.ui.category.CategoryCardKt;

import categories.CategoryBo;

import image.ImageBo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import render.RowContentRenderer;

public final class CategoryItemsComposable implements RowContentRenderer {
    public final Object $centerGravity;
    public final float $x;
    public final Function1 $top;

    public CategoryItemsComposable(List list, float f, Function1 function1) {
        this.$centerGravity = list;
        this.$x = f;
        this.$top = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // Builds the flag word for this call. When the caller left the bits under 6 clear, it
        // starts at 2, becomes 4 if composer.M(lazyItemScope) is true, and the incoming value is
        // ORed in; otherwise the incoming value is used as is. The bits under 48 get 32 or 16 from
        // composer.j(intValue).
        int i = 2;
        if ((intValue2 & 6) == 0) {
            if (composer.M(lazyItemScope)) {
                i = 4;
            }
            i |= intValue2;
        } else {
            i = intValue2;
        }
        if ((intValue2 & 48) == 0) {
            i |= composer.j(intValue) ? 32 : 16;
        }
        // When composer.E returns false, composer.y runs and the card is not drawn this time.
        if (!composer.E(i & 1, (i & 147) != 146)) {
            composer.y();
            return Unit.INSTANCE;
        }
        // The index must be inside the captured list, or List.get throws.
        CategoryBo categoryBo = (CategoryBo) ((List) this.$centerGravity).get(intValue);
        composer.N(-1419359111);
        Modifier t = g_2.t(Modifier.Companion.b, this.$x);
        String str = categoryBo.name;
        ImageBo imageBo = categoryBo.image;
        // A category without an image passes a null URL to the card.
        String buildUrl = imageBo != null ? imageBo.buildUrl("cache/sylius_large/") : null;
        Function1 function1 = this.$top;
        boolean M = composer.M(function1) | composer.m(categoryBo);
        Object h = composer.h();
        // A new ItemClickAction is built and given to composer.G only when a composer check on the
        // callback or category returns true, or composer.h returns Composer.Companion.a. Otherwise
        // the object from composer.h is reused.
        if (M || h == Composer.Companion.a) {
            h = new ItemClickAction(categoryBo, function1);
            composer.G(h);
        }
        CategoryCardKt.CategoryCardSelectable(t, str, buildUrl, null, (Function0) h, composer, 3078);
        composer.F();
        return Unit.INSTANCE;
    }
}
