package app.metadata;

import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;
import app.scopes.AllNamesFilter;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter;

import kotlin.jvm.functions.Function0;

public final class BuiltinsLookup implements Function0 {
    public final LoyaltyCardDtoToLoyaltyCardBoMapper.Scope scope;

    public BuiltinsLookup(LoyaltyCardDtoToLoyaltyCardBoMapper.Scope scope) {
        this.scope = scope;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        DescriptorKindFilter filter = DescriptorKindFilter.ALL;
        NoLookupLocation reason = NoLookupLocation.FROM_BUILTINS;
        // Collects with DescriptorKindFilter.ALL and AllNamesFilter.INSTANCE; a fresh result is
        // produced on every invoke.
        return this.scope.collect(filter, AllNamesFilter.INSTANCE);
    }
}
