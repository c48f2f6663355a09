/*
 * Maps an order event type string to localized text, reading string resources through the
 * composer. Each known type picks one resource. The pickup-ready type fills in pickup details, and
 * the picking type chooses between a click-and-collect resource and a standard one. A null or
 * unknown type gives an empty string. The inline branches open and close a replace group with a
 * key of their own before returning.
 */
package app.orders.ui2;

import androidx.compose.runtime.Composer;

import app.account.screen.AccountStrings;
import resources.StringResources;
import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;

import ro.ixnenia.bringo.ma.R;

public final class OrderEventTexts {
    @NotNull
    public static final String getOrderEventText(String eventType, boolean clickAndCollect, String pickupDetails, Composer composer) {
        // A null type skips the switch, since switching on a null String would throw
        // NullPointerException.
        if (eventType != null) {
            switch (eventType) {
                case "at_dispatcher":
                    return AccountStrings.stringAt(composer, -345159648, R.string.orders_event_dispatcher_selected, composer);
                case "cc_ready_for_pickup": {
                    // startReplaceGroup must be matched by endReplaceGroup before returning, which
                    // is why the text is held in a local first.
                    composer.startReplaceGroup(-345145590);
                    // Example: pickup details of null become "" so the format argument is never
                    // null.
                    String text = StringResources.stringResource(R.string.orders_event_delivering_order_click_and_collect, new Object[]{pickupDetails == null ? "" : pickupDetails}, composer);
                    composer.endReplaceGroup();
                    return text;
                }
                case "in_processing":
                    return AccountStrings.stringAt(composer, -345162723, R.string.orders_event_processing_order, composer);
                case "in_transit_to_destination":
                    return AccountStrings.stringAt(composer, -345139747, R.string.orders_event_delivering_order, composer);
                case "picking": {
                    composer.startReplaceGroup(-345153364);
                    // Example: picking with clickAndCollect true reads
                    // orders_event_picking_order_click_and_collect; with false it reads
                    // orders_event_picking_order.
                    int resId;
                    if (clickAndCollect) {
                        resId = R.string.orders_event_picking_order_click_and_collect;
                    } else {
                        if (clickAndCollect) {
                            throw new NoWhenBranchMatchedException();
                        }
                        resId = R.string.orders_event_picking_order;
                    }
                    String text = StringResources.stringResource(resId, composer);
                    composer.endReplaceGroup();
                    return text;
                }
                case "shopper_assigned":
                    return AccountStrings.stringAt(composer, -345156387, R.string.orders_event_shopper_assigned, composer);
                // Unknown types break out to the shared fallback below.
                default:
                    break;
            }
        }
        // The fallback still calls composer.startReplaceGroup and then composer.endReplaceGroup,
        // like the pickup and picking branches.
        composer.startReplaceGroup(-2109332713);
        composer.endReplaceGroup();
        return "";
    }
}
