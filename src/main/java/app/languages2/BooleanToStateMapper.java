/*
 * Maps a Boolean to a LanguagesViewState that carries that flag, an empty list, two nulls and
 * false.
 */
package app.languages2;

import kotlin.jvm.functions.Function1;

public final class BooleanToStateMapper implements Function1 {
    @Override
    public final Object invoke(final Object o) {
        // Unboxing throws NullPointerException on null and ClassCastException on any non-Boolean
        // input.
        boolean value = (Boolean) o;
        return new LanguagesViewState(value, kotlin.collections.CollectionsKt.emptyList(), null, false, null);
    }
}
