package app.credential;

public final class FacebookTriggerListener
implements bi.o_2.a_2 {
    @Override
    public void a(boolean enabled) {
        if (enabled) {
            qh.b_2 manager = qh.b_2.a;
            // Runs only when gi.a_2.b returns false for this class. Any throwable goes to gi.a_2.a
            // instead of propagating.
            if (!gi.a_2.b(qh.b_2.class)) {
                try {
                    qh.b_2.c = true;
                    qh.b_2.d = new ph.a_2(com.facebook.c_2.a());
                    // The host part comes from com.facebook.c_2.s.
                    qh.b_2.e = "https://www." + com.facebook.c_2.s + "/privacy_sandbox/mobile/register/trigger";
                    return;
                }
                catch (Throwable throwable) {
                    gi.a_2.a(qh.b_2.class, throwable);
                    return;
                }
            }
        }
    }
}
