package app.analytics.params;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;


public final class CurrencyOrDispatchParam implements Function0 {
    public final int kind;
    public final Object $builder;

    public CurrencyOrDispatchParam(Object builder, int kind) {
        this.kind = kind;
        $builder = builder;
    }

    @Override
    public final Object invoke() {
        // Only kind 0 returns a currency Pair. Any other kind returns TRUE.
        switch (this.kind) {
            case 0:
                return new Pair("currency", "MAD");
            default:
                // Only kind 0 is built in this app.
                return Boolean.TRUE;
        }
    }
}
