/*
 * Compose content lambda that draws ProductOptionsPicker from a boxed product id, a cart product
 * and a map, all fixed at construction.
 */
package app.banner2;

import androidx.compose.runtime.Composer;

import app.cart.CartProductBo;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import state.ChangedFlagsUpdater;

public final class ProductPriceContent implements Function2 {
    public final Long productId;
    public final CartProductBo cartProduct;
    public final Map map;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The mask is built from the constant 65 through updateChangedFlags, independent of any
        // stored or incoming value.
        ProductDetailScreenKt.ProductOptionsPicker(this.productId, this.cartProduct, this.map, composer, ChangedFlagsUpdater.updateChangedFlags(65));
        return Unit.INSTANCE;
    }

    public ProductPriceContent(Long l, CartProductBo cartProductBo, Map map, int i) {
        this.productId = l;
        this.cartProduct = cartProductBo;
        this.map = map;
    }
}
