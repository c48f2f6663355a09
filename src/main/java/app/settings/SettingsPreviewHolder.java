package app.settings;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.internal.ComposableLambda;
public final class SettingsPreviewHolder {
    @NotNull
    public static final ComposableLambda previewContent;

    @NotNull
    public static final ComposableLambda notificationsPermissionContent;

    static {
        // Both holders are created once at class load and reused afterwards.
        SettingsEntryMapper entryMapper = new SettingsEntryMapper(0);
        previewContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-227702933, false, entryMapper);
        NotificationsPermissionTitleContent titleContent = new NotificationsPermissionTitleContent();
        notificationsPermissionContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(557851149, false, titleContent);
    }
}
