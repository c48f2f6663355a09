/*
 * Takes a size object, a composer and flags. It launches a ProgressResetCoroutine effect keyed on
 * a pixel value derived from the size, then hands two composable lambdas to
 * ViewMeasureKt.measureViewAndContent: ToggleContent and TransitionContent, built from the
 * captured fields.
 */
package app.store.ui;

import java.util.Map;

import app.runtime.ComposeHelpers;
import app.stores.data.StoreHomeViewState;
import app.swipeable.ItemSpec;
import app.ui.lazylist.ViewMeasureKt;

import flow.ScrollProgress;

import lambdas.ComposableLambda3;

import locals.UiLocals;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import n1.EffectHelper;

public final class ComposableWithTabs implements ComposableLambda3 {
    public final ScrollProgress id;
    public final StoreHomeViewState state;
    public final n1.u1_2 model;
    public final Function1 onClick;
    public final ItemSpec store;
    public final boolean store2;
    public final Map sections;

    public ComposableWithTabs(ScrollProgress id, StoreHomeViewState state, boolean store2, Function1 onClick, ItemSpec store, n1.u1_2 model, Map sections) {
        this.id = id;
        this.state = state;
        this.store2 = store2;
        this.onClick = onClick;
        this.store = store;
        this.model = model;
        this.sections = sections;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        w3.g_2 size = (w3.g_2) o;
        androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) o1;
        int intValue = (Integer) o2;
        // When bits 1 and 2 are both clear, 4 or 2 is ORed in depending on composer.i(size.a), so
        // flags 0 become 4 or 2.
        if ((intValue & 6) == 0) {
            intValue |= composer.i(size.a) ? 4 : 2;
        }
        // 18 has bits 1 and 4 set, so the check is false only when flags masked with 19 have
        // exactly those bits and bit 0 is clear.
        if (!composer.E(intValue & 1, (intValue & 19) != 18)) {
            composer.y();
        } else {
            float px = ((w3.d_2) composer.P(UiLocals.density)).a1(size.a - 16);
            Float product = Float.valueOf(px);
            ScrollProgress scrollState = id;
            boolean changed = composer.m(scrollState) | composer.i(px);
            Object effect = composer.h();
            // A new ProgressResetCoroutine is built and passed to composer.G only when changed is
            // true or h() returned the a_3.a sentinel; otherwise the object from h() is reused.
            if (changed || effect == androidx.compose.runtime.a_2.a_3.a) {
                effect = new StoreHomeScreenKt.ProgressResetCoroutine(scrollState, px, null);
                composer.G(effect);
            }
            EffectHelper.launch(composer, product, (Function2) effect);
            ViewMeasureKt.measureViewAndContent(ComposeHelpers.composableLambdaInstance(1698362503, new ToggleContent(state, store2, onClick), composer), ComposeHelpers.composableLambdaInstance(2124403356, new TransitionContent(store, state, store2, onClick, model, sections), composer), composer, 54);
        }
        return Unit.INSTANCE;
    }
}
