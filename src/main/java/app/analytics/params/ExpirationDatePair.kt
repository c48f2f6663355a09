/*
 * Yields the voucher expiration date as a key–value pair, with the date rendered as day/month/year
 * using Locale.US.
 */
package app.analytics.params

import java.time.ZonedDateTime
import java.util.Locale
import util2.format

class ExpirationDatePair(val expirationDate: ZonedDateTime) : Function0<Pair<String, String>> {
    override fun invoke(): Pair<String, String> {
        return Pair(
            "voucher_code_expiration_date",
            expirationDate.format("dd/MM/yyyy", Locale.US)
        )
    }
}
