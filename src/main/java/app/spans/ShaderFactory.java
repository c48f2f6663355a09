package app.spans;

import f2.j_2;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableState;
public final class ShaderFactory implements Function0 {
    public final ShaderSpan span;

    public ShaderFactory(final ShaderSpan span) {
        this.span = span;
    }

    @Override public final Object invoke() {
        ShaderSpan span = this.span;
        MutableState state = span.colorState;
        // no shader while the size is still the initial value or empty
        if (((androidx.compose.ui.geometry.Size) ((MutableState) state).getValue()).a == 9205357640488583168L || j_2.e(((androidx.compose.ui.geometry.Size) ((MutableState) state).getValue()).a)) {
            return null;
        }
        return span.brush.b(((androidx.compose.ui.geometry.Size) ((MutableState) state).getValue()).a);
    }
}
