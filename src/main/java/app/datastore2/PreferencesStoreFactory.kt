package app.datastore2

import android.content.Context
import v5.a_2

class PreferencesStoreFactory(
  private val context: Context,
  private val holder: DataStoreHolder,
) : () -> Any {

  /**
   * The file name is the holder's name plus the ".preferences_pb" suffix, so each holder name gets
   * its own file.
   */
  override fun invoke(): Any = a_2.a(context, "${holder.name}.preferences_pb")
}
