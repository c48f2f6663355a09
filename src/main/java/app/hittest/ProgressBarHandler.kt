/*
 * Describes ProgressBar views for hit testing. Indeterminate bars are tagged SPINNING_WHEEL and
 * other bars PROGRESS. An indeterminate bar adds one item built from its indeterminate drawable. A
 * determinate bar replays its progress drawable into a private RectRecordingCanvas and adds the
 * recorded nodes. In both cases, items are shifted by the left and top padding.
 */
package app.hittest

import android.view.View
import android.widget.ProgressBar
import app.capture.model.screen.view.ViewFrame.Info
import app.viewref.ViewBaseRef
import app.viewref.ViewBaseRef.TraverseMode

open class ProgressBarHandler : ViewBaseRef() {
    override val viewClass: Class<*> =
        android.widget.ProgressBar::class.java

    override fun traversal(view: View): TraverseMode = TraverseMode.TRAVERSE

    override fun nodeKind(view: View): Info.Kind = when {
        (view as? android.widget.ProgressBar)?.isIndeterminate == true -> Info.Kind.SPINNING_WHEEL
        else -> Info.Kind.PROGRESS
    }

    private val canvasRecorder = RectRecordingCanvas()

    /**
     * A view is a leaf only when the base class agrees and each drawable present passes
     * isSimpleDrawable. A missing drawable counts as simple, and a view that is not a ProgressBar
     * is never a leaf.
     */
    final override fun isLeaf(view: View): Boolean =
        super.isLeaf(view) && (view as? android.widget.ProgressBar)?.let {
            (it.indeterminateDrawable?.let(::isSimpleDrawable) ?: true) &&
                    (it.progressDrawable?.let(::isSimpleDrawable) ?: true)
        } ?: false

    override fun collect(view: View, result: ArrayList<Info.Item>) {
        super.collect(view, result)

        if (view !is android.widget.ProgressBar) return

        if (view.isIndeterminate) {
            view.indeterminateDrawable
                ?.let { drawableItem(it, null) }
                ?.let { item ->
                    item.bounds.offset(view.paddingLeft, view.paddingTop)
                    result.add(item)
                }

            return
        }

        view.progressDrawable
            ?.also { drawable ->
                val checkPoint = canvasRecorder.markState()
                val nodes = canvasRecorder.nodes
                if (view.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                    // This mirrors horizontally for RTL: with width 200 and padding of 10 on each
                    // side, x maps to 180 - x.
                    canvasRecorder.translate((view.width - view.paddingLeft - view.paddingRight).toFloat(), 0f)
                    canvasRecorder.scale(-1f, 1f)
                }
                canvasRecorder.clipRect(drawable.bounds)
                drawable.draw(canvasRecorder)
                canvasRecorder.restoreState(checkPoint)

                for (item in nodes) {
                    item.bounds.offset(view.paddingLeft, view.paddingTop)
                    result.add(item)
                }
                // Clearing the recorder's node list keeps the next collect from adding these items
                // again.
                nodes.clear()
            }
    }
}
