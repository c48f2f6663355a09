/*
 * Forwards a product action to the row renderer exactly as ProductUpdateAction does. When a
 * product was captured, invoke passes its storeSlug, its id, the code of its first variant and the
 * captured pricing to RowContentRenderer.onProductAction. With a null product, invoke does nothing
 * and just returns Unit.
 */
package app.products.card;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import app.pricing.ProductBo;
import app.pricing.ProductVariant;
import products.ComputedPricing;
import render.RowContentRenderer;

public final class ProductUpdateActionB implements Function0 {
    public final RowContentRenderer renderer;
    public final ProductBo product;
    public final ComputedPricing pricing;

    public ProductUpdateActionB(
            final ProductBo productBo,
            final RowContentRenderer rowContentRenderer,
            final ComputedPricing pricing
    ) {
        this.product = productBo;
        this.renderer = rowContentRenderer;
        this.pricing = pricing;
    }

    @Override
    public final Object invoke() {
        if (this.product != null) {
            final RowContentRenderer renderer = this.renderer;
            final String storeSlug = this.product.storeSlug;
            final Long id = this.product.id;
            List<ProductVariant> productVariants = this.product.productVariants;
            ProductVariant variant;
            String code = null;
            // code stays null when the variant list is null or empty, or when its first entry is
            // null. Only the first variant counts: variants with codes "x" and "y" give "x".
            if (productVariants != null && (variant = CollectionsKt.firstOrNull(productVariants)) != null) {
                code = variant.code;
            }
            renderer.onProductAction(storeSlug, id, code, this.pricing);
        }
        return Unit.INSTANCE;
    }
}
