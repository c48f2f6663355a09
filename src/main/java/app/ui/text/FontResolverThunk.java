/*
 * Defers resolving a brush at a fixed size. invoke casts the stored Brush2 to BrushValue and
 * returns its resolve result, and throws ClassCastException for any other kind of brush.
 */
package app.ui.text;

import graphics.Brush2;
import graphics.BrushValue;

import kotlin.jvm.functions.Function0;

public final class FontResolverThunk implements Function0 {
    public final Brush2 brush;
    public final long size;

    public FontResolverThunk(Brush2 brush, long size) {
        this.brush = brush;
        this.size = size;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ((BrushValue) this.brush).resolve(this.size);
    }
}
