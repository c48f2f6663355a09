package app.appupdate

/**
 * What the app-update prompt shows. A null title or message falls back to the bundled text;
 * [dismissed] hides the "later" button, so updating is the only way on.
 */
data class AppUpdateState(
    val isLoading: Boolean = false,
    val title: String? = null,
    val message: String? = null,
    val dismissed: Boolean = false,
) {
    companion object {
        val EMPTY = AppUpdateState()
    }
}
