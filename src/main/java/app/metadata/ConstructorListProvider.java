/*
 * Deferred loader of annotation entries for one member proto within the owner's container.
 */
package app.metadata;

import app.proto.MemberProto;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class ConstructorListProvider implements Function0 {
    public final MemberProto proto;
    public final LoyaltyCardDtoToLoyaltyCardBoMapper owner;

    public ConstructorListProvider(LoyaltyCardDtoToLoyaltyCardBoMapper loyaltyCardDtoToLoyaltyCardBoMapper, MemberProto memberProto) {
        this.owner = loyaltyCardDtoToLoyaltyCardBoMapper;
        this.proto = memberProto;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        LoyaltyCardDtoToLoyaltyCardBoMapper loyaltyCardDtoToLoyaltyCardBoMapper = this.owner;
        // The annotation loader is reached through owner.context.components. Its result for the
        // container and proto goes to CollectionsKt.v0, and the call repeats on every invoke.
        return CollectionsKt.v0(loyaltyCardDtoToLoyaltyCardBoMapper.context.components.annotationLoader.loadMemberEntries(loyaltyCardDtoToLoyaltyCardBoMapper.container, this.proto));
    }
}
