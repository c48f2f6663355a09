/*
 * Draws the cart's banner selector inside a column whose background and one padding value follow
 * an expanded state. invoke gets a CheckoutRenderer from the ProviderRegistry supplied through
 * composition locals. It asks the renderer for a selector for the BannersCart endpoint of the
 * current cart and then invokes the returned composable. The column node is opened before the
 * renderer is looked up and closed with endNode after the selector is drawn, so these steps must
 * keep that order.
 */
package app.orders.ui

import androidx.compose.foundation.layout.f_2
import androidx.compose.foundation.layout.g_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.c_2
import app.banner2.ApiEndpoint
import app.banner2.CheckoutRenderer
import lambdas.ComposableLambda3
import app.orders.data.CartViewState
import providers.ProviderLocals
import providers.ProviderRegistry
import text.Strings

class SettingsRow(
    @JvmField val expanded: n1.u1_2,
    @JvmField val viewModel: CartViewState,
    @JvmField val extras: Map<*, *>,
) : ComposableLambda3 {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        val composer = p2 as Composer
        val changed = p3 as Int
        if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
            val rowModifier = g_2.b(g_2.e(Modifier, 1.0f), 0f, 2f, 1)
            val state = expanded
            // When expanded.value is true the background uses one colour value; any other value,
            // including false or null, uses the other.
            val background = androidx.compose.foundation.a_2.b(
                rowModifier,
                if (state.value == true) g2.g1_2.b(1082589366) else g2.e1_2.j,
                g2.f2_2.a
            )
            // The second numeric argument is 12 when expanded and 0 otherwise.
            val columnModifier = f_2.j(background, 0f, if (state.value == true) 12f else 0f, 0f, 0f, 13)
            val columnPolicy = g0.v_2.a(g0.e_2.c, z1.c_2.a_2.m, composer, 0)
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = c_2.c(composer, columnModifier)
            val factory = z2.e_2.a_2.b_6
            if (composer.applier == null) {
                n1.h_2.c()
                throw NullPointerException()
            }
            // Emits the column node and applies its measure policy, locals and modifier.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            n1.f4_2.a(composer, columnPolicy, z2.e_2.a_2.g_4)
            n1.f4_2.a(composer, localMap, z2.e_2.a_2.f_4)
            val setKeyHash = z2.e_2.a_2.j
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                x.q0_2.a(keyHash, composer, keyHash, setKeyHash)
            }
            n1.f4_2.a(composer, materialized, z2.e_2.a_2.d_4)
            val found = (composer.consume(ProviderLocals.LocalProviderRegistry) as ProviderRegistry).providers[CheckoutRenderer::class.java]
            // If no provider is registered for CheckoutRenderer, or the registered one is of
            // another type, composition fails with an IllegalStateException naming the class.
            val renderer = found as? CheckoutRenderer
                ?: throw IllegalStateException(Strings.concat("Unable to find '", CheckoutRenderer::class.java, "' provider."))
            val endpoint = ApiEndpoint.BannersCart(viewModel.cart.id)
            val padding = f_2.b(0f, 12f, 0f, 20f, 5)
            val stateChanged = composer.changed(state)
            var callback = composer.rememberedValue()
            // ExpandedToggle is rebuilt only when the state object itself changes or nothing is
            // remembered yet, so the renderer receives the same callback across recompositions.
            if (stateChanged || callback === Composer.Empty) {
                callback = ExpandedToggle(state)
                composer.updateRememberedValue(callback)
            }
            renderer.renderSelector(
                endpoint,
                extras,
                padding,
                callback as (Any?) -> Unit,
                composer,
            ).invoke(composer, 0)
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
