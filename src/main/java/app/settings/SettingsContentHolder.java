package app.settings;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.internal.ComposableLambda;
public final class SettingsContentHolder {
    @NotNull
    public static final ComposableLambda cookiePolicyContent;
    @NotNull
    public static final ComposableLambda accountInfoContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(308387494, false,
            new CookiePolicyContent(0));

    static {
        // accountInfoContent wraps CookiePolicyContent mode 0. cookiePolicyContent wraps
        // ContentSwitch mode 0.
        ContentSwitch previewSwitch = new ContentSwitch(0);
        cookiePolicyContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1302550705, false, previewSwitch);
    }
}
