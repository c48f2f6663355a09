/*
 * Binds ViewBaseRef's target class to the platform ImageView, and stays open for subclasses.
 */
package app.hittest

import android.widget.ImageView
import app.viewref.ViewBaseRef

open class ImageViewType : ViewBaseRef() {
    override val viewClass: Class<*>? = ImageView::class.java
}
