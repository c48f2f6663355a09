/*
 * Deferred lookup that, when invoked, asks the held scope to collect everything using the ALL
 * descriptor filter and the all-names filter.
 */
package app.metadata;

import app.lookup.LookupReason;
import app.scopes.AllNamesFilter;
import app.scopes.DescriptorFilter;

import kotlin.jvm.functions.Function0;

public final class BuiltinsLookup implements Function0 {
    public final LoyaltyCardDtoToLoyaltyCardBoMapper.Scope scope;

    public BuiltinsLookup(LoyaltyCardDtoToLoyaltyCardBoMapper.Scope scope) {
        this.scope = scope;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        DescriptorFilter filter = DescriptorFilter.ALL;
        LookupReason reason = LookupReason.FROM_BUILTINS;
        // Each invocation repeats the collection; nothing is cached here.
        return this.scope.collect(filter, AllNamesFilter.INSTANCE);
    }
}
