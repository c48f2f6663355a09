/*
 * Adapts a hyperlink callback by wrapping each string in OpenHyperlink for onAction.
 */
package app.policies.screen

import app.ui.lazylist.UiEvent

class HyperlinkMapper(private val onAction: (UiEvent) -> Unit) : (String) -> Unit {

    override fun invoke(hyperlink: String) {
        onAction(PolicyAction.OpenHyperlink(hyperlink))
    }
}
