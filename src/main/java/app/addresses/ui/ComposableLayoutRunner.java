package app.addresses.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import mapstate.Builder;
import mapstate.MapLocationState;
import mapstate.MapStyleState;
import androidx.compose.runtime.MutableState;
/**
 * Holds every MapSection argument so the section can be called again later with exactly the same
 * values and the composer it is handed.
 */
public final class ComposableLayoutRunner implements Function2 {


    public final androidx.compose.ui.Modifier modifier;
    public final MapStyleState header;
    public final MapLocationState footer;
    public final Builder state;
    public final MutableState checked;
    public final MutableState enabled;
    public final Function1 onSelect;
    public final MutableState selected;
    public final Function1 onDismiss;
    public final MutableState expanded;
    public final int flags;

    public ComposableLayoutRunner( androidx.compose.ui.Modifier modifier, MapStyleState header, MapLocationState footer, Builder state, MutableState checked, MutableState enabled, Function1 onSelect, MutableState selected, Function1 onDismiss, MutableState expanded, int flags) {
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
            // flags | 1 always sets the lowest bit of the stored flags before they are passed on,
            // e.g. 6 becomes 7 and 7 stays 7; the incoming changed value plays no part.
            AddAddressStepOneScreenKt.MapSection(this.modifier, header, footer, state, checked, enabled, onSelect, selected, onDismiss, expanded, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
            return Unit.INSTANCE;
        }}}
