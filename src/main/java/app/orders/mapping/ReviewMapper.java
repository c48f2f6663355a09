package app.orders.mapping;

import util2.DateUtilsKt;

import datetime.DateTimeConverter;
import datetime.TimeZones;

import java.time.LocalDateTime;
import java.time.ZonedDateTime;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import mapper.list.Mapper;

import ro.ixnenia.bringo.orders.data.order.ReviewDto;

public final class ReviewMapper implements Mapper<ReviewDto, Review> {
    
    @Override
    public final Object map(Object o, SuspendLambda continuation) {
        ReviewDto review = (ReviewDto) o;
        float rating = review.stars;
        String commentTranslation = review.comment;
        // A null comment becomes an empty string. A null nickname is passed through unchanged.
        if (commentTranslation == null) {
            commentTranslation = "";
        }
        String name = review.nickname;
        // An unparsable timestamp leaves the date string empty.
        LocalDateTime local = DateTimeConverter.parse(review.createdAt, 6);
        String timeString = "";
        // The time is read in the source zone and converted to the device zone before formatting
        // as day, full month name and year.
        ZonedDateTime atZone = local != null ? DateUtilsKt.atZone(local, TimeZones.sourceZone) : null;
        if (atZone != null) {
            ZonedDateTime systemZoned = DateUtilsKt.toSystemZone(atZone);
            if (systemZoned != null) {
                timeString = DateUtilsKt.formatDateTime(systemZoned, "dd MMMM yyyy", null, 6);
            }
        }
        
        return new Review(rating, commentTranslation, name, timeString);
    }
}
