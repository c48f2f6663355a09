/*
 * Implements GraphicsLayerApi on a single Android RenderNode. Property setters such as setAlpha
 * and setScaleX store their value in a field and forward it to the node, and the matching getters
 * return the field without querying the node. Clipping and compositing are derived: setClip and
 * setOutline feed updateClip, while setBlendMode, setCompositingStrategy and clearColorFilter feed
 * updateCompositingLayer, which chooses what applyCompositingStrategy sets on the node. record
 * draws with the size that setPosition last stored.
 */
package app.graphics.layer;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;

import app.density.Density;
import app.density.LayoutDirection;

import drawscope.LayerDrawScope;

import geometry.SizeConversions;

import graphics.AppComponent;
import graphics.Brush;
import graphics.CanvasApi;
import graphics.CanvasWrapper;
import graphics.ColorKt;
import graphics.LayerEffect;
import graphics.ProductCardPreview;
import graphics.SheetSide;

import org.jetbrains.annotations.NotNull;

public final class RenderNodeGraphicsLayer implements GraphicsLayerApi {
    /**
     * These are the clip flags last pushed to the node. updateClip compares against them so that
     * the node is called only on a real change. Both start false, matching the constructor's
     * setClipToBounds(false).
     */
    public boolean appliedClipToBounds;
    public boolean appliedClipToOutline;
    public float cameraDistance = 8.0f;
    public boolean clip;
    public float elevation;
    public boolean hasOutline;
    public Matrix matrix;
    /**
     * The paint is created on the first setBlendMode or clearColorFilter and reused afterwards;
     * until then applyCompositingStrategy gives the node a null paint.
     */
    public Paint paint;
    public float rotationZ;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float translationX;
    public float translationY;
    /**
     * This is the requested strategy; updateCompositingLayer may apply a different one.
     */
    public int compositingStrategy = 0;
    @NotNull
    public final SheetSide drawContext = new SheetSide();
    @NotNull
    public final LayerDrawScope drawParams = new LayerDrawScope();
    @NotNull
    public final RenderNode renderNode = new RenderNode("graphicsLayer");
    /**
     * This holds the packed size from setPosition, which record hands to the draw scope; it stays
     * 0 until setPosition runs.
     */
    public long size = 0;
    public float alpha = 1.0f;
    /**
     * Starts at 3; any other value makes updateCompositingLayer apply strategy 1.
     */
    public int blendMode = 3;
    public long ambientShadowColor = ColorKt.DEFAULT_SHADOW_COLOR;
    public long spotShadowColor = ColorKt.DEFAULT_SHADOW_COLOR;

    /**
     * Turning off bounds clipping keeps the node in step with appliedClipToBounds, and strategy 0
     * takes the fallback branch of applyCompositingStrategy.
     */
    public RenderNodeGraphicsLayer() {
        this.renderNode.setClipToBounds(false);
        applyCompositingStrategy(this.renderNode, 0);
    }

    /**
     * Maps a strategy to the node's two flags. A value of 1 turns on a compositing layer with
     * overlapping rendering, 2 turns both off, and any other value leaves the layer off but keeps
     * overlapping rendering on. The current paint goes to the node on every call, so this must run
     * again whenever the paint changes.
     */
    public final void applyCompositingStrategy(RenderNode renderNode, int i) {
        if (i == 1) {
            renderNode.setUseCompositingLayer(true, this.paint);
            renderNode.setHasOverlappingRendering(true);
            return;
        }
        if (i == 2) {
            renderNode.setUseCompositingLayer(false, this.paint);
            renderNode.setHasOverlappingRendering(false);
            return;
        }
        renderNode.setUseCompositingLayer(false, this.paint);
        renderNode.setHasOverlappingRendering(true);
    }

    /**
     * Bounds clipping applies only when clip is on and there is no outline, and outline clipping
     * only when both are set, so at most one of them is true. For example, clip true with an
     * outline gives bounds false and outline true; clearing the outline flips these to true and
     * false.
     */
    public final void updateClip() {
        boolean z2 = this.clip && !this.hasOutline;
        boolean z = this.clip && this.hasOutline;
        if (z2 != this.appliedClipToBounds) {
            this.appliedClipToBounds = z2;
            this.renderNode.setClipToBounds(z2);
        }
        if (z != this.appliedClipToOutline) {
            this.appliedClipToOutline = z;
            this.renderNode.setClipToOutline(z);
        }
    }

    /**
     * A blend mode other than 3 forces strategy 1. For example, strategy 2 with blend mode 3
     * applies 2, but the same strategy with blend mode 5 applies 1.
     */
    public final void updateCompositingLayer() {
        int i;
        int i2 = this.compositingStrategy;
        RenderNode renderNode = this.renderNode;
        if (i2 == 1 || this.blendMode != 3) {
            i = 1;
        } else {
            i = i2;
        }
        applyCompositingStrategy(renderNode, i);
    }

    /**
     * This clears only the color filter on the shared paint, creating the paint if needed, and
     * then reapplies the strategy so the node gets the updated paint.
     */
    @Override // app.graphics.layer.GraphicsLayerApi
    public final void clearColorFilter() {
        Paint paint = this.paint;
        if (paint == null) {
            paint = new Paint();
            this.paint = paint;
        }
        paint.setColorFilter(null);
        updateCompositingLayer();
    }

    @Override // app.graphics.layer.GraphicsLayerApi
    public final void discard() {
        this.renderNode.discardDisplayList();
    }

    /**
     * Draws the node's existing display list onto the native canvas behind canvasApi; nothing is
     * recorded here.
     */
    @Override // app.graphics.layer.GraphicsLayerApi
    public final void drawInto(@NotNull CanvasApi canvasApi) {
        AppComponent.getNativeCanvas(canvasApi).drawRenderNode(this.renderNode);
    }

    @Override // app.graphics.layer.GraphicsLayerApi
    public final long getAmbientShadowColor() {
        return this.ambientShadowColor;
    }

    @Override // app.graphics.layer.GraphicsLayerApi
    public final int getBlendMode() {
        return this.blendMode;
    }

    @Override // app.graphics.layer.GraphicsLayerApi
    public final float getCameraDistance() {
        return this.cameraDistance;
    }

    @Override // app.graphics.layer.GraphicsLayerApi
    public final int getCompositingStrategy() {
        return this.compositingStrategy;
    }

    @Override // app.graphics.layer.GraphicsLayerApi
    public final float getElevation() {
        return this.elevation;
    }

    @Override // app.graphics.layer.GraphicsLayerApi
    public final boolean hasDisplayList() {
        return this.renderNode.hasDisplayList();
    }

    @Override // app.graphics.layer.GraphicsLayerApi
    public final void resetRotationX() {
        this.renderNode.setRotationX(0.0f);
    }

    @Override // app.graphics.layer.GraphicsLayerApi
    public final void setAlpha(float f) {
        this.alpha = f;
        this.renderNode.setAlpha(f);
    }

    /**
     * Shadow colors are kept in their packed long form for the getters; only the node receives the
     * Brush.toArgb result.
     */
    @Override // app.graphics.layer.GraphicsLayerApi
    public final void setAmbientShadowColor(long j) {
        this.ambientShadowColor = j;
        this.renderNode.setAmbientShadowColor(Brush.toArgb(j));
    }

    /**
     * The stored mode both sets the paint and decides the strategy, so updateCompositingLayer runs
     * afterwards to pass the changed paint and the chosen strategy to the node.
     */
    @Override // app.graphics.layer.GraphicsLayerApi
    public final void setBlendMode(int i) {
        this.blendMode = i;
        Paint paint = this.paint;
        if (paint == null) {
            paint = new Paint();
            this.paint = paint;
        }
        paint.setBlendMode(ProductCardPreview.toAndroidBlendMode(i));
        updateCompositingLayer();
    }

    @Override // app.graphics.layer.GraphicsLayerApi
    public final void setCameraDistance(float f) {
        this.cameraDistance = f;
        this.renderNode.setCameraDistance(f);
    }

    @Override // app.graphics.layer.GraphicsLayerApi
    public final void setClip(boolean z) {
        this.clip = z;
        updateClip();
    }

    @Override // app.graphics.layer.GraphicsLayerApi
    public final void setCompositingStrategy(int i) {
        this.compositingStrategy = i;
        updateCompositingLayer();
    }

    @Override // app.graphics.layer.GraphicsLayerApi
    public final void setElevation(float f) {
        this.elevation = f;
        this.renderNode.setElevation(f);
    }

    /**
     * Only the node keeps the outline itself; this class records whether one exists, which
     * updateClip needs to choose between bounds and outline clipping.
     */
    @Override // app.graphics.layer.GraphicsLayerApi
    public final void setOutline(Outline outline, long j) {
        this.renderNode.setOutline(outline);
        this.hasOutline = outline != null;
        updateClip();
    }

    /**
     * The pivot is not stored in a field; only the node holds it.
     */
    @Override // app.graphics.layer.GraphicsLayerApi
    public final void setPivot(long j) {
        RenderNode renderNode = this.renderNode;
        // Both packed coordinates NaN: no explicit pivot.
        if ((0x7fffffff7fffffffL & j) == 9205357640488583168L) {
            renderNode.resetPivot();
            return;
        }
        // The upper 32 bits hold the X pivot and the lower 32 bits the Y pivot, each as raw float
        // bits.
        renderNode.setPivotX(Float.intBitsToFloat((int) (j >> 32)));
        renderNode.setPivotY(Float.intBitsToFloat((int) (j & 4294967295L)));
    }

    @Override // app.graphics.layer.GraphicsLayerApi
    public final void setSpotShadowColor(long j) {
        this.spotShadowColor = j;
        this.renderNode.setSpotShadowColor(Brush.toArgb(j));
    }

    @Override // app.graphics.layer.GraphicsLayerApi
    public final void setTranslationX(float f) {
        this.translationX = f;
        this.renderNode.setTranslationX(f);
    }

    @Override // app.graphics.layer.GraphicsLayerApi
    public final float getTranslationX() {
        return this.translationX;
    }

    @Override // app.graphics.layer.GraphicsLayerApi
    public final float getTranslationY() {
        return this.translationY;
    }

    @Override // app.graphics.layer.GraphicsLayerApi
    public final float getAlpha() {
        return this.alpha;
    }

    @Override // app.graphics.layer.GraphicsLayerApi
    public final void setScaleX(float f) {
        this.scaleX = f;
        this.renderNode.setScaleX(f);
    }

    @Override // app.graphics.layer.GraphicsLayerApi
    public final void setScaleY(float f) {
        this.scaleY = f;
        this.renderNode.setScaleY(f);
    }

    @Override // app.graphics.layer.GraphicsLayerApi
    public final float getScaleX() {
        return this.scaleX;
    }

    @Override // app.graphics.layer.GraphicsLayerApi
    public final float getScaleY() {
        return this.scaleY;
    }

    @Override // app.graphics.layer.GraphicsLayerApi
    public final void setTranslationY(float f) {
        this.translationY = f;
        this.renderNode.setTranslationY(f);
    }

    @Override // app.graphics.layer.GraphicsLayerApi
    public final float getPivotX() {
        return 0.0f;
    }

    @Override // app.graphics.layer.GraphicsLayerApi
    public final void setRotationY(float f) {
        this.rotationY = f;
        this.renderNode.setRotationY(f);
    }

    @Override // app.graphics.layer.GraphicsLayerApi
    public final float getRotationY() {
        return this.rotationY;
    }

    @Override // app.graphics.layer.GraphicsLayerApi
    public final float getRotationZ() {
        return this.rotationZ;
    }

    public float rotationY;

    @Override // app.graphics.layer.GraphicsLayerApi
    public final void setRotationZ(float f) {
        this.rotationZ = f;
        this.renderNode.setRotationZ(f);
    }

    @Override // app.graphics.layer.GraphicsLayerApi
    public final long getSpotShadowColor() {
        return this.spotShadowColor;
    }

    /**
     * Records block into the node's display list. While block runs, the shared wrapper's internal
     * canvas is swapped for the recording canvas. The draw params are refilled on every call with
     * the density, the direction, the layer, the size from setPosition and the wrapper.
     */
    @Override // app.graphics.layer.GraphicsLayerApi
    public final void record(@NotNull Density density, @NotNull LayoutDirection layoutDirection, @NotNull AddressSearchState layer, @NotNull DrawBlock block) {
        LayerDrawScope drawScope = this.drawParams;
        RecordingCanvas canvas = this.renderNode.beginRecording();
        try {
            CanvasWrapper canvasWrapper = this.drawContext.canvas;
            Canvas previousCanvas = canvasWrapper.getInternalCanvas();
            canvasWrapper.setInternalCanvas(canvas);
            LayerDrawScope.DrawParams params = drawScope.params;
            params.setDensity(density);
            params.setLayoutDirection(layoutDirection);
            params.layer = layer;
            params.setSize(this.size);
            params.setCanvas(canvasWrapper);
            block.invoke(drawScope);
            // This puts back the canvas the wrapper held before, so the shared wrapper does not
            // keep pointing at the finished recording.
            canvasWrapper.setInternalCanvas(previousCanvas);
        } finally {
            // Putting endRecording in finally ends the recording even when block throws, keeping
            // each beginRecording paired with an endRecording on the node.
            this.renderNode.endRecording();
        }
    }

    @Override // app.graphics.layer.GraphicsLayerApi
    @NotNull
    public final Matrix getMatrix() {
        // One Matrix is allocated lazily and refilled from the node on every call. Callers
        // therefore get the same object each time, and a reference they hold changes with later
        // calls.
        Matrix matrix = this.matrix;
        if (matrix == null) {
            matrix = new Matrix();
            this.matrix = matrix;
        }
        this.renderNode.getMatrix(matrix);
        return matrix;
    }

    @Override // app.graphics.layer.GraphicsLayerApi
    public final LayerEffect getRenderEffect() {
        return null;
    }

    @Override // app.graphics.layer.GraphicsLayerApi
    public final void setPosition(int x, int y, long j) {
        // The packed long holds the width in its upper 32 bits and the height in its lower 32
        // bits; the right and bottom edges are the position plus these. For example, x 10, y 20,
        // width 100 and height 50 give bounds 10, 20, 110, 70.
        this.renderNode.setPosition(x, y, ((int) (j >> 32)) + x, ((int) (4294967295L & j)) + y);
        this.size = SizeConversions.toSize(j);
    }
}
