package app.trace;

import kotlin.jvm.functions.Function0;

import n1.c4_2;

public final class NullValueFunction implements Function0 {
    @Override
    public final Object invoke() {
        c4_2 nullProvider = NullProviderHolder.nullProvider;
        return null;
    }
}
