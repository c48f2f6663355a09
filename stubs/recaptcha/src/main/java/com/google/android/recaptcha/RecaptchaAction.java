// Stand-in for the reCAPTCHA Enterprise SDK (com.google.android.recaptcha:recaptcha), which no
// registry here serves: only the members the app calls.
package com.google.android.recaptcha;

public final class RecaptchaAction {
    public static final RecaptchaAction LOGIN = new RecaptchaAction("login");
    public static final RecaptchaAction SIGNUP = new RecaptchaAction("signup");

    private final String action;

    private RecaptchaAction(String action) {
        this.action = action;
    }

    public static RecaptchaAction custom(String customAction) {
        return new RecaptchaAction(customAction);
    }

    public String getAction() {
        return action;
    }
}
