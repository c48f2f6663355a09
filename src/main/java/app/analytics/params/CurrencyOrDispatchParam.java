package app.analytics.params;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

import p0.o2_2;
import p0.q2_2;

public final class CurrencyOrDispatchParam implements Function0 {
    public final int kind;
    public final Object $builder;

    public CurrencyOrDispatchParam(Object builder, int kind) {
        this.kind = kind;
        $builder = builder;
    }

    @Override
    public final Object invoke() {
        // Only kind 0 returns a currency Pair. Any other kind casts the captured object to y0.j_2
        // and returns TRUE.
        switch (this.kind) {
            case 0:
                return new Pair("currency", "MAD");
            default:
                y0.j_2 node = (y0.j_2) $builder;
                o2_2 holder = node.E.w;
                int position = node.K.e;
                ((q2_2) holder.b).r.b(position);
                return Boolean.TRUE;
        }
    }
}
