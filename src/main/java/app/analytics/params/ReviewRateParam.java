/*
 * Chooses by kind between building the review_rate pair from the PurchaseReview builder's params
 * and returning Unit. The held object is cast only for kind 0.
 */
package app.analytics.params;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReviewRateParam implements Function0 {
    public final int kind;
    public final Object $builder;

    /**
     * With kind 0, builder must be a PurchaseReviewRequest.PurchaseReviewRequestBuilder, or the
     * cast in invoke throws ClassCastException.
     */
    public ReviewRateParam(Object builder, int kind) {
        this.kind = kind;
        this.$builder = builder;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The rate is sent as text, so 4 becomes "4". Other kinds return Unit.
                return new Pair("review_rate", String.valueOf(
                        ((PurchaseReviewRequest.PurchaseReviewRequestBuilder) $builder).params.getReviewRate()));
            default:
                return Unit.INSTANCE;
        }
    }
}
