package userdata

/**
 * State of the settings row that asks the server for an export of the user's data. alertData is
 * null while nobody is signed in; its message is the address the export is sent to.
 */
data class DownloadUserDataState(
    val alertData: AlertData? = null,
    val isLoading: Boolean = false,
    val showSnackbar: Boolean = false,
) {
    data class AlertData(val message: String)
}
