/*
 * Events the name step sends up: saving both entered names, or leaving with sign-out.
 */
package account.belsalia

import app.ui.lazylist.UiEvent

internal sealed class BelsaLiaAction : UiEvent() {
    data class Save(
        val firstName: String,
        val lastName: String,
    ) : BelsaLiaAction()

    data object CancelOnBackSignOut : BelsaLiaAction()
}
