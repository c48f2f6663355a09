package app.orders.ui

import androidx.compose.foundation.layout.g_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.banner2.ApiEndpoint
import app.banner2.CheckoutRenderer
import app.orders.data.CartViewState
import providers.ProviderLocals
import providers.ProviderRegistry
import text.Strings
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.dp

/**
 * Banner selector row whose background and top padding follow the expanded state.
 */
class SettingsRow(
    @JvmField val expanded: androidx.compose.runtime.MutableState<Any?>,
    @JvmField val viewModel: CartViewState,
    @JvmField val extras: Map<*, *>,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        val composer = p2 as Composer
        val changed = p3 as Int
        // When skipping is allowed, neither the row nor the selector is emitted.
        if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
            val rowModifier = g_2.b(Modifier.fillMaxWidth(1.0f), 0f, 2f, 1)
            val state = expanded
            val background = rowModifier.background(if (state.value == true) androidx.compose.ui.graphics.Color(1082589366) else androidx.compose.ui.graphics.Color.Unspecified, androidx.compose.ui.graphics.RectangleShape)
            // Top padding is 12f when expanded and 0f otherwise.
            val columnModifier = background.padding(top = (if (state.value == true) 12f else 0f).dp)
            val columnPolicy = androidx.compose.foundation.layout.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, composer, 0)
            val keyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materialize(columnModifier)
            val factory = androidx.compose.ui.node.ComposeUiNode.Constructor
            // Without an applier, this throws before the column node starts.
            if (composer.applier == null) {
                androidx.compose.runtime.invalidApplier()
                throw NullPointerException()
            }
            // Emits the column node and applies its measure policy, locals and modifier.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnPolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only on insert or when it differs from the remembered one.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                x.q0_2.a(keyHash, composer, keyHash, setKeyHash)
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(materialized, androidx.compose.ui.node.ComposeUiNode.SetModifier)
            // The renderer comes from the provider registry, looked up by its class.
            val found = (composer.consume(ProviderLocals.LocalProviderRegistry) as ProviderRegistry).providers[CheckoutRenderer::class.java]
            // Throws IllegalStateException when no provider is registered or the stored value is
            // not a CheckoutRenderer.
            val renderer = found as? CheckoutRenderer
                ?: throw IllegalStateException(Strings.concat("Unable to find '", CheckoutRenderer::class.java, "' provider."))
            // Banners are requested for this view model's cart id.
            val endpoint = ApiEndpoint.BannersCart(viewModel.cart.id)
            val padding = androidx.compose.foundation.layout.PaddingValues(top = 12.dp, bottom = 20.dp)
            val stateChanged = composer.changed(state)
            var callback = composer.rememberedValue()
            // The toggle callback is remembered and rebuilt only when the state object changes or
            // nothing is stored yet.
            if (stateChanged || callback === Composer.Empty) {
                callback = ExpandedToggle(state)
                composer.updateRememberedValue(callback)
            }
            // renderSelector returns a composable, which is called at once so the selector lands
            // inside this column.
            renderer.renderSelector(
                endpoint,
                extras,
                padding,
                callback as (Any?) -> Unit,
                composer,
            ).invoke(composer, 0)
            // Closes the column, so the selector is its last child.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
