/*
 * Composable body with two shapes, chosen by constructor: kind 0 calls AuthGate with a stored
 * action and nested content, and kind 1 calls AddressesComponents.AddressPicker with a
 * CurrentAddressViewModel and the action. Both branches ignore the incoming flags and pass
 * ChangedFlagsUpdater.updateChangedFlags(1).
 */
package account;

import addresses.CurrentAddressViewModel;

import app.addresses.ui2.AddressesComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import runtimestate.ChangedFlagsUpdater;

public final class NestedContent implements Function2 {

    public final int kind;

    /**
     * A Function2 for kind 0 or a CurrentAddressViewModel for kind 1, and invoke casts it to
     * match.
     */
    public final Object content;

    public final Function0 action;

    /**
     * Both constructors discard the changed argument.
     */
    public NestedContent(Function0 action, Function2 content, int changed) {
        this.kind = 0;
        this.action = action;
        this.content = content;
    }

    public NestedContent(CurrentAddressViewModel content, Function0 action, int changed) {
        this.kind = 1;
        this.content = content;
        this.action = action;
    }


    @Override
    public final Object invoke(final Object p1, final Object p2) {
        switch (kind) {
            case 0:
                final Function2 $content = (Function2) this.content;
                final Composer $composer = (Composer) p1;
                final int $changed = (int) p2;
                AuthGateKt.AuthGate(
                        action,
                        $content,
                        $composer,
                        ChangedFlagsUpdater.updateChangedFlags(1)
                );
                return Unit.INSTANCE;
            // Every kind other than 0 is treated as the address picker.
            default:
                final CurrentAddressViewModel addressViewModel = (CurrentAddressViewModel) this.content;
                final Composer $composer1 = (Composer) p1;
                final int $changed1 = (int) p2;
                AddressesComponents.AddressPicker(
                        addressViewModel, action, $composer1, ChangedFlagsUpdater.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
