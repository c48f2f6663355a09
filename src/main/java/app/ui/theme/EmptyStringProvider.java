/*
 * Supplies an empty string every time it is invoked.
 */
package app.ui.theme;

import kotlin.jvm.functions.Function0;

public final class EmptyStringProvider implements Function0 {

    @Override
    public final Object invoke() {
        return "";
    }
}
