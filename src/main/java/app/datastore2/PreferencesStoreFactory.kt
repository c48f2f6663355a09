/*
 * Gives the file "<name>.preferences_pb" under the app's datastore directory, for example
 * "user.preferences_pb".
 */
package app.datastore2

import android.content.Context
import androidx.datastore.dataStoreFile

class PreferencesStoreFactory(
  private val context: Context,
  private val holder: DataStoreHolder,
) : () -> Any {

  override fun invoke(): Any = context.dataStoreFile("${holder.name}.preferences_pb")
}
