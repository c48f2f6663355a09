/*
 * Maps an order event DTO to an OrderEventBo holding its status and the local clock time of its
 * last update. No step suspends, so map returns the value directly even though it takes a
 * Continuation.
 */
package app.orders.mapping;

import util2.DateUtilsKtKt;

import datetime.DateTimeConverter;

import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZonedDateTime;

import java.util.Locale;
import kotlin.coroutines.Continuation;

import mapper.list.Mapper;

import ro.ixnenia.bringo.orders.data.order.OrderEventDto;

public final class OrderEventMapper implements Mapper<OrderEventDto, OrderEventBo> {
    
    @Override
    public final Object map(OrderEventDto order, Continuation<? super OrderEventBo> continuation) {
        ZonedDateTime time = DateTimeConverter.parseZonedDateTime(order.getUpdated_at());
        String timeString = "";
        ZonedDateTime atZone = time;
        // A null at any of the parse, zone-conversion or time-extraction steps leaves the time as
        // an empty string instead of failing.
        if (atZone != null) {
            ZonedDateTime systemZoned = DateUtilsKtKt.toSystemZone(atZone);
            if (systemZoned != null) {
                LocalTime timeOnly = systemZoned.toLocalTime();
                if (timeOnly != null) {
                    // Only the time of day is kept, taken after conversion to the device zone and
                    // formatted with the default locale.
                    timeString = DateUtilsKtKt.format(timeOnly, Locale.getDefault(), "");
                }
            }
        }
        String stringOrEmpty = order.getStatus();
        // A null status becomes an empty string, so the result never carries a null status.
        if (stringOrEmpty == null) stringOrEmpty = "";
        
        return new OrderEventBo(stringOrEmpty, timeString);
    }
}
