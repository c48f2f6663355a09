/*
 * Composable body that draws the form's action button, but only while the captured enabled-state
 * flag holds true. It reads the label from a shared MutableState and turns the button's enabled
 * argument off when that label is null or empty or when the view model reports submitting. It
 * hands ActionButton a click handler that is kept across recompositions. The two state objects are
 * only read here, never written.
 */
package app.companies.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.companies.CompanyFormState;
import app.ui.support.ActionButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import runtime.MutableState;
import runtime.State;

import shape.CornerShapes;
import shape.RoundedCornerShape;

public final class ActionButtonContent implements Function2 {
    public final CompanyFormState $viewModel;
    public final Function1 $onAction;
    public final MutableState $labelState;
    public final MutableState $enabledState;

    public ActionButtonContent(CompanyFormState viewModel, Function1 onAction, MutableState labelState, MutableState enabledState) {
        $viewModel = viewModel;
        $onAction = onAction;
        $labelState = labelState;
        $enabledState = enabledState;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer p0 = (Composer) o;
        int p1 = ((Number) o2).intValue();
        // Starts true and is cleared only by the label and submitting check below; $enabledState
        // decides instead whether any button is emitted at all.
        boolean enabled = true;
        if (p0.E(p1 & 1, (p1 & 3) != 2)) {
            if ((Boolean) $enabledState.getValue()) {
                p0.N(1871347030);
                final Modifier modifier = androidx.compose.foundation.layout.g_2.c(Modifier.a_2.b, 1.0f);
                float radius = 16;
                RoundedCornerShape shape = CornerShapes.rounded(0.0f, radius, radius, 0.0f, 9);
                State labelState = $labelState;
                String label = (String) labelState.getValue();
                // Example: label "" has length 0, so enabled becomes false even when not
                // submitting; label "A" with submitting false keeps it true.
                if (label == null || label.length() == 0 || $viewModel.submitting) {
                    enabled = false;
                }
                final Function1 onAction = $onAction;
                // The click handler is remembered until the callback or the label state changes.
                boolean changed = p0.M(onAction) | p0.M(labelState);
                Object remembered = p0.h();
                // A new DelegatingAction is built and stored with p0.G when onAction or labelState
                // changed, or when the stored value equals Composer.a_3.a; otherwise the stored
                // handler is reused.
                if (changed || remembered == Composer.a_3.a) {
                    remembered = new DelegatingAction(0, onAction, labelState);
                    p0.G(remembered);
                }
                // The enabled flag and the handler are passed separately, so the handler itself
                // never sees the submitting or empty-label check.
                ActionButtonKt.ActionButton((Function0) remembered, modifier, enabled, shape, null, null, null, ButtonContent.label, p0, 805306416, 496);
            } else {
                // With the flag false this group emits nothing; both branches still end at p0.F().
                p0.N(1860306163);
            }
            p0.F();
        } else {
            p0.y();
        }
        return Unit.INSTANCE;
    }
}
