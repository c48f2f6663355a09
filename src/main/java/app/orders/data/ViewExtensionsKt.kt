/*
 * View extensions: invisibleWireframe is true only when the invisible-wireframe tag equals true,
 * and foregroundDrawable falls back to FrameLayout's foreground.
 */
package app.orders.data

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.FrameLayout
import com.smartlook.android.R

val View.invisibleWireframe: Boolean get() = getTag(R.id.sl_tag_invisible_wireframe) == true

val View.foregroundDrawable: Drawable? get() = foreground ?: (this as? FrameLayout)?.foreground
