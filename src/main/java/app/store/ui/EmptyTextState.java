package app.store.ui;

import androidx.compose.runtime.l_2;
import kotlin.jvm.functions.Function0;

/**
 * Initial-value factory. The value is always built from the empty string.
 */
public final class EmptyTextState implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return l_2.g("");
    }
}
