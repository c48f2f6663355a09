/*
 * Deferred value whose kind picks the computation: 0 computes class descriptors for the target,
 * and any other value computes from a reflected element's descriptor.
 */
package app.metadata;

import app.descriptors.ClassDescriptors;
import app.reflect.ReflectedElement;
import app.reflect.Reflection;

import kotlin.jvm.functions.Function0;

public final class LazyValueProvider implements Function0 {
    public final Object target;
    public final int kind;

    public LazyValueProvider(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // target must match kind; for example, kind 1 with a mapper as target throws
        // ClassCastException at the cast.
        switch (this.kind) {
            case 0:
                return ClassDescriptors.compute((LoyaltyCardDtoToLoyaltyCardBoMapper) this.target);
            default:
                ReflectedElement element = (ReflectedElement) this.target;
                return Reflection.computeFrom(element.getDescriptor());
        }
    }
}
