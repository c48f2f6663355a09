/*
 * Narrows ImageViewType's target class to the platform ImageButton, an ImageView subclass.
 */
package app.hittest

import android.widget.ImageButton

open class ImageButtonRef : ImageViewType() {
    override val viewClass: Class<*>? = ImageButton::class.java
}
