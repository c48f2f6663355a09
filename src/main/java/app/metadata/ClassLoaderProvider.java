/*
 * Deferred call that asks the scope's loader to load the scope's this$0 and returns whatever load
 * gives back; nothing is cached.
 */
package app.metadata;

import kotlin.jvm.functions.Function0;

public final class ClassLoaderProvider implements Function0 {
    public final LoyaltyCardDtoToLoyaltyCardBoMapper.Scope scope;

    public ClassLoaderProvider(LoyaltyCardDtoToLoyaltyCardBoMapper.Scope scope) {
        this.scope = scope;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        LoyaltyCardDtoToLoyaltyCardBoMapper.Scope scope = this.scope;
        return scope.loader.load(scope.this$0);
    }
}
