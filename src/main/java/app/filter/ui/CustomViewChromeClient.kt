package app.filter.ui

import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient

/**
 * Shows a web page's custom view, such as fullscreen content, inside the given container.
 */
class CustomViewChromeClient(val container: ViewGroup) : WebChromeClient() {

    var customView: View? = null
    var customViewCallback: CustomViewCallback? = null

    override fun onHideCustomView() {
        // Does nothing when no custom view is shown.
        customView?.let {
            it.visibility = View.GONE
            container.removeView(customView)
            customViewCallback?.onCustomViewHidden()

            // Resetting both fields lets the next show request be accepted.
            customView = null
            customViewCallback = null
        }
    }

    override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
        // Only one custom view is held at a time. A request while one is shown adds nothing and
        // signals the new request's callback.
        if (customView != null) {
            callback?.onCustomViewHidden()
            return
        }

        customView = view
        customViewCallback = callback
        container.addView(view)
    }
}
