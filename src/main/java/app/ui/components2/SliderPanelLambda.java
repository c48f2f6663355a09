/*
 * Holds the nineteen arguments of OptionSelector.OptionSelector and replays that call whenever
 * invoke runs with a Composer. They run from the item list and selection callbacks through the
 * range bounds to seven long values. Every field is final, so each instance replays one fixed
 * argument set.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import state.ChangedFlagsUpdater;

public final class SliderPanelLambda implements Function2 {
    public final List items;
    public final Object selectedItem;
    public final Function1 onItemSelected;
    public final Function1 onDismiss;
    public final Function0 onConfirm;
    public final Function0 onCancel;
    /**
     * The field named shape holds a SelectionMode and is forwarded seventh, between onCancel and
     * onAction.
     */
    public final SelectionMode shape;
    public final Function0 onAction;
    public final Function0 onReset;
    public final boolean enabled;
    /**
     * minValue and maxValue are forwarded as given; nothing here checks that minValue is not above
     * maxValue.
     */
    public final float minValue;
    public final float maxValue;
    /**
     * Although named width, this is a long like the colour fields after it, and it is forwarded as
     * the thirteenth argument.
     */
    public final long width;
    public final long containerColor;
    public final long contentColor;
    public final long borderColor;
    public final long disabledColor;
    public final long focusedColor;
    public final long pressedColor;

    public SliderPanelLambda(List items, Object selectedItem, Function1 onItemSelected, Function1 onDismiss, Function0 onConfirm, Function0 onCancel, SelectionMode shape, Function0 onAction, Function0 onReset, boolean enabled, float minValue, float maxValue, long width, long containerColor, long contentColor, long borderColor, long disabledColor, long focusedColor, long pressedColor, int $dirty) {
        this.items = items;
        this.selectedItem = selectedItem;
        this.onItemSelected = onItemSelected;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.shape = shape;
        this.onAction = onAction;
        this.onReset = onReset;
        this.enabled = enabled;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.width = width;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.borderColor = borderColor;
        this.disabledColor = disabledColor;
        this.focusedColor = focusedColor;
        this.pressedColor = pressedColor;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer currentComposer = (Composer)composer;
        // One mask built from the constant 1 covers all nineteen arguments, so none of them
        // carries captured change bits.
        int $changed = ChangedFlagsUpdater.updateChangedFlags(1);
        // The argument order matches the constructor order exactly, so adding or moving a
        // parameter means changing the field, the constructor and this call together.
        OptionSelector.OptionSelector(this.items, this.selectedItem, this.onItemSelected, this.onDismiss, this.onConfirm, this.onCancel, this.shape, this.onAction, this.onReset, this.enabled, this.minValue, this.maxValue, this.width, this.containerColor, this.contentColor, this.borderColor, this.disabledColor, this.focusedColor, this.pressedColor, currentComposer, $changed);
        return Unit.INSTANCE;
    }
}
