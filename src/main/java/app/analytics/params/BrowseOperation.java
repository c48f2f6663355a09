/*
 * Wires a browse event into AbstractEventAction. The outer constructor passes its
 * AnalyticsEvent.Builder straight to the superclass, the request hands one int hit count to
 * Params, and the result wraps a Params.
 */
package app.analytics.params;

import app.analytics.AnalyticsEvent;

import app.analytics.AbstractEventAction;

public final class BrowseOperation extends AbstractEventAction<BrowseOperation.BrowseOperationRequest, BrowseOperation.BrowseOperationResult> {
    public BrowseOperation(AnalyticsEvent.Builder builder) {
        super(builder);
    }

    public static final class BrowseOperationRequest extends AbstractEventAction.Params {

        public BrowseOperationRequest(int hits) {
            super(hits);
        }

        public static final class BrowseOperationRequestBuilder extends AbstractEventAction.Params.Builder {

        }
    }

    public static final class BrowseOperationResult extends AbstractEventAction.Builder<BrowseOperationRequest> {

        /**
         * Any AbstractEventAction.Params is accepted here, not only a BrowseOperationRequest.
         */
        public BrowseOperationResult(AbstractEventAction.Params request) {
            super(request);
        }

    }
}
