/*
 * Deferred lookup that resolves the owner's class from its proto, returning a ClassDescriptor or
 * null.
 */
package app.metadata;

import app.descriptors.ClassDescriptor;
import app.descriptors.Classifier;
import app.deserialization.NameResolvers;
import app.lookup.LookupReason;
import app.names.ClassId;
import app.proto.ClassProto;

import kotlin.jvm.functions.Function0;

public final class ClassDescriptorLookup implements Function0 {
    public final LoyaltyCardDtoToLoyaltyCardBoMapper owner;

    public ClassDescriptorLookup(LoyaltyCardDtoToLoyaltyCardBoMapper loyaltyCardDtoToLoyaltyCardBoMapper) {
        this.owner = loyaltyCardDtoToLoyaltyCardBoMapper;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        LoyaltyCardDtoToLoyaltyCardBoMapper loyaltyCardDtoToLoyaltyCardBoMapper = this.owner;
        ClassProto classProto = loyaltyCardDtoToLoyaltyCardBoMapper.classProto;
        // Only bit value 4 of the flags matters. Flags 6 gives 6 & 4 = 4 and proceeds; flags 3
        // gives 0 and returns null.
        if ((classProto.flags & 4) == 4) {
            // The name id is turned into a ClassId through the owner's name resolver before the
            // scope lookup.
            ClassId class_name = NameResolvers.getClassId(loyaltyCardDtoToLoyaltyCardBoMapper.context.nameResolver, classProto.nameId);
            Classifier descriptor = loyaltyCardDtoToLoyaltyCardBoMapper.getScope().findClassifier(class_name, LookupReason.FROM_DESERIALIZATION);
            // A classifier that is not a ClassDescriptor, or no classifier at all, yields null.
            return descriptor instanceof ClassDescriptor ? (ClassDescriptor) descriptor : null;
        }
        return null;
    }
}
