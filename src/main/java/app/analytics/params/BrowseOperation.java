package app.analytics.params;

import app.analytics.AnalyticsEvent;

import app.analytics.actions.AbstractEventAction;

/**
 * An analytics action whose request carries only a hit count.
 */
public final class BrowseOperation extends AbstractEventAction<BrowseOperation.BrowseOperationRequest, BrowseOperation.BrowseOperationResult> {
    public BrowseOperation(AnalyticsEvent.Builder builder) {
        super(builder);
    }

    public static final class BrowseOperationRequest extends AbstractEventAction.AbstractRequest {

        public BrowseOperationRequest(int hits) {
            super(hits);
        }

        /**
         * Declares nothing beyond the base builder, so it behaves exactly like the base builder.
         */
        public static final class BrowseOperationRequestBuilder extends AbstractEventAction.AbstractRequest.AbstractRequestBuilder {

        }
    }

    /**
     * The result only wraps its request and adds no fields.
     */
    public static final class BrowseOperationResult extends AbstractEventAction.AbstractResult<BrowseOperationRequest> {

        public BrowseOperationResult(AbstractEventAction.AbstractRequest request) {
            super(request);
        }

    }
}
