/*
 * Implements the layer interface c_2 on an android.view.RenderNode. Most setters store a value in
 * a field and push it to the node, and the matching getters return that field instead of reading
 * the node. Layer type, overlapping rendering and clipping each depend on several fields, so
 * updateLayerType and updateClipping recompute them whenever an input changes. D records drawing
 * into the node by pointing the shared canvas holder and draw scope at the recording canvas for a
 * while, and l draws the node into a given canvas. Sizes are longs with the width in the high 32
 * bits and the height in the low 32.
 */
package app.graphics.layer

import al.o1_2
import android.graphics.Matrix
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.PorterDuffXfermode
import android.os.Build
import android.view.DisplayListCanvas
import android.view.RenderNode
import android.view.View
import androidx.compose.ui.platform.AndroidComposeView
import g2.a0_2
import g2.a1_2
import g2.c0_2
import g2.e1_2
import g2.f1_2
import g2.g1_2
import g2.z0_2
import i2.a_2
import app.graphics.layer._a
import app.graphics.layer.b_2
import app.graphics.layer.c_2
import app.graphics.layer.l_2
import app.graphics.layer.m_2
import java.util.concurrent.atomic.AtomicBoolean
import app.density.d_2
import app.density.n_2
import app.density.o_2

class RenderNodeLayer(
    view: AndroidComposeView,
    val canvasHolder: a1_2,
    val drawParams: a_2,
) : c_2 {
    /**
     * Owned by this layer; every state change below ends up as a call on it.
     */
    val renderNode: RenderNode = RenderNode.create("Compose", view)

    /**
     * Created lazily by J and reused afterwards, so repeated calls allocate at most one Matrix.
     */
    var matrix: Matrix? = null
    /**
     * Packed like size; D records at least this large in each dimension.
     */
    var outlineSize: Long = 0
    /**
     * Zero until o stores a size, so a centred pivot set by x before then is 0, 0.
     */
    var size: Long = 0

    /**
     * When true, o moves the pivot to the new centre each time it stores a new size.
     */
    var usePivotCenter = false
    var hasOutline = false

    /**
     * clipRequested and hasOutline are the inputs to updateClipping; the two Applied flags mirror
     * what was last sent to the node, so unchanged flags are not sent again.
     */
    var clipRequested = false
    var clipToBoundsApplied = false
    var clipToOutlineApplied = false

    var layerPaint: Paint? = null

    /**
     * Cached last-set values that the getters return.
     */
    var translationX = 0f
    var translationY = 0f
    var shadowElevation = 0f
    var rotationY = 0f
    var rotationZ = 0f

    // 1 forces a hardware layer, 2 turns off overlapping rendering, anything else is the default
    var compositingStrategy = 0

    // 3 is the only blend mode that needs no offscreen layer
    var blendMode = 3

    var alpha = 1f
    var scaleX = 1f
    var scaleY = 1f
    var ambientShadowColor: Long = e1_2.b
    var spotShadowColor: Long = e1_2.b
    /**
     * A passes the negation of this value to the node, while F returns it as stored.
     */
    var cameraDistance = 8f

    init {
        // Only the first layer created walks through every render node property once.
        if (sPropertiesInitialized.getAndSet(false)) {
            renderNode.setScaleX(renderNode.getScaleX())
            renderNode.setScaleY(renderNode.getScaleY())
            renderNode.setTranslationX(renderNode.getTranslationX())
            renderNode.setTranslationY(renderNode.getTranslationY())
            renderNode.setElevation(renderNode.getElevation())
            renderNode.setRotation(renderNode.getRotation())
            renderNode.setRotationX(renderNode.getRotationX())
            renderNode.setRotationY(renderNode.getRotationY())
            renderNode.setCameraDistance(renderNode.getCameraDistance())
            renderNode.setPivotX(renderNode.getPivotX())
            renderNode.setPivotY(renderNode.getPivotY())
            renderNode.setClipToOutline(renderNode.getClipToOutline())
            renderNode.setClipToBounds(false)
            renderNode.setAlpha(renderNode.getAlpha())
            renderNode.isValid
            renderNode.setLeftTopRightBottom(0, 0, 0, 0)
            renderNode.offsetLeftAndRight(0)
            renderNode.offsetTopAndBottom(0)
            // The m_2 calls are limited to API 28 (P) and later, the same guard q and z use.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                m_2.c(renderNode, m_2.a(renderNode))
                m_2.d(renderNode, m_2.b(renderNode))
            }
            l_2.a(renderNode)
            renderNode.setLayerType(View.LAYER_TYPE_NONE)
            renderNode.setHasOverlappingRendering(renderNode.hasOverlappingRendering())
        }
        // Every layer, first or not, starts unclipped with the default layer type; layerPaint is
        // still null at this point.
        renderNode.setClipToBounds(false)
        applyLayerType(0)
    }

    /**
     * The pivot X float bits are in the high half and Y in the low half, and the mask clears each
     * half's sign bit before comparing. A centred pivot uses the stored size: 200 by 100 gives
     * pivot 100, 50.
     */
    override fun x(transformOrigin: Long) {
        // Both packed halves NaN: the pivot follows the centre of the layer.
        if ((transformOrigin and 0x7fffffff7fffffffL) == 9205357640488583168L) {
            usePivotCenter = true
            renderNode.setPivotX((size shr 32).toInt() / 2f)
            renderNode.setPivotY((size and 0xffffffffL).toInt() / 2f)
        } else {
            usePivotCenter = false
            renderNode.setPivotX(Float.fromBits((transformOrigin shr 32).toInt()))
            renderNode.setPivotY(Float.fromBits((transformOrigin and 0xffffffffL).toInt()))
        }
    }

    override fun G(): Float = translationX

    override fun y(value: Float) {
        translationX = value
        renderNode.setTranslationX(value)
    }

    override fun C(): Float = translationY

    override fun g(value: Float) {
        translationY = value
        renderNode.setTranslationY(value)
    }

    override fun K(): Float = shadowElevation

    override fun e(value: Float) {
        shadowElevation = value
        renderNode.setElevation(value)
    }

    override fun B(): Long = ambientShadowColor

    /**
     * Below API 28 the call is ignored and the field is left unchanged, so B keeps returning the
     * previous colour; z behaves the same way.
     */
    override fun q(value: Long) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            ambientShadowColor = value
            m_2.c(renderNode, g1_2.i(value))
        }
    }

    override fun E(): Long = spotShadowColor

    override fun z(value: Long) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            spotShadowColor = value
            m_2.d(renderNode, g1_2.i(value))
        }
    }

    override fun m(): f1_2? = null

    override fun L(): Float = scaleY

    override fun j(value: Float) {
        scaleY = value
        renderNode.setScaleY(value)
    }

    override fun b(): Float = scaleX

    override fun t(value: Float) {
        scaleX = value
        renderNode.setScaleX(value)
    }

    /**
     * Rotation X is always reset to 0 and H always reports 0, so no X rotation is kept.
     */
    override fun n() {
        renderNode.setRotationX(0f)
    }

    override fun H(): Float = 0f

    override fun r(): Float = rotationY

    override fun c(value: Float) {
        rotationY = value
        renderNode.setRotationY(value)
    }

    override fun v(): Float = rotationZ

    override fun f(value: Float) {
        rotationZ = value
        renderNode.setRotation(value)
    }

    override fun F(): Float = cameraDistance

    override fun A(value: Float) {
        cameraDistance = value
        renderNode.setCameraDistance(-value)
    }

    override fun a(): Float = alpha

    override fun p(value: Float) {
        alpha = value
        renderNode.setAlpha(value)
    }

    override fun u(): Boolean = renderNode.isValid

    override fun k(): Int = compositingStrategy

    /**
     * Stores the strategy and then recomputes the layer type against the current blend mode.
     */
    override fun I(compositingStrategy: Int) {
        this.compositingStrategy = compositingStrategy
        updateLayerType()
    }

    override fun s() {
        updateLayerType()
    }

    /**
     * A hardware layer is used when the strategy is 1 or the blend mode is anything but 3. For
     * example, strategy 2 with blend 3 applies 2 and turns off overlapping rendering, but strategy
     * 2 with blend 5 applies 1, which keeps overlapping rendering on.
     */
    fun updateLayerType() {
        val useRenderLayer = compositingStrategy == 1 || blendMode != 3
        applyLayerType(
            when {
                useRenderLayer -> 1
                else -> compositingStrategy
            }
        )
    }

    /**
     * Every branch sets layerPaint again, so a paint created later in h reaches the node on the
     * next call.
     */
    fun applyLayerType(compositingStrategy: Int) {
        when (compositingStrategy) {
            1 -> {
                renderNode.setLayerType(View.LAYER_TYPE_HARDWARE)
                renderNode.setLayerPaint(layerPaint)
                renderNode.setHasOverlappingRendering(true)
            }

            2 -> {
                renderNode.setLayerType(View.LAYER_TYPE_NONE)
                renderNode.setLayerPaint(layerPaint)
                renderNode.setHasOverlappingRendering(false)
            }

            else -> {
                renderNode.setLayerType(View.LAYER_TYPE_NONE)
                renderNode.setLayerPaint(layerPaint)
                renderNode.setHasOverlappingRendering(true)
            }
        }
    }

    override fun M(): Int = blendMode

    override fun h(blendMode: Int) {
        // An equal value returns early, so while the mode stays at 3 no Paint is created. After
        // that one Paint is created and reused for every later mode.
        if (this.blendMode != blendMode) {
            this.blendMode = blendMode

            val paint = layerPaint ?: run {
                Paint().also { layerPaint = it }
            }
            paint.xfermode = PorterDuffXfermode(a0_2.b(blendMode))
            updateLayerType()
        }
    }

    /**
     * Returns the same instance each time, refreshed from the node, so a caller who keeps it sees
     * it overwritten on the next call.
     */
    override fun J(): Matrix {
        matrix = matrix ?: Matrix()
        renderNode.getMatrix(matrix!!)
        return matrix!!
    }

    override fun D(
        density: d_2,
        layoutDirection: o_2,
        layerContext: b_2,
        block: _a,
    ) {
        // Records at the larger of size and outlineSize in each dimension: a size of 100 by 50
        // with an outline of 120 by 40 records 120 by 50.
        val recordingCanvas = renderNode.start(
            Math.max((size shr 32).toInt(), (outlineSize shr 32).toInt()),
            Math.max((size and 0xffffffffL).toInt(), (outlineSize and 0xffffffffL).toInt())
        )

        try {
            // The holder's canvas is pointed at the recording canvas while block runs, and back at
            // its previous one after a normal return.
            val previousCanvas = canvasHolder.a
            val previousAndroidCanvas = previousCanvas.u()
            previousCanvas.v(recordingCanvas)

            // The shared draw scope's density, layout direction, canvas, size and layer context
            // are saved here and put back on both the normal and the throwing path.
            val drawScope = drawParams.a
            val layerSize = o1_2.a(size)
            val previousDensity = drawScope.b()
            val previousLayoutDirection = drawScope.c()
            val previousCanvasDrawScope = drawScope.a()
            val previousSize = drawScope.d()
            val previousLayerContext = drawScope.b

            drawScope.f(density)
            drawScope.g(layoutDirection)
            drawScope.e(previousCanvas)
            drawScope.h(layerSize)
            drawScope.b = layerContext

            // e and n bracket block on both paths, so these two calls stay paired.
            previousCanvas.e()
            try {
                block.invoke(drawParams)
            } catch (e: Throwable) {
                previousCanvas.n()
                val params = drawParams.a
                params.f(previousDensity)
                params.g(previousLayoutDirection)
                params.e(previousCanvasDrawScope)
                params.h(previousSize)
                params.b = previousLayerContext
                throw e
            }
            previousCanvas.n()

            drawScope.f(previousDensity)
            drawScope.g(previousLayoutDirection)
            drawScope.e(previousCanvasDrawScope)
            drawScope.h(previousSize)
            drawScope.b = previousLayerContext

            previousCanvas.v(previousAndroidCanvas)
        } finally {
            // Runs whether block returns or throws, so the recording is always closed.
            renderNode.end(recordingCanvas)
        }
    }

    /**
     * Clipping is recomputed before outlineSize is stored; updateClipping reads only hasOutline,
     * so the order does not affect it.
     */
    override fun d(outline: Outline?, size: Long) {
        renderNode.setOutline(outline)
        hasOutline = outline != null
        updateClipping()

        outlineSize = size
    }

    override fun w(clip: Boolean) {
        clipRequested = clip
        updateClipping()
    }

    /**
     * Sets the bounds from left, top and the packed size: left 10, top 20 and 200 by 100 give 10,
     * 20, 210, 120. Re-centring the pivot and storing the size happen only when n_2.b returns
     * false for the old and new size.
     */
    override fun o(left: Int, top: Int, size: Long) {
        val width = (size shr 32).toInt()
        val height = (size and 0xffffffffL).toInt()
        renderNode.setLeftTopRightBottom(left, top, left + width, top + height)
        if (!n_2.b(this.size, size)) {
            if (usePivotCenter) {
                renderNode.setPivotX(width / 2f)
                renderNode.setPivotY(height / 2f)
            }
            this.size = size
        }
    }

    override fun l(canvas: z0_2) {
        // The canvas returned by c0_2.a must be a DisplayListCanvas; any other type makes the cast
        // throw ClassCastException.
        val androidCanvas = c0_2.a(canvas) as DisplayListCanvas
        androidCanvas.drawRenderNode(renderNode)
    }

    override fun i() {
        // Makes the same l_2.a call that the first constructor makes.
        l_2.a(renderNode)
    }

    /**
     * Clips to the outline when clipping is requested and an outline exists, otherwise to the
     * bounds; with clipping off, both are false. The node is called only for a flag whose value
     * changed.
     */
    fun updateClipping() {
        val clipToOutline = clipRequested && hasOutline
        val clipToBounds = clipRequested && !hasOutline

        if (clipToBounds != clipToBoundsApplied) {
            clipToBoundsApplied = clipToBounds
            renderNode.setClipToBounds(clipToBounds)
        }
        if (clipToOutline != clipToOutlineApplied) {
            clipToOutlineApplied = clipToOutline
            renderNode.setClipToOutline(clipToOutline)
        }
    }

    companion object {
        /**
         * Shared by all instances; it starts true and the first constructor sets it to false.
         */
        val sPropertiesInitialized = AtomicBoolean(true)
    }
}
