package app.addresses.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.compose.ThemeLocals
import app.core.UiProvider
import app.di.LocalProviders
import app.di.ProviderRegistry
import app.orders.CallbackClickHandler
import app.orders.ui.CheckoutComposables
import app.orders.ui.ClickForwarder
import app.ui.components2.Buttons
import app.util.TextJoiner
import com.google.android.gms.internal.measurement.fb_2
import ro.ixnenia.bringo.ma.R
import androidx.compose.ui.graphics.luminance
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.draw.alpha

/**
 * Two bodies share this class. Kind 0 expects a MutableState as content and any other kind expects
 * a Function1. A content of the wrong type fails the cast with ClassCastException.
 */
class CheckoutContent(
    private val content: Any?,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                val state = content as MutableState<*>
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val stateChanged = composer.changed(state)
                    var onClick = composer.rememberedValue()
                    // The handler is rebuilt only when the state object changed or the slot is new
                    // (Composer.Empty). Otherwise the remembered instance is reused, so the button
                    // keeps receiving the same lambda.
                    if (stateChanged || onClick === Composer.Empty) {
                        onClick = StateClickHandler(state, 0)
                        composer.updateRememberedValue(onClick)
                    }
                    androidx.compose.material3.Button(
                        onClick as Function0<*>, null, false, null, null, null,
                        CheckoutComposableSingletons.buttonContent, composer, 805306368, 510,
                    )
                } else {
                    // When the check above declines, the group's previous output is kept as it is.
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                val onViewOrder = content as Function1<*, *>
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val modifier: Modifier = Modifier

                    // Outer column
                    val columnModifier = modifier.padding(20.dp)
                    val verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top
                    val columnPolicy = androidx.compose.foundation.layout.columnMeasurePolicy(verticalArrangement, androidx.compose.ui.Alignment.CenterHorizontally, composer, 48)
                    val columnKeyHash = composer.compoundKeyHash.hashCode()
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnMaterialized = composer.materialize(columnModifier)
                    val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
                    if (composer.applier == null) {
                        androidx.compose.runtime.invalidApplier()
                    }
                    // Every startReusableNode here is paired with an endNode. This outer column
                    // stays open until the last endNode in this branch, after the button.
                    composer.startReusableNode()
                    // A node is created only while inserting. On recomposition the existing node
                    // is reused and only the properties set below are updated.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
                    val setLocals = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnLocals, setLocals)
                    val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written only on insert or when it differs from the
                    // remembered value, so an unchanged hash costs no write.
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        x.q0_2.a(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    val setModifier = androidx.compose.ui.node.ComposeUiNode.SetModifier
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnMaterialized, setModifier)

                    // Top row
                    val rowModifier = modifier.fillMaxWidth(1.0f)
                    val rowPolicy = androidx.compose.foundation.layout.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.End, androidx.compose.ui.Alignment.Top, composer, 6)
                    val rowKeyHash = composer.compoundKeyHash.hashCode()
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowMaterialized = composer.materialize(rowModifier)
                    if (composer.applier == null) {
                        androidx.compose.runtime.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        x.q0_2.a(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowMaterialized, setModifier)
                    // Each remembered handler has its own slot. The callback change is therefore
                    // checked again for the button handler rather than reusing this result.
                    val callbackChanged = composer.changed(onViewOrder)
                    var onIconClick = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (callbackChanged || onIconClick === empty) {
                        onIconClick = CallbackClickHandler(onViewOrder, 1)
                        composer.updateRememberedValue(onIconClick)
                    }
                    androidx.compose.material3.IconButton(
                        onIconClick as Function0<*>, null, false, null, null,
                        CheckoutComposables.iconButtonContent, composer, 1572864, 62,
                    )
                    // Closes the top row, so the checkmark, title and spacer below go into the
                    // outer column.
                    composer.endNode()

                    androidx.compose.foundation.Image(
                        androidx.compose.ui.res.painterResource(R.drawable.orders_ic_checkmark, 0, composer), null, null,
                        null, null, 0.0f, null, composer, 48, 124)
                    val title = androidx.compose.ui.res.stringResource(R.string.orders_checkout_complete_title, composer)
                    val typographyLocal = androidx.compose.material3.LocalTypography
                    val titleStyle = (composer.consume(typographyLocal) as androidx.compose.material3.Typography).bodyLarge
                    val fontWeight = androidx.compose.ui.text.font.FontWeight.W600
                    androidx.compose.material3.Text(
                        title, null, 0L, 0L, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null,
                        titleStyle, composer, 1572864, 0, 131006,
                    )
                    androidx.compose.foundation.layout.Spacer(modifier.height(8.dp), composer, 0)

                    // Scrollable middle column
                    val scrollModifier = modifier.verticalScroll(androidx.compose.foundation.rememberScrollState())
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    val weightedModifier = fb_2.b(1.0f, scrollModifier, false)
                    val innerPolicy = androidx.compose.foundation.layout.columnMeasurePolicy(verticalArrangement, androidx.compose.ui.Alignment.Start, composer, 0)
                    val innerKeyHash = composer.compoundKeyHash.hashCode()
                    val innerLocals = composer.currentCompositionLocalMap
                    val innerMaterialized = composer.materialize(weightedModifier)
                    if (composer.applier == null) {
                        androidx.compose.runtime.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(innerPolicy, setMeasurePolicy)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(innerLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
                        x.q0_2.a(innerKeyHash, composer, innerKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(innerMaterialized, setModifier)
                    // Throws IllegalStateException when no UiProvider is registered or the
                    // registered value is not a UiProvider.
                    val registered = (composer.consume(LocalProviders.registry) as ProviderRegistry)
                        .providers.get(UiProvider::class.java)
                    val provider = registered as? UiProvider
                        ?: throw IllegalStateException(
                            TextJoiner.join("Unable to find '", UiProvider::class.java, "' provider."),
                        )
                    val contentColor = (composer.consume(androidx.compose.material3.LocalContentColor) as androidx.compose.ui.graphics.Color)
                    // The alpha depends on the theme flag and on the luminance of the content color.
                    val themeFlag = composer.consume(ThemeLocals.localDarkTheme) as Boolean
                    // When the flag is false, a value above 0.5 gives 0.74 (e.g. 0.8 gives 0.74,
                    // 0.3 gives 0.6). When the flag is true, a value below 0.5 gives 0.74. Exactly
                    // 0.5 gives 0.6 either way.
                    val contentAlpha = if (
                        if (!themeFlag) contentColor.luminance() > 0.5 else contentColor.luminance() < 0.5
                    ) 0.74f else 0.6f
                    provider.content(
                        modifier.alpha(contentAlpha),
                        (composer.consume(typographyLocal) as androidx.compose.material3.Typography).bodyMedium,
                        fontWeight,
                        composer,
                    ).invoke(composer, 0)
                    // Closes the scrollable column, so the text and button below belong to the
                    // outer column.
                    composer.endNode()

                    val viewOrderText = a1.w_2.c(modifier, 24, composer, R.string.orders_view_order, composer)
                    val callbackChangedAgain = composer.changed(onViewOrder)
                    var onViewOrderClick = composer.rememberedValue()
                    if (callbackChangedAgain || onViewOrderClick === empty) {
                        onViewOrderClick = ClickForwarder(onViewOrder)
                        composer.updateRememberedValue(onViewOrderClick)
                    }
                    Buttons.primaryButton(
                        null, false, viewOrderText, null, null, false, false,
                        onViewOrderClick as Function0<*>, composer, 0, 123,
                    )
                    // Closes the outer column opened at the start of this branch.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
