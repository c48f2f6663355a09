package app.analytics.params;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

import y.y1_2;

public final class CurrencyOrCartParam implements Function0 {
    public final int kind;
    public final Object $builder;

    public CurrencyOrCartParam(Object builder, int kind) {
        this.kind = kind;
        this.$builder = builder;
    }

    @Override
    public final Object invoke() {
        // Kind 0 gives a fixed currency pair. Other kinds return the result of y1_2.b(), not a
        // Pair.
        switch (this.kind) {
            case 0:
                return new Pair("currency", "MAD");
            default:
                return ((y1_2) this.$builder).b();
        }
    }
}
