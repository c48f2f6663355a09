/*
 * Adapts LoadingViewModel.popUpToInclusive to a Kotlin Function1 by casting the argument to
 * VisibilityFlags; any other argument type throws ClassCastException.
 */
package ro.ixnenia.bringo.loading.data;

import kotlin.jvm.functions.Function1;

import navigation3.VisibilityFlags;

public final class LoadingViewModelInvoker implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return LoadingViewModel.popUpToInclusive((VisibilityFlags) obj);
    }
}
