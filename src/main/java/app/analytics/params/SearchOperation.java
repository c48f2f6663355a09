/*
 * Wires a search event into AbstractEventAction. The outer constructor forwards its
 * AnalyticsEvent.Builder unchanged, the request passes the query length as its one int to Params,
 * and the result wraps a Params.
 */
package app.analytics.params;

import app.analytics.AnalyticsEvent;

import app.analytics.AbstractEventAction;

public final class SearchOperation extends AbstractEventAction<SearchOperation.SearchOperationRequest, SearchOperation.SearchOperationResult> {
    public SearchOperation(AnalyticsEvent.Builder builder) {
        super(builder);
    }

    public static final class SearchOperationRequest extends AbstractEventAction.Params {

        public SearchOperationRequest(int queryLength) {
            super(queryLength);
        }

        public static final class SearchOperationRequestBuilder extends AbstractEventAction.Params.Builder {

        }
    }

    public static final class SearchOperationResult extends AbstractEventAction.Builder<SearchOperationRequest> {

        /**
         * Any AbstractEventAction.Params is accepted here, not only a SearchOperationRequest.
         */
        public SearchOperationResult(AbstractEventAction.Params request) {
            super(request);
        }

    }
}
