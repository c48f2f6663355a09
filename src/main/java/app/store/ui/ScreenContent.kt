package app.store.ui

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import app.analytics.Analytics
import app.analytics.AnalyticsLocals
import app.stores.data.StoresViewState
import java.util.LinkedHashSet
import kotlin.jvm.functions.Function3
import kotlin.Unit
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.functions.Function1
import app.store.mapper.StoreGroup
import androidx.compose.ui.unit.dp

class ScreenContent : Function3 {

    val onSelect: Function1<StoreGroup, Unit>
    val screenState: StoresViewState
    val selectedKey: String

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
        if (!composer.shouldExecute(changed and 17 != 16, changed and 1)) {
            composer.skipToGroupEnd()
            return Unit
        }

        val listState = androidx.compose.foundation.lazy.grid.rememberLazyGridState()
        val select = onSelect
        SelectionEffect.render(select, composer, 0)

        val screen = screenState
        val topTypes = screen.topTypes
        val types = screen.types
        val topTypesChanged = composer.changed(topTypes)
        var rememberedPrimary = composer.rememberedValue()
        val key = selectedKey
        // Recomputed only when topTypes changes; a new selectedKey alone keeps the old value. Null
        // when no top type's id equals the key.
        if (topTypesChanged || rememberedPrimary === Composer.Empty) {
            rememberedPrimary = screen.topTypes.firstOrNull { it.id == key }
            composer.updateRememberedValue(rememberedPrimary)
        }

        val primaryStore = rememberedPrimary as StoreGroup?
        val selectedStore = types.firstOrNull { it.id == key }

        // HomeFlowState is recreated when primaryStore or types changes; other screen fields
        // changing alone keep the old state.
        val flowStateInvalid = composer.changed(primaryStore) or composer.changed(types)
        var flowState = composer.rememberedValue()
        if (flowStateInvalid || flowState === Composer.Empty) {
            flowState = androidx.compose.runtime.derivedStateOf(HomeFlowState(primaryStore, screen))
            composer.updateRememberedValue(flowState)
        }

        val flowState2 = flowState as androidx.compose.runtime.State<Any?>
        val analytics = composer.consume(AnalyticsLocals.localAnalytics) as Analytics

        var rememberedScope = composer.rememberedValue()
        // No inputs are tracked, so the scope is created once and reused on every later pass.
        if (rememberedScope === Composer.Empty) {
            rememberedScope = androidx.compose.runtime.createCompositionCoroutineScope(EmptyCoroutineContext, composer)
            composer.updateRememberedValue(rememberedScope)
        }
        val coroutineScope = rememberedScope as kotlinx.coroutines.CoroutineScope

        var rememberedIds = composer.rememberedValue()
        if (rememberedIds === Composer.Empty) {
            // Created only once, so later passes reuse the same set and ids keep accumulating.
            rememberedIds = LinkedHashSet<Long?>()
            composer.updateRememberedValue(rememberedIds)
        }
        val idSet = rememberedIds as MutableSet<Long?>

        val context = composer.consume(androidx.compose.ui.platform.LocalContext) as Context

        composer.startReplaceGroup(975245387)
        val density = composer.consume(androidx.compose.ui.platform.LocalDensity) as androidx.compose.ui.unit.Density

        var columnCountState = composer.rememberedValue()
        if (columnCountState === Composer.Empty) {
            // One column per 300 dp of screen width.
            columnCountState = (density.run { context.resources.displayMetrics.widthPixels.toDp() }.value / 300).toInt()
            composer.updateRememberedValue(columnCountState)
        }

        val columnCount = (columnCountState as Number).toInt()
        composer.endReplaceGroup()

        val cells = androidx.compose.foundation.lazy.grid.GridCells.Fixed(columnCount)

        val contentPadding = androidx.compose.foundation.layout.PaddingValues(bottom = 10.dp)

        // Any of these eleven inputs changing rebuilds ScreenContentFactory; non-short-circuit or
        // runs every check.
        val contentInvalid = composer.changedInstance(primaryStore) or
            composer.changedInstance(screen) or
            composer.changed(columnCount) or
            composer.changed(select) or
            composer.changedInstance(selectedStore) or
            composer.changed(listState) or
            composer.changed(flowState2) or
            composer.changedInstance(idSet) or
            composer.changedInstance(coroutineScope) or
            composer.changedInstance(analytics) or
            composer.changed(key)

        var setup = composer.rememberedValue()

        if (contentInvalid || setup === Composer.Empty) {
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
            composer.updateRememberedValue(setup)
        }

        // The remembered value is cast to Function1 without a type check on its generic arguments.
        androidx.compose.foundation.lazy.grid.LazyVerticalGrid(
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
