/*
 * Deferred loader of class-level annotation entries for the owner's container. Each call asks the
 * annotation loader again and passes the result to CollectionsKt.v0.
 */
package app.metadata;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class SupertypeListProvider implements Function0 {
    public final LoyaltyCardDtoToLoyaltyCardBoMapper owner;

    public SupertypeListProvider(LoyaltyCardDtoToLoyaltyCardBoMapper loyaltyCardDtoToLoyaltyCardBoMapper) {
        this.owner = loyaltyCardDtoToLoyaltyCardBoMapper;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        LoyaltyCardDtoToLoyaltyCardBoMapper loyaltyCardDtoToLoyaltyCardBoMapper = this.owner;
        return CollectionsKt.v0(loyaltyCardDtoToLoyaltyCardBoMapper.context.components.annotationLoader.loadClassEntries(loyaltyCardDtoToLoyaltyCardBoMapper.container));
    }
}
