/*
 * Returns the list given at construction under the "promo_code_type" key.
 */
package app.analytics.params;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class PromoCodeTypeParam implements Function0 {
    public final List promoCodeTypes;

    public PromoCodeTypeParam(List promoCodeTypes) {
        this.promoCodeTypes = promoCodeTypes;
    }

    @Override
    public final Object invoke() {
        // The list reference is stored as is, so changes made to it after construction show up in
        // the pair.
        return new Pair<>("promo_code_type", promoCodeTypes);
    }
}
