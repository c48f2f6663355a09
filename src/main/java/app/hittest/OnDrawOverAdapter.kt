/*
 * Exposes ItemDecoration.onDrawOver as a plain function value, with the decoration passed as the
 * first argument.
 */
package app.hittest

import android.graphics.Canvas
import androidx.recyclerview.widget.RecyclerView

val OnDrawOverAdapter: (RecyclerView.ItemDecoration, Canvas, RecyclerView, RecyclerView.State) -> Unit =
    RecyclerView.ItemDecoration::onDrawOver
