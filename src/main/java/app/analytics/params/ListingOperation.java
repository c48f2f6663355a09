/*
 * Wires a listing event into AbstractEventAction. The outer constructor forwards its
 * AnalyticsEvent.Builder unchanged, the request passes one int hit count to Params, and the result
 * wraps a Params.
 */
package app.analytics.params;

import app.analytics.AnalyticsEvent;

import app.analytics.AbstractEventAction;

public final class ListingOperation extends AbstractEventAction<ListingOperation.ListingOperationRequest, ListingOperation.ListingOperationResult> {
    public ListingOperation(AnalyticsEvent.Builder builder) {
        super(builder);
    }

    public static final class ListingOperationRequest extends AbstractEventAction.Params {

        public ListingOperationRequest(int hits) {
            super(hits);
        }

        public static final class ListingOperationRequestBuilder extends AbstractEventAction.Params.Builder {

        }
    }

    public static final class ListingOperationResult extends AbstractEventAction.Builder<ListingOperationRequest> {

        /**
         * Any AbstractEventAction.Params is accepted here, not only a ListingOperationRequest.
         */
        public ListingOperationResult(AbstractEventAction.Params request) {
            super(request);
        }

    }
}
