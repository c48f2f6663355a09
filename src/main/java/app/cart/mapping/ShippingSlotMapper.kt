/*
 * Turns a raw shipping slot into one for display: a day label and a "start - end" hour range, both
 * in the system time zone. The day label is the localized today or tomorrow string when the start
 * date matches. Otherwise it is the start date formatted with a pattern chosen for the current
 * locale, with dots removed. Availability and the raw start and end strings are passed through
 * unchanged.
 */
package app.cart.mapping

import app.maps.DatePatternSelector
import datetime.DateTimeConverter
import util2.format
import util2.toSystemZone
import app.di2.BringoApplicationBase
import app.languages.LanguagesInteractor
import app.util3.ActivityUtils
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import mapper.list.Mapper
import ro.ixnenia.bringo.ma.R
import ro.ixnenia.bringo.orders.data.cart.ShippingSlotBo
import ro.ixnenia.bringo.orders.data.cart.ShippingSlotDto

class ShippingSlotMapper(private val context: BringoApplicationBase, private val languagesInteractor: LanguagesInteractor) : Mapper<ShippingSlotDto, ShippingSlotBo> {
    override suspend fun map(input: ShippingSlotDto): ShippingSlotBo {
        val locale = languagesInteractor.getCurrentLanguage().locale
        val dateStart = input.date_start
        val dateEnd = input.date_end
        val available = input.available
        // The date pattern depends on the current language's locale.
        val datePattern = DatePatternSelector()(locale)
        val dateStart2 = DateTimeConverter.parseZonedDateTime(dateStart)
        val zoneStart = dateStart2?.toSystemZone()
        val startLocalDate = zoneStart?.toLocalDate()
       // If the pattern fails to format, the label becomes empty, and so does an unparseable
       // start. Otherwise every dot is stripped, so "5.03" becomes "503".
       val startDay = startLocalDate?.let {
            try {
                it.format(DateTimeFormatter.ofPattern(datePattern, locale))
            } catch (e: Throwable) {
                null
            }?.replace(".", "")
        }.orEmpty()
        // Today and tomorrow are taken in the system zone, the same zone as startLocalDate, so the
        // date comparison below matches like with like.
        val zonedDay = ZonedDateTime.now()
        val today = zonedDay.toSystemZone()?.toLocalDate()
        val tomorrow = today?.plusDays(1)
        // A start falling on today's or tomorrow's date gets the localized word; any other date
        // keeps the formatted label.
        var day: String = when (startLocalDate) {
            null -> startDay
            today -> ActivityUtils.getString(context, R.string.orders_label_today)
            tomorrow -> ActivityUtils.getString(context, R.string.orders_label_tomorrow)
            else -> startDay
        }
        val startDate = DateTimeConverter.parseZonedDateTime(dateStart)
        val systemZone = startDate?.toSystemZone()
        val startTime = systemZone?.toLocalTime()
        val startHour = startTime?.format(locale).orEmpty()
        val endDate = DateTimeConverter.parseZonedDateTime(dateEnd)
        val endTime = endDate?.toSystemZone()?.toLocalTime()
        val endHour = endTime?.format(locale).orEmpty()
        // A bound that fails to parse is left empty, for example "10:00 - ".
        val hour = "$startHour - $endHour"

        // Arguments are positional: availability, raw start, raw end, day label, hour range.
        return ShippingSlotBo(
            available,
            dateStart,
            dateEnd,
            day,
            hour
        )
    }

}
