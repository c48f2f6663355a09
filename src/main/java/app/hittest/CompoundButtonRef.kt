/*
 * Narrows TextViewBaseRef's target class to CompoundButton, which extends TextView.
 */
package app.hittest

import android.widget.CompoundButton

open class CompoundButtonRef : TextViewBaseRef() {
    override val viewClass: Class<*>? = CompoundButton::class.java
}
