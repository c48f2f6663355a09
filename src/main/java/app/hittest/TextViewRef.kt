/*
 * Keeps TextViewBaseRef's TextView target unchanged, as a separately named open subclass.
 */
package app.hittest

import android.widget.TextView

open class TextViewRef : TextViewBaseRef() {
    override val viewClass: Class<*>? = TextView::class.java
}
