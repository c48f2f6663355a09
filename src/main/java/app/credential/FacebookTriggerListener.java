package app.credential;

public final class FacebookTriggerListener
implements com.facebook.internal.FeatureManager.Callback {
    @Override
    public void onCompleted(boolean enabled) {
        if (enabled) {
            qh.b_2 manager = qh.b_2.a;
            // Runs only when isObjectCrashing returns false for this class. Any throwable goes to handleThrowable
            // instead of propagating.
            if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(qh.b_2.class)) {
                try {
                    qh.b_2.c = true;
                    qh.b_2.d = new ph.a_2(com.facebook.FacebookSdk.getApplicationContext());
                    // The host part comes from FacebookSdk.getFacebookDomain().
                    qh.b_2.e = "https://www." + com.facebook.FacebookSdk.getFacebookDomain() + "/privacy_sandbox/mobile/register/trigger";
                    return;
                }
                catch (Throwable throwable) {
                    com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(throwable, qh.b_2.class);
                    return;
                }
            }
        }
    }
}
