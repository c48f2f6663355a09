/*
 * Maps a review DTO to a ReviewBo made of its stars, comment, nickname and creation date as text.
 * No step suspends, so map returns the value at once.
 */
package app.orders.mapping;

import util2.DateUtilsKtKt;

import datetime.DateTimeConverter;

import java.time.ZonedDateTime;
import java.util.Locale;

import kotlin.coroutines.Continuation;

import mapper.list.Mapper;

import ro.ixnenia.bringo.orders.data.order.ReviewDto;

public final class ReviewMapper implements Mapper<ReviewDto, ReviewBo> {
    
    @Override
    public final Object map(ReviewDto review, Continuation<? super ReviewBo> continuation) {
        float rating = review.getStars();
        String commentTranslation = review.getComment();
        // A missing comment becomes an empty string; the nickname is passed on exactly as the DTO
        // returns it.
        if (commentTranslation == null) {
            commentTranslation = "";
        }
        String name = review.getNickname();
        ZonedDateTime atZone = DateTimeConverter.parseZonedDateTime(review.getCreated_at());
        // Stays empty when the creation time is absent or cannot be parsed or converted.
        String timeString = "";
        // The time is read with its offset and converted to the device zone before formatting
        // as day, full month name and year.
        if (atZone != null) {
            ZonedDateTime systemZoned = DateUtilsKtKt.toSystemZone(atZone);
            if (systemZoned != null) {
                timeString = DateUtilsKtKt.format(systemZoned, "dd MMMM yyyy", Locale.getDefault());
            }
        }
        
        return new ReviewBo(rating, commentTranslation, name, timeString);
    }
}
