/*
 * Defines the only screen event here that carries an entered email for saving.
 */
package app.account.email

import app.ui.lazylist.UiEvent

sealed class EmailAction : UiEvent() {
    data class Save(val email: String) : EmailAction()
}
