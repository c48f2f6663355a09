/*
 * Captures the arguments of one ProductPriceKt.ProductPrice call and replays them with the
 * composer passed to invoke. The arguments are a modifier, a length limit, many strings, an option
 * list, a weight, several booleans and a nullable Integer. ProductPrice takes four change-flag
 * words. The first three are refreshed through ChangedFlagsUpdater and the fourth goes through
 * untouched.
 */
package app.products.card;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.ChangedFlagsUpdater;

/** Restart lambda that calls ProductPrice again with the captured arguments and updated changed flags. */
public final class TextFieldLambda implements Function2 {

    public final androidx.compose.ui.e_2 modifier;

    public final int maxLength;

    public final String text;

    public final String placeholder;

    public final String prefix;

    public final String suffix;

    public final String error;

    public final List options;

    public final double weight;

    public final String helper;

    public final boolean readOnly;

    public final boolean singleLine;

    public final boolean enabled;

    public final String label;

    public final String supportingText;

    public final String leadingIcon;

    public final String trailingIcon;

    public final boolean isFocused;

    public final String keyboardType;

    public final Integer imeAction;

    public final String color;

    /**
     * Four changed-flag words from the original ProductPrice call, kept in the order it expects.
     */
    public final int changedFlags1;

    public final int changedFlags2;

    public final int changedFlags3;

    public final int changedFlags4;

    /**
     * Each argument is assigned straight to its field. options stays the caller's own list, and
     * imeAction may be null because it is a boxed Integer.
     */
    public TextFieldLambda(androidx.compose.ui.e_2 modifier, int maxLength, String text, String placeholder, String prefix, String suffix, String error, List options, double weight, String helper, boolean readOnly, boolean singleLine, boolean enabled, String label, String supportingText, String leadingIcon, String trailingIcon, boolean isFocused, String keyboardType, Integer imeAction, String color, int changedFlags1, int changedFlags2, int changedFlags3, int changedFlags4) {
        this.modifier = modifier;
        this.maxLength = maxLength;
        this.text = text;
        this.placeholder = placeholder;
        this.prefix = prefix;
        this.suffix = suffix;
        this.error = error;
        this.options = options;
        this.weight = weight;
        this.helper = helper;
        this.readOnly = readOnly;
        this.singleLine = singleLine;
        this.enabled = enabled;
        this.label = label;
        this.supportingText = supportingText;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.isFocused = isFocused;
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
        this.color = color;
        this.changedFlags1 = changedFlags1;
        this.changedFlags2 = changedFlags2;
        this.changedFlags3 = changedFlags3;
        this.changedFlags4 = changedFlags4;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) composerArg;
        // The Integer given to invoke is unboxed and dropped.
        int unused = ((Integer) changedArg).intValue();
        // Bit 0 is set on the first word only, so a captured 0x10 becomes 0x11 before the update.
        int updatedFlags1 = ChangedFlagsUpdater.updateChangedFlags(changedFlags1 | 1);
        int updatedFlags2 = ChangedFlagsUpdater.updateChangedFlags(changedFlags2);
        int updatedFlags3 = ChangedFlagsUpdater.updateChangedFlags(changedFlags3);
        // The fourth word bypasses the updater.
        int updatedFlags4 = changedFlags4;
        // Many neighbouring parameters are Strings, so the order here must match ProductPrice
        // exactly. A swap would compile and pass the wrong text.
        ProductPriceKt.ProductPrice(modifier, maxLength, text, placeholder, prefix, suffix, error, options, weight, helper, readOnly, singleLine, enabled, label, supportingText, leadingIcon, trailingIcon, isFocused, keyboardType, imeAction, color, composer, updatedFlags1, updatedFlags2, updatedFlags3, updatedFlags4);
        return Unit.INSTANCE;
    }
}
