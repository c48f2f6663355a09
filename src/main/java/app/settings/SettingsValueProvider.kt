/*
 * Supplies the login date as a key and value pair, formatted day/month/year in the US locale.
 */
package app.settings

import util2.format
import java.time.ZonedDateTime
import java.util.Locale

class SettingsValueProvider(
    private val date: ZonedDateTime
) : () -> Pair<String, String> {
    
  override fun invoke(): Pair<String, String> {
    return "login_date" to date.format(
        "dd/MM/yyyy",
        Locale.US
      )
  }
}
