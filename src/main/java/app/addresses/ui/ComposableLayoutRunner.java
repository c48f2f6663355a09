/*
 * Holds the ten arguments of AddAddressStepOneScreenKt.MapSection plus change flags, so invoke can
 * call MapSection again with exactly those values. invoke takes a Composer, ignores its Integer
 * argument, and forwards the stored values and the composer in a fixed order.
 */
package app.addresses.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import mapstate.Builder;
import mapstate.MapLocationState;
import mapstate.MapStyleState;
import n1.u1_2;

public final class ComposableLayoutRunner implements Function2 {


    public final androidx.compose.ui.e_2 modifier;
    public final MapStyleState header;
    public final MapLocationState footer;
    public final Builder state;
    public final u1_2 checked;
    public final u1_2 enabled;
    public final Function1 onSelect;
    public final u1_2 selected;
    public final Function1 onDismiss;
    public final u1_2 expanded;
    /**
     * These are the caller's change bits. invoke ORs in 1 before passing them on, so flags 6
     * reaches n1.p2_2.a as 7.
     */
    public final int flags;

    public ComposableLayoutRunner( androidx.compose.ui.e_2 modifier, MapStyleState header, MapLocationState footer, Builder state, u1_2 checked, u1_2 enabled, Function1 onSelect, u1_2 selected, Function1 onDismiss, u1_2 expanded, int flags) {
        this.modifier = modifier;
        this.header = header;
        this.footer = footer;
        this.state = state;
        this.checked = checked;
        this.enabled = enabled;
        this.onSelect = onSelect;
        this.selected = selected;
        this.onDismiss = onDismiss;
        this.expanded = expanded;
        this.flags = flags;
    }

    @Override
    public  final Object invoke(Object o,Object o2){
        Composer composer = ((Composer)o);
        Integer changed = ((Integer) o2);
        {
            // Argument order must match MapSection's parameters. Several parameters share the type
            // u1_2, and several share Function1, so swapping any of them would still compile but
            // pass the wrong state.
            AddAddressStepOneScreenKt.MapSection(this.modifier, header, footer, state, checked, enabled, onSelect, selected, onDismiss, expanded, composer, n1.p2_2.a(flags | 1));
            return Unit.INSTANCE;
        }}}
