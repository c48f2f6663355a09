package app.account.screen

import androidx.compose.runtime.MutableState

/** The contact summary's "Change" link: the form with the user's details shows in its place. */
internal class ShowFormHandler(private val showForm: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showForm.value = true
    }
}
