/*
 * Clears a logged-in user that lacks a token, through the activity's account interactor.
 */
package app.di2

import ro.ixnenia.bringo.MainActivity

class AccountMigrationCoroutine(val activity: MainActivity) {
    suspend operator fun invoke() {
        activity.accountInteractor.cleanLoggedUserWithoutToken()
    }
}
