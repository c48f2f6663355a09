package app.analytics.params;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class CurrencyOrCartParam implements Function0 {
    public final int kind;
    public final Object $builder;

    public CurrencyOrCartParam(Object builder, int kind) {
        this.kind = kind;
        this.$builder = builder;
    }

    @Override
    public final Object invoke() {
        // Kind 0 gives a fixed currency pair. Only kind 0 is built in this app.
        switch (this.kind) {
            case 0:
                return new Pair("currency", "MAD");
            default:
                return kotlin.Unit.INSTANCE;
        }
    }
}
