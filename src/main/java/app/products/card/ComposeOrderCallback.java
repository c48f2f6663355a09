/*
 * Captures all ten arguments of ProductCardKt.ProductCardContent: the modifier, product, loyalty,
 * favourite and disabled flags, wishlist id, shape, row renderer, changed bits and default mask.
 * invoke calls ProductCardContent again with a supplied Composer. Every stored value is passed
 * through unchanged except the changed bits, which get their lowest bit forced on and are then run
 * through ChangedFlagsUpdater.update. The renderer is handed on as is, so any product actions
 * inside the card reach the same RowContentRenderer as the first call.
 */
package app.products.card;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.e_2;

import composition.ChangedFlagsUpdater;

import graphics.ShapeSpec;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.pricing.ProductBo;
import render.RowContentRenderer;

public final class ComposeOrderCallback implements Function2 {
    public final e_2 modifier;
    public final ProductBo product;
    public final boolean isLoyalty;
    public final boolean isFavourite;
    public final Long wishlistId;
    public final boolean isDisabled;
    public final ShapeSpec shape;
    public final RowContentRenderer renderer;
    public final int changed;
    public final int defaultMask;

    public ComposeOrderCallback(
            final e_2 modifier,
            final ProductBo product,
            final boolean isLoyalty,
            final boolean isFavourite,
            final Long wishlistId,
            final boolean isDisabled,
            final ShapeSpec shape,
            final RowContentRenderer renderer,
            final int changed,
            final int defaultMask
    ) {
        this.modifier = modifier;
        this.product = product;
        this.isLoyalty = isLoyalty;
        this.isFavourite = isFavourite;
        this.wishlistId = wishlistId;
        this.isDisabled = isDisabled;
        this.shape = shape;
        this.renderer = renderer;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        // A first argument that is not a Composer fails this cast. The Integer argument after it
        // only has to be non-null.
        final Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        // For example, stored changed 0 becomes 1 and changed 3 stays 3 before
        // ChangedFlagsUpdater.update.
        int i = this.changed | 1;
        int flags = ChangedFlagsUpdater.update(i);
        ProductCardKt.ProductCardContent(
                this.modifier,
                this.product,
                this.isLoyalty,
                this.isFavourite,
                this.wishlistId,
                this.isDisabled,
                this.shape,
                this.renderer,
                composer,
                flags,
                this.defaultMask
        );
        return Unit.INSTANCE;
    }
}
