package app.analytics.params;

import app.analytics.AnalyticsEvent;

import app.analytics.actions.AbstractEventAction;

/**
 * An analytics action whose request carries only a hit count.
 */
public final class ListingOperation extends AbstractEventAction<ListingOperation.ListingOperationRequest, ListingOperation.ListingOperationResult> {
    public ListingOperation(AnalyticsEvent.Builder builder) {
        super(builder);
    }

    public static final class ListingOperationRequest extends AbstractEventAction.AbstractRequest {

        public ListingOperationRequest(int hits) {
            super(hits);
        }

        /**
         * Declares nothing beyond the base builder, so it behaves exactly like the base builder.
         */
        public static final class ListingOperationRequestBuilder extends AbstractEventAction.AbstractRequest.AbstractRequestBuilder {

        }
    }

    /**
     * The result only wraps its request and adds no fields.
     */
    public static final class ListingOperationResult extends AbstractEventAction.AbstractResult<ListingOperationRequest> {

        public ListingOperationResult(AbstractEventAction.AbstractRequest request) {
            super(request);
        }

    }
}
