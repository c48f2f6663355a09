/*
 * Calls rh.a_2.a() when a(true) is called; a(false) does nothing.
 */
package app.credential;

public final class PrivacySandboxListener
implements bi.o_2.a_2 {
    @Override
    public void a(boolean enabled) {
        if (enabled) {
            rh.a_2.a();
        }
    }
}
