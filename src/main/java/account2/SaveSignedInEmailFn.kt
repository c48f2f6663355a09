/*
 * After a one-second pause, adds the signed-in user's email to the stored set of previously
 * signed-in users. If the email is already in that set, nothing is written. Otherwise the set is
 * read from the local profile source, extended with the email, and written back under one key
 * through a SharedPreferences editor.
 */
package account2

import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import userprofile.UserProfileBoImpl

internal class SaveSignedInEmailFn(
  private val repository: AccountRepository,
  private val userInfo: UserProfileBoImpl
) {

  suspend operator fun invoke(scope: CoroutineScope) {
    // delay is cancellable, so no write happens if the caller's coroutine is cancelled during the
    // pause.
    delay(EMAIL_COLLECTION_DELAY)

    repository.localProfileSource.apply {
      val email = userInfo.email
      previouslySignedInUsers().takeIf { previouslySignedIn -> previouslySignedIn.contains(email) }
        ?: run {
          previouslySignedInUsers()
          // Turning the list into a set before adding the email drops duplicates, so {a, b} plus c
          // gives {a, b, c}.
          val users = previouslySignedInUsers().toSet() + email
          val editor = preferences.sharedPreferences.edit()
          // the stored value's type picks the matching SharedPreferences setter
          val type: KClass<*> = Set::class
          // type is fixed to Set::class, so the else branch runs and the users are stored with
          // putStringSet.
          when (type) {
            Boolean::class -> editor.putBoolean(PREVIOUSLY_SIGNED_IN_USERS_KEY, users as Boolean)
            Float::class -> editor.putFloat(PREVIOUSLY_SIGNED_IN_USERS_KEY, users as Float)
            Int::class -> editor.putInt(PREVIOUSLY_SIGNED_IN_USERS_KEY, users as Int)
            Long::class -> editor.putLong(PREVIOUSLY_SIGNED_IN_USERS_KEY, users as Long)
            String::class -> editor.putString(PREVIOUSLY_SIGNED_IN_USERS_KEY, users as String)
            else -> editor.putStringSet(PREVIOUSLY_SIGNED_IN_USERS_KEY, users)
          }
          // apply() writes in the background and reports no failure, unlike commit().
          editor.apply()
        }
    }
  }


  companion object {
    private const val EMAIL_COLLECTION_DELAY: Long = 1_000 /*1_000 ms == 1 seconds*/
    private const val PREVIOUSLY_SIGNED_IN_USERS_KEY = "previously_signed_id_users"
  }
}
