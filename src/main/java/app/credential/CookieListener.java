/*
 * When a(true) is called and gi.a_2.b returns false for sh.a_2.class, sets the shared
 * AtomicBoolean sh.a_2.a_6 to true. Any Throwable raised there goes to gi.a_2.a instead of
 * propagating, and a(false) does nothing.
 */
package app.credential;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CookieListener
implements bi.o_2.a_2 {
    @Override
    public void a(boolean enabled) {
        if (enabled) {
            AtomicBoolean flag = sh.a_2.a_6;
            if (!gi.a_2.b(sh.a_2.class)) {
                try {
                    sh.a_2.a_6.set(true);
                    return;
                }
                catch (Throwable throwable) {
                    gi.a_2.a(sh.a_2.class, throwable);
                    return;
                }
            }
        }
    }
}
