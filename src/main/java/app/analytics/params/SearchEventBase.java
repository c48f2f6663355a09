/*
 * Declares an event action generic over nested options and builder types; each nested constructor
 * only forwards its argument to the matching AbstractEventAction base.
 */
package app.analytics.params;

import app.analytics.AnalyticsEvent;
import app.analytics.AbstractEventAction;

public final class SearchEventBase extends AbstractEventAction<SearchEventBase.SearchOptions, SearchEventBase.SearchBuilder> {

    public static final class SearchBuilder extends AbstractEventAction.Builder<SearchOptions> {
        public SearchBuilder(AbstractEventAction.Params params) {
            super(params);
        }
    }

    public static final class SearchOptions extends AbstractEventAction.Params {

        /**
         * An empty subclass of Params.Builder, so search extras add no members of their own.
         */
        public static final class SearchExtras extends AbstractEventAction.Params.Builder {
        }

        public SearchOptions(int i) {
            super(i);
        }
    }

    public SearchEventBase(AnalyticsEvent.Builder builder) {
        super(builder);
    }
}
