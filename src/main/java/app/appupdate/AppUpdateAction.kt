package app.appupdate

import app.ui.lazylist.UiEvent

/** The two buttons of the app-update prompt (ActionHandler runs them). */
sealed class AppUpdateAction : UiEvent() {
    /** Put the update off: the prompt closes and is not asked for this version again. */
    data object Dismiss : AppUpdateAction()

    /** Open the app's store page. */
    data object Update : AppUpdateAction()
}
