/*
 * Content lambda that reads the content padding from a composition local and keeps one set of Long
 * ids for the life of this slot. It builds a ScreenListContent from every captured value plus that
 * padding and set, and passes it with drawerState to i0.d_2.a. The list content is rebuilt when
 * any of its 16 inputs changes. The two rememberedValue reads use slots in call order, so the set
 * must be read before the list content.
 */
package app.store.ui

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.stores.data.StoresViewState
import kotlinx.coroutines.CoroutineScope

class ScreenContent2(
    private val drawerState: i0.k0_2,
    private val context: Context,
    private val onAction: (Any) -> Unit,
    private val titleState: n1.u1_2,
    private val subtitleState: n1.u1_2,
    private val icons: m1.c_2,
    private val colors: State<*>,
    private val uiState: StoresViewState,
    private val topPadding: Float,
    private val bottomPadding: Float,
    private val scope: CoroutineScope,
    private val elevation: Float,
    private val selectedState: n1.u1_2,
    private val spacing: Float
) : (g0.p_2, Composer, Int) -> Unit {

    override fun invoke(scaffold: g0.p_2, composer: Composer, flags: Int) {
        if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
            val contentPadding = composer.consume(a3.h2_2.p_3)
            // The set is created only on first composition. Later passes get the same instance, so
            // changedInstance on it stays false.
            val rememberedValue = composer.rememberedValue().takeIf { mark ->
                mark !== Composer.Empty
            } ?: LinkedHashSet<Long>().also {
                composer.updateRememberedValue(it)
            }
            val removedPriceIds = rememberedValue as MutableSet<Long>
            // Zero padding on both axes, so this modifier changes no layout.
            val modifier = Modifier.padding(horizontal = 0.dp, vertical = 0.dp)
            // changedInstance compares by identity and is used for context, uiState, scope and the
            // set; changed compares by equality for the others.
            val invalid = composer.changedInstance(context) or
                composer.changed(contentPadding) or
                composer.changed(onAction) or
                composer.changed(titleState) or
                composer.changed(subtitleState) or
                composer.changed(drawerState) or
                composer.changed(icons) or
                composer.changed(colors) or
                composer.changedInstance(uiState) or
                composer.changed(topPadding) or
                composer.changed(bottomPadding) or
                composer.changedInstance(scope) or
                composer.changed(elevation) or
                composer.changed(selectedState) or
                composer.changedInstance(removedPriceIds) or
                composer.changed(spacing)
            var listContent = composer.rememberedValue()
            // For example, a new uiState object with equal content still counts as changed,
            // because it is compared by identity, and so the list content is rebuilt.
            if (invalid || listContent === Composer.Empty) {
                listContent = ScreenListContent(
                    uiState,
                    context,
                    contentPadding,
                    onAction,
                    titleState,
                    drawerState,
                    subtitleState,
                    icons,
                    topPadding,
                    bottomPadding,
                    scope,
                    colors,
                    elevation,
                    selectedState,
                    removedPriceIds,
                    spacing
                )
                composer.updateRememberedValue(listContent)
            }
            i0.d_2.a(
                modifier,
                drawerState,
                null,
                false,
                null,
                null,
                null,
                false,
                null,
                listContent as (Any?) -> Unit,
                composer,
                6,
                508
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
