/*
 * Runs one of two actions picked by kind. Kind 0 invokes target as a Function0; any other value
 * treats target as a WebView and calls goBack when it is not null.
 */
package app.ui.components;

import android.webkit.WebView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigationAction implements Function0 {
    public final int kind;
    public final Object target;

    public NavigationAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((Function0) target).invoke();
                return Unit.INSTANCE;
            default:
                WebView webView = (WebView) target;
                if (webView != null) {
                    webView.goBack();
                }
                return Unit.INSTANCE;
        }
    }
}
