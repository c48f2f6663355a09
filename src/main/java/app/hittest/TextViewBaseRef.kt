/*
 * Binds ViewBaseRef's target class to TextView, and stays open for TextView subclasses.
 */
package app.hittest

import android.widget.TextView
import app.viewref.ViewBaseRef

open class TextViewBaseRef : ViewBaseRef() {
    override val viewClass: Class<*>? = TextView::class.java
}
