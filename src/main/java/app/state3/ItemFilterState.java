/*
 * Pairs two ValueHolder slots that both start with null: one for an AddressSearchState and one for
 * a Boolean-returning function of that state.
 */
package app.state3;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import search.AddressSearchState;

import holder.ValueHolder;

public final class ItemFilterState {
    @NotNull
    public final ValueHolder<AddressSearchState> items = new ValueHolder<>(null);
    @NotNull
    public final ValueHolder<Function1<AddressSearchState, Boolean>> filters = new ValueHolder<>(null);
}
