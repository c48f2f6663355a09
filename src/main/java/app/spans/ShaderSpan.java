/*
 * A text span that sets an alpha and a brush-built shader on each TextPaint it updates. colorState
 * starts at a fixed constant, and shaderState is computed through ShaderFactory, so text drawn
 * before colorState leaves that constant gets no shader.
 */
package app.spans;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import androidx.compose.runtime.l_2;

import f2.j_2;

import g2.h2_2;

import n1.l0_2;
import n1.u1_2;

import org.jetbrains.annotations.NotNull;

import app.ui.text.g_2;

public final class ShaderSpan extends CharacterStyle implements UpdateAppearance {
    @NotNull public final h2_2 brush;
    public final float alpha;
    /**
     * Starts at the same constant ShaderFactory treats as "no shader yet".
     */
    @NotNull public final u1_2 colorState = l_2.g(new j_2(9205357640488583168L));
    @NotNull public final l0_2 shaderState;

    public ShaderSpan(@NotNull final h2_2 brush, final float alpha) {
        this.brush = brush;
        this.alpha = alpha;
        // Built after brush and colorState are assigned, because ShaderFactory reads both through
        // this span.
        this.shaderState = l_2.d(new ShaderFactory(this));
    }

    @Override
    public final void updateDrawState(@NotNull final TextPaint textPaint) {
        g_2.a(textPaint, this.alpha);
        // A null value clears any shader left on the reused TextPaint.
        textPaint.setShader((Shader) this.shaderState.getValue());
    }
}
