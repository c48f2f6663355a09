package app.addresses.ui;

import androidx.compose.runtime.l_2;
import kotlin.jvm.functions.Function0;

public final class TrueStateFactory implements Function0 {
    public TrueStateFactory() {
    }

    @Override
    public final Object invoke() {
        // Passes TRUE to l_2.g on every call.
        return l_2.g(Boolean.TRUE);
    }
}
