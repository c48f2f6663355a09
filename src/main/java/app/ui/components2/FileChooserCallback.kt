/*
 * Passes a picker activity's result to the ValueCallback held in callbackState, then clears that
 * state.
 */
package app.ui.components2

import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import androidx.activity.result.ActivityResult
import kotlin.jvm.functions.Function1

class FileChooserCallback(
    val callbackState: androidx.compose.runtime.MutableState<Any?>,
) : Function1<ActivityResult, Unit> {

    override fun invoke(result: ActivityResult) {
        val resultCode = result.resultCode
        val state = callbackState
        // -1 is RESULT_OK; any other code, such as a cancel, reports null to the callback.
        if (resultCode == -1) {
            val data: Intent? = result.data
            // The single data URI comes first, else the first clipData item, so a multi-pick still
            // yields only one URI.
            val uri = data?.data ?: data?.clipData?.getItemAt(0)?.uri
            (state.value as ValueCallback<Array<Uri>>?)?.onReceiveValue(uri?.let { arrayOf(it) })
        } else {
            (state.value as ValueCallback<Array<Uri>>?)?.onReceiveValue(null)
        }
        state.value = null
    }
}
