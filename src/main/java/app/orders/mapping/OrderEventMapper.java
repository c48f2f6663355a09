package app.orders.mapping;

import util2.DateUtilsKtKt;

import datetime.DateTimeConverter;
import datetime.TimeZones;

import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZonedDateTime;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import mapper.list.Mapper;

import ro.ixnenia.bringo.orders.data.order.OrderEventDto;

public final class OrderEventMapper implements Mapper<OrderEventDto, OrderEventBo> {
    
    @Override
    public final Object map(Object o, SuspendLambda continuation) {
        OrderEventDto order = (OrderEventDto) o;
        // An unparsable timestamp gives null, and the time string then stays empty.
        LocalDateTime time = DateTimeConverter.parse(order.updatedAt, 6);
        String timeString = "";
        // The timestamp is read in the source zone, converted to the device zone, and reduced to
        // its time of day.
        ZonedDateTime atZone = time != null ? DateUtilsKtKt.atZone(time, TimeZones.sourceZone) : null;
        if (atZone != null) {
            ZonedDateTime systemZoned = DateUtilsKtKt.toSystemZone(atZone);
            if (systemZoned != null) {
                LocalTime timeOnly = systemZoned.toLocalTime();
                if (timeOnly != null) {
                    timeString = DateUtilsKtKt.formatTime(timeOnly, null, 6);
                }
            }
        }
        String stringOrEmpty = order.status;
        // A null status becomes an empty string, so the result never carries a null status.
        if (stringOrEmpty == null) stringOrEmpty = "";
        
        return new OrderEventBo(stringOrEmpty, timeString);
    }
}
