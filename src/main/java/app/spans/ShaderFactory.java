/*
 * Computes the shader for a ShaderSpan from its colorState. It returns null while that value still
 * equals the constant ShaderSpan starts it with, or when j_2.e is true for it; otherwise it asks
 * the span's brush to build a shader for that value.
 */
package app.spans;

import f2.j_2;

import kotlin.jvm.functions.Function0;

import n1.p3_2;
import n1.u1_2;

public final class ShaderFactory implements Function0 {
    public final ShaderSpan span;

    public ShaderFactory(final ShaderSpan span) {
        this.span = span;
    }

    @Override public final Object invoke() {
        ShaderSpan span = this.span;
        u1_2 state = span.colorState;
        // no shader while the size is still the initial value or empty
        if (((j_2) ((p3_2) state).getValue()).a == 9205357640488583168L || j_2.e(((j_2) ((p3_2) state).getValue()).a)) {
            return null;
        }
        // colorState is read again here instead of reusing the value checked above.
        return span.brush.b(((j_2) ((p3_2) state).getValue()).a);
    }
}
