package changepassword

import app.ui.lazylist.UiEvent

/**
 * The update-password button was pressed with the three password fields as typed.
 */
data class ChangeActionClick(
    val oldPassword: String?,
    val newPassword: String?,
    val confirmPassword: String?,
) : UiEvent()
