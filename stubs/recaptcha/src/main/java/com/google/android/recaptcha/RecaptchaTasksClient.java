// Stand-in for the reCAPTCHA Enterprise SDK (com.google.android.recaptcha:recaptcha), which no
// registry here serves: only the members the app calls. Tokens are made locally from the site key,
// the action and a random part; nothing is sent anywhere.
package com.google.android.recaptcha;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public interface RecaptchaTasksClient {
    Task<String> executeTask(RecaptchaAction action);

    Task<String> executeTask(RecaptchaAction action, long timeout);

    final class Local implements RecaptchaTasksClient {
        private final String siteKey;

        Local(String siteKey) {
            this.siteKey = siteKey;
        }

        @Override
        public Task<String> executeTask(RecaptchaAction action) {
            return executeTask(action, 10_000L);
        }

        @Override
        public Task<String> executeTask(RecaptchaAction action, long timeout) {
            return Tasks.forResult(siteKey + "." + action.getAction() + "." + UUID.randomUUID());
        }
    }
}
