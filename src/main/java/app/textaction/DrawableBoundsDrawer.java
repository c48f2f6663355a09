package app.textaction;

import android.graphics.drawable.Drawable;

import g2.z0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stretches the drawable over the full draw area each time it is invoked.
 */
public final class DrawableBoundsDrawer implements Function1 {
    public final Drawable drawable;

    public DrawableBoundsDrawer(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public final Object invoke(Object drawScope) {
        i2.d_2 scope = (i2.d_2) drawScope;
        z0_2 canvas = scope.e1().a();
        Drawable bounds = this.drawable;
        // The packed size holds the width bits in the high and the height bits in the low 32 bits.
        int width = (int)Float.intBitsToFloat((int)(scope.b() >> 32));
        int height = (int)Float.intBitsToFloat((int)(scope.b() & 0xffffffffL));
        // Float sizes are truncated toward zero. For example, 23.7 by 18.2 gives bounds of 23 by
        // 18.
        bounds.setBounds(0, 0, width, height);
        bounds.draw(g2.c0_2.a(canvas));
        return Unit.INSTANCE;
    }
}
