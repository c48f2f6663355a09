/*
 * Composable content for the stores screen. It reads StoresViewState and resolves the top type and
 * the type whose id equals selectedKey. Next it builds a flow state from HomeFlowState and obtains
 * a coroutine scope, an id set and a column count, each read with composer.h() and stored with
 * composer.G() when rebuilt. All of these go into ScreenContentFactory, which j0.h_2.a receives as
 * its content together with cells from j0.b_2.b_3 and listState.
 */
package app.store.ui

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.analytics.Analytics
import app.analytics.AnalyticsLocals
import app.stores.data.StoresViewState
import java.util.LinkedHashSet
import ju.n_2
import kotlin.Unit
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.functions.Function1
import app.store.mapper.StoreGroup

class ScreenContent : n_2 {

    val onSelect: Function1<StoreGroup, Unit>
    val screenState: StoresViewState
    val selectedKey: String

    /**
     * Keeps the selection callback, the view state and the key that is compared against top-type
     * and type ids.
     */
    constructor(onSelect: Function1<StoreGroup, Unit>, screen: StoresViewState, selectedKey: String) {
        this.onSelect = onSelect
        this.screenState = screen
        this.selectedKey = selectedKey
    }

    override fun invoke(
        receiver: Any,
        composerArg: Any?,
        changedArg: Any?
    ): Any {
        val composer = composerArg as Composer
        val changed = changedArg as Int
        // changed masked by 17 equal to 16 makes the second argument false, for example changed
        // 16; any other masked value makes it true.
        if (!composer.E(changed and 1, changed and 17 != 16)) {
            composer.y()
            return Unit
        }

        val listState = j0.f1_2.a(0, 3, composer)
        val select = onSelect
        // SelectionEffect receives the same onSelect callback that ScreenContentFactory gets
        // below.
        SelectionEffect.render(select, composer, 0)

        val screen = screenState
        val topTypes = screen.topTypes
        val types = screen.types
        val key = selectedKey
        val topTypesChanged = composer.M(topTypes) or composer.M(key)
        var rememberedPrimary = composer.h()
        // Recomputed when topTypes or selectedKey changes. Null
        // when no top type's id equals the key.
        if (topTypesChanged || rememberedPrimary === Composer.Companion.a) {
            rememberedPrimary = screen.topTypes.firstOrNull { it.id == key }
            composer.G(rememberedPrimary)
        }

        // selectedStore is searched in types on every call with no stored value, while
        // primaryStore comes only from topTypes.
        val primaryStore = rememberedPrimary as StoreGroup?
        val selectedStore = types.firstOrNull { it.id == key }

        // The HomeFlowState wrapped by l_2.d is rebuilt when composer.M on primaryStore or on
        // types is true, or the slot equals Composer.Companion.a.
        val flowStateInvalid = composer.M(primaryStore) or composer.M(types)
        var flowState = composer.h()
        if (flowStateInvalid || flowState === Composer.Companion.a) {
            flowState = androidx.compose.runtime.l_2.d(HomeFlowState(primaryStore, screen))
            composer.G(flowState)
        }

        val flowState2 = flowState as n1.b4_2
        val analytics = composer.P(AnalyticsLocals.localAnalytics) as Analytics

        var rememberedScope = composer.h()
        // Unlike the values above, the coroutine scope and the id set have no key check; they are
        // created only when composer.h() equals Composer.Companion.a.
        if (rememberedScope === Composer.Companion.a) {
            rememberedScope = n1.t0_2.f(EmptyCoroutineContext, composer)
            composer.G(rememberedScope)
        }
        val coroutineScope = rememberedScope as jx.m0_2

        var rememberedIds = composer.h()
        if (rememberedIds === Composer.Companion.a) {
            // A LinkedHashSet keeps insertion order; this mutable set is handed on to
            // ScreenContentFactory.
            rememberedIds = LinkedHashSet<Long?>()
            composer.G(rememberedIds)
        }
        val idSet = rememberedIds as MutableSet<Long?>

        val context = composer.P(AndroidCompositionLocals_androidKt.b_6) as Context

        composer.N(975245387)
        val density = composer.P(a3.h2_2.h_4) as w3.d_2

        var columnCountState = composer.h()
        if (columnCountState === Composer.Companion.a) {
            // One column per 300 dp of screen width.
            columnCountState = (density.I0(context.resources.displayMetrics.widthPixels) / 300).toInt()
            composer.G(columnCountState)
        }

        // The division truncates: a value of 650 from density.I0 gives 650 / 300 = 2.16, so 2
        // columns, and any value under 300 gives 0. Width changes are not part of any key check
        // here.
        val columnCount = (columnCountState as Number).toInt()
        composer.F()

        val cells = j0.b_2.b_3(columnCount)

        val contentPadding = androidx.compose.foundation.layout.f_2.b(0.0f, 0.0f, 0.0f, 10f, 7)

        // A change reported for any of the eleven inputs, or an empty slot, builds a new
        // ScreenContentFactory with those same eleven values.
        val contentInvalid = composer.m(primaryStore) or
            composer.m(screen) or
            composer.j(columnCount) or
            composer.M(select) or
            composer.m(selectedStore) or
            composer.M(listState) or
            composer.M(flowState2) or
            composer.m(idSet) or
            composer.m(coroutineScope) or
            composer.m(analytics) or
            composer.M(key)

        var setup = composer.h()

        if (contentInvalid || setup === Composer.Companion.a) {
            setup = ScreenContentFactory(
                primaryStore,
                selectedStore,
                screen,
                columnCount,
                select,
                listState,
                flowState2,
                idSet,
                coroutineScope,
                analytics,
                key,
            )
            composer.G(setup)
        }

        // Receives the cells, listState, the padding from f_2.b with 10 as its fourth value, and
        // the factory cast to Function1 as its content.
        j0.h_2.a(
            cells,
            null,
            listState,
            contentPadding,
            null,
            null,
            null,
            false,
            null,
            setup as Function1<Any?, Unit>,
            composer,
            3072,
            1010
        )
        return Unit
    }
}
