/*
 * Declares an event action typed by its own options and builder classes, each a thin subclass that
 * forwards its constructor argument to the AbstractEventAction base.
 */
package app.analytics.params;

import app.analytics.AnalyticsEvent;
import app.analytics.AbstractEventAction;

public final class ProductListingEvent extends AbstractEventAction<ProductListingEvent.ProductListingOptions, ProductListingEvent.ProductListingBuilder> {

    public static final class ProductListingBuilder extends AbstractEventAction.Builder<ProductListingOptions> {
        public ProductListingBuilder(AbstractEventAction.Params params) {
            super(params);
        }
    }

    public static final class ProductListingOptions extends AbstractEventAction.Params {

        /**
         * Adds nothing to the base Params.Builder; it only gives the listing options a named
         * extras type.
         */
        public static final class ProductListingExtras extends AbstractEventAction.Params.Builder {
        }

        public ProductListingOptions(int i) {
            super(i);
        }
    }

    public ProductListingEvent(AnalyticsEvent.Builder builder) {
        super(builder);
    }
}
