/*
 * Contract that turns incoming notification data, either a Bundle or a string map, into a
 * function. That function yields the parsed notifications once it is given a Moshi instance.
 */
package app.di;

import android.os.Bundle;

import com.squareup.moshi.Moshi;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import ro.ixnenia.bringo.fcm.data.notifications.BaseNotification;

public interface NotificationParserFactory {
    @NotNull
    Function1<Moshi, List<BaseNotification>> notificationsFromBundle(@NotNull Bundle bundle);

    @NotNull
    Function1<Moshi, List<BaseNotification>> notificationsFromMap(Map<String, String> map);
}
