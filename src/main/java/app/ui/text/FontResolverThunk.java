package app.ui.text;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ShaderBrush;

import kotlin.jvm.functions.Function0;

public final class FontResolverThunk implements Function0 {
    public final Brush brush;
    public final long size;

    public FontResolverThunk(Brush brush, long size) {
        this.brush = brush;
        this.size = size;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Resolution waits until invoke; the cast throws unless brush is a ShaderBrush.
        return ((ShaderBrush) this.brush).resolve(this.size);
    }
}
