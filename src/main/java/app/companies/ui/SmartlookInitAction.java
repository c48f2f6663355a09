/*
 * Function0 whose $kind picks one of two bodies. Kind 0 sends UiEvent.Back.INSTANCE to a
 * navigation callback and returns Unit. Any other kind configures the Smartlook singleton: it sets
 * the project key, registers a URL-change listener bound to the tracker, and returns the Smartlook
 * instance.
 */
package app.companies.ui;

import com.smartlook.android.core.api.Smartlook;

import analytics.SmartlookTracker;

import app.ui.lazylist.UiEvent;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SmartlookInitAction implements Function0 {
    public final int $kind;
    public final Object $this;

    public SmartlookInitAction(Object target, int kind) {
        this.$kind = kind;
        this.$this = target;
    }

    @Override
    public final Object invoke() {
        // $kind selects which of the two bodies this instance runs.
        switch (this.$kind) {
            case 0: {
                Function1 onNavigate = (Function1) this.$this;
                onNavigate.invoke(UiEvent.Back.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                SmartlookTracker $this = (SmartlookTracker) this.$this;
                Smartlook smartlook = Smartlook.Companion.getInstance();
                smartlook.getPreferences().setProjectKey("");
                ((Collection) smartlook.getUser().getSession().getListeners()).add(new SmartlookTracker.UrlChangeListener($this));
                // This branch returns the Smartlook instance itself, not Unit.
                return smartlook;
            }
        }
    }
}
