// Stand-in for the reCAPTCHA Enterprise SDK (com.google.android.recaptcha:recaptcha), which no
// registry here serves: only the members the app calls. The client is made locally; nothing is
// sent anywhere.
package com.google.android.recaptcha;

import android.app.Application;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class Recaptcha {
    private Recaptcha() {
    }

    public static Task<RecaptchaTasksClient> getTasksClient(Application application, String siteKey) {
        return Tasks.forResult(new RecaptchaTasksClient.Local(siteKey));
    }
}
