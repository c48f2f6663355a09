/*
 * Runs one of four actions chosen by id: 0 pairs an ad request's adId with "ad_id", 1 sets a
 * StateHolder to true, 2 wraps a nullable string in Compose state with null becoming empty, and
 * any other id fetches the InputMethodManager from an ImeController's view context.
 */
package app.analytics.params

import android.view.inputmethod.InputMethodManager
import androidx.compose.runtime.mutableStateOf
import app.holders.StateHolder
import app.textinput.ImeController

/** Shared lambda body; [id] selects which action runs on [value]. */
class SwitchedAction(val value: Any?, val id: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (id) {
            0 -> {
                val adId = ((value as AdIdRequest.AdIdRequestBuilder).params as AdIdRequest.AdIdParams).adId
                Pair("ad_id", adId)
            }
            1 -> {
                (value as StateHolder).setValue(true)
                Unit
            }
            2 -> {
                val text = value as String?
                mutableStateOf(text ?: "")
            }
            else -> (value as ImeController).view.context.getSystemService("input_method") as InputMethodManager
        }
    }
}
