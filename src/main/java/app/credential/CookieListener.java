package app.credential;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CookieListener
implements com.facebook.internal.FeatureManager.Callback {
    @Override
    public void onCompleted(boolean enabled) {
        if (enabled) {
            AtomicBoolean flag = sh.a_2.a_6;
            // Set only when isObjectCrashing returns false. Throwables go to handleThrowable, and a false value
            // never clears the flag.
            if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(sh.a_2.class)) {
                try {
                    sh.a_2.a_6.set(true);
                    return;
                }
                catch (Throwable throwable) {
                    com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(throwable, sh.a_2.class);
                    return;
                }
            }
        }
    }
}
