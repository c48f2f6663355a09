/*
 * Toggles a product's favourite state for FavouriteProductsViewModel. The direction comes from
 * whether a favouriteId was captured, not from the Boolean argument. Each direction hands a
 * favourites job and, only when the label is non-blank, a wishlist job to BuildersKt.c, with
 * f1_2.a of the view model as the first argument. The wishlist jobs also get a context combining
 * LoyaltyViewState.element() with the view model's io dispatcher; the favourites jobs get none.
 * When both jobs are handed over, the favourites job goes first.
 */
package app.products.card;

import androidx.lifecycle.f1_2;

import failures.CacheException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import app.pricing.ProductBo;
import app.pricing.PromoImage;
import products.AddToFavouritesLambda;
import products.AddToWishlistSuspend;
import products.ComputedPricing;
import products.FavouriteProductsViewModel;
import products.RemoveFromFavSuspend;
import products.RemoveFromWishlistSuspend;
import app.resource.AppDispatchers;

import timeout.BuildersKt;
import timeout.LoyaltyViewState;

public final class OrderSyncAction implements Function1 {
    /**
     * Source of the promo names passed to AddToWishlistSuspend. A null list passes null names.
     */
    public final List promoImages;
    public final Long wishlistId;
    public final FavouriteProductsViewModel viewModel;
    public final long productId;
    public final String label;
    /**
     * A non-null value selects the removal path in invoke and null selects the adding path. The id
     * itself is never passed on.
     */
    public final Long favouriteId;
    public final ProductBo product;
    public final ComputedPricing pricing;

    public OrderSyncAction(
            final Long favouriteId,
            final FavouriteProductsViewModel viewModel,
            final ProductBo productBo,
            final long productId,
            final String label,
            final ComputedPricing pricing,
            final Long wishlistId,
            final List promoImages
    ) {
        this.favouriteId = favouriteId;
        this.viewModel = viewModel;
        this.product = productBo;
        this.productId = productId;
        this.label = label;
        this.pricing = pricing;
        this.wishlistId = wishlistId;
        this.promoImages = promoImages;
    }

    @Override
    public final Object invoke(final Object p0) {
        final FavouriteProductsViewModel viewModel = this.viewModel;
        final AppDispatchers dispatchers = viewModel.dispatchers;
        ((Boolean) p0).getClass();
        // The Boolean argument is only checked for null and type, then ignored.
        final boolean isFavourite = favouriteId != null;
        final ProductBo product = this.product;
        final long productId = this.productId;
        final String label = this.label;
        final ComputedPricing pricing = this.pricing;
        final Long wishlistId = this.wishlistId;
        if (isFavourite) {
            final Map prices = viewModel.cachedPrices;
            FavouriteProductsViewModel viewModel1;
            Long cachedPrice;
            String normalizedLabel;
            // Removal from favourites needs the price cached for this product. If cachedPrices is
            // null or has no entry for productId, this step is skipped. For example, productId 5
            // with cachedPrices {5=990} passes 990 to RemoveFromFavSuspend, while productId 7
            // hands over nothing here.
            if (prices != null && (cachedPrice = (Long) prices.get(productId)) != null) {
                final long price = cachedPrice.longValue();
                viewModel1 = viewModel;
                BuildersKt.c(
                        f1_2.a(viewModel1),
                        null,
                        null,
                        new RemoveFromFavSuspend(viewModel, productId, price, null),
                        3);
            } else {
                viewModel1 = viewModel;
            }
            // Blank labels are treated as missing.
            normalizedLabel = label;
            if (normalizedLabel == null || StringsKt.Q(normalizedLabel)) {
                normalizedLabel = null;
            }
            // Wishlist removal does not depend on the cached price. It runs whenever the
            // normalized label is non-null, even if the favourites step above was skipped.
            if (normalizedLabel != null) {
                BuildersKt.c(
                        f1_2.a(viewModel1),
                        CoroutineContext.Element.a_2.c(
                                LoyaltyViewState.element(),
                                dispatchers.io
                        ),
                        null,
                        new RemoveFromWishlistSuspend(product, viewModel1, pricing, wishlistId, null),
                        2);
            }
        } else {
            if (isFavourite) {
                throw new CacheException(0);
            }
            // Keeps each promo image's promoName in list order. It stays null when no promo list
            // was captured.
            ArrayList<String> promoImages = null;
            if (this.promoImages != null) {
                promoImages = new ArrayList<>(kotlin.collections.w_2.r(this.promoImages, 10));
                for (PromoImage promoImage : (Iterable<PromoImage>) this.promoImages) {
                    promoImages.add(promoImage.promoName);
                }
            }
            // Adding to favourites needs no cached price, so on this path the job is handed over
            // every time.
            BuildersKt.c(f1_2.a(viewModel), null, null, new AddToFavouritesLambda(viewModel, productId, null), 3);
            // Blank labels are treated as missing.
            String normalizedLabel = label;
            if (normalizedLabel == null || StringsKt.Q(normalizedLabel)) {
                normalizedLabel = null;
            }
            // Uses the same label rule as the removal path. AddToWishlistSuspend additionally gets
            // the promo names collected above.
            if (normalizedLabel != null) {
                BuildersKt.c(
                        f1_2.a(viewModel),
                        CoroutineContext.Element.a_2.c(
                                LoyaltyViewState.element(),
                                dispatchers.io
                        ),
                        null,
                        new AddToWishlistSuspend(product, viewModel, pricing, promoImages, wishlistId, null),
                        2);
            }
        }

        return Unit.INSTANCE;
    }
}
