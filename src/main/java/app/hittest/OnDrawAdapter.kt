/*
 * Exposes ItemDecoration.onDraw as a plain function value, with the decoration passed as the first
 * argument.
 */
package app.hittest

import android.graphics.Canvas
import androidx.recyclerview.widget.RecyclerView

val OnDrawAdapter: (RecyclerView.ItemDecoration, Canvas, RecyclerView, RecyclerView.State) -> Unit =
    RecyclerView.ItemDecoration::onDraw
