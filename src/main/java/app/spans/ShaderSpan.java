package app.spans;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import androidx.compose.runtime.SnapshotStateKt;
import f2.j_2;


import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import org.jetbrains.annotations.NotNull;

import app.ui.text.g_2;

/**
 * Applies an alpha and a brush shader to text. The shader is read from shaderState, which is built
 * over ShaderFactory.
 */
public final class ShaderSpan extends CharacterStyle implements UpdateAppearance {
    @NotNull public final androidx.compose.ui.graphics.Brush brush;
    public final float alpha;
    @NotNull public final MutableState colorState = SnapshotStateKt.mutableStateOf(new j_2(9205357640488583168L), SnapshotStateKt.structuralEqualityPolicy());
    @NotNull public final State shaderState;

    public ShaderSpan(@NotNull final androidx.compose.ui.graphics.Brush brush, final float alpha) {
        this.brush = brush;
        this.alpha = alpha;
        this.shaderState = SnapshotStateKt.derivedStateOf(new ShaderFactory(this));
    }

    @Override
    public final void updateDrawState(@NotNull final TextPaint textPaint) {
        g_2.a(textPaint, this.alpha);
        // While colorState holds no usable size, the factory returns null. Passing null here
        // removes any shader from the paint.
        textPaint.setShader((Shader) this.shaderState.getValue());
    }
}
