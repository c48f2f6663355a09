/*
 * Maps a navigation event to a number. Pop and Reset give 10L, as does a Navigate event whose
 * route passes StringsKt.I against account/signIn; every other event gives 300L.
 */
package app.di2;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import compose.navigation.NavigationEvent;

public final class RequestTimeoutSelector implements Function1 {
    @Override
    public Object invoke(Object obj) {
        NavigationEvent nav = (NavigationEvent) obj;
        // Example: a Pop event gives 10L; a Navigate event for which StringsKt.I returns false
        // gives 300L.
        return ((nav instanceof NavigationEvent.Pop) || (nav instanceof NavigationEvent.Reset) || ((nav instanceof NavigationEvent.Navigate) && StringsKt.I(((NavigationEvent.Navigate) nav).route, "account/signIn", false))) ? 10L : 300L;
    }
}
