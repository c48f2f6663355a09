/*
 * Holds two static i_2 instances built once when the class loads. One wraps a mode-0
 * SettingsEntryMapper, which runs the notifications-permission preview, and the other wraps the
 * notifications-permission title lambda.
 */
package app.settings;

import org.jetbrains.annotations.NotNull;

import app.runtime.i_2;

public final class SettingsPreviewHolder {
    @NotNull
    public static final i_2 previewContent;

    @NotNull
    public static final i_2 notificationsPermissionContent;

    static {
        SettingsEntryMapper entryMapper = new SettingsEntryMapper(0);
        previewContent = new i_2(-227702933, false, entryMapper);
        NotificationsPermissionTitleContent titleContent = new NotificationsPermissionTitleContent();
        notificationsPermissionContent = new i_2(557851149, false, titleContent);
    }
}
