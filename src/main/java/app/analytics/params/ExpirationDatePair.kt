package app.analytics.params

import app.dates.DateFormatting
import java.time.ZonedDateTime
import java.util.Locale

class ExpirationDatePair(val expirationDate: ZonedDateTime) : Function0<Pair<String, String>> {
    /**
     * Uses the same pattern and locale as the voucher add date, so both dates read alike.
     */
    override fun invoke(): Pair<String, String> {
        return Pair(
            "voucher_code_expiration_date",
            DateFormatting.format(expirationDate, "dd/MM/yyyy", Locale.US, 4)
        )
    }
}
