/*
 * Holds two static i_2 instances. accountInfoContent wraps the mode-0 cookie-policy title lambda,
 * and cookiePolicyContent, set in the static block, wraps the mode-0 settings-preview switch.
 */
package app.settings;

import org.jetbrains.annotations.NotNull;

import app.runtime.i_2;

public final class SettingsContentHolder {
    @NotNull
    public static final i_2 cookiePolicyContent;
    @NotNull
    public static final i_2 accountInfoContent = new i_2(308387494, false,
            new CookiePolicyContent(0));

    static {
        ContentSwitch previewSwitch = new ContentSwitch(0);
        cookiePolicyContent = new i_2(1302550705, false, previewSwitch);
    }
}
