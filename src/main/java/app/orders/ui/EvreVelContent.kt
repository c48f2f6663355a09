package app.orders.ui

import androidx.compose.foundation.layout.fillMaxHeight
import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.border

/**
 * Shared-cart panel. A header holds the title and an icon button that calls onClick, followed by a
 * q6_2 element. Then comes a scrollable body with the info section, the intro, four numbered steps
 * and a closing extra paragraph.
 */
class EvreVelContent(
    val onClick: Function0<Unit>
) : Function2<Composer, Int, Unit> {
    override fun invoke(cartComposer2: Composer, cartChangedInt: Int) {
        // The same bit test applies here: the second argument is false only when the low two bits
        // of cartChangedInt equal 2. In that case y() runs instead of any content.
        if (cartComposer2.shouldExecute((cartChangedInt and 3) != 2, cartChangedInt and 1)
        ) {
            val emptyModifier = androidx.compose.ui.Modifier
            val fullWidthModifier = emptyModifier.fillMaxWidth(1f).fillMaxHeight(0.9f)
            val centerContent = androidx.compose.foundation.layout.Arrangement.Top
            val centerAlignment = androidx.compose.ui.Alignment.Start
            val myColumnMeasurePolicy = androidx.compose.foundation.layout.columnMeasurePolicy(
                centerContent,
                centerAlignment,
                cartComposer2,
                0
            )
            val hashCode = cartComposer2.compoundKeyHash.hashCode()
            val localMap = cartComposer2.currentCompositionLocalMap
            val myColumnModifier = cartComposer2.materialize(fullWidthModifier)
            val composable = androidx.compose.ui.node.ComposeUiNode.Constructor
            // Every nested block in this panel shares this rule: a null result from v() calls
            // h_2.c() and throws, leaving the block unemitted.
            if (cartComposer2.applier == null) {
                androidx.compose.runtime.invalidApplier()
                throw NullPointerException()
            } else {
                cartComposer2.startReusableNode()
                if (cartComposer2.inserting) {
                    cartComposer2.createNode(composable)
                } else {
                    cartComposer2.useNode()
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(cartComposer2).set(
                    myColumnMeasurePolicy,
                    androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
                )
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(cartComposer2).set(localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
                if (cartComposer2.inserting || cartComposer2.rememberedValue() != hashCode) {
                    x.q0_2.a(hashCode, cartComposer2, hashCode, androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash)
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(cartComposer2).set(
                    myColumnModifier,
                    androidx.compose.ui.node.ComposeUiNode.SetModifier
                )
                val paddedColumnModifier = emptyModifier.padding(4.dp).fillMaxWidth(1f)
                // The header row and every step row reuse this alignment, so changing it moves all
                // of them.
                val verticalCenter = androidx.compose.ui.Alignment.CenterVertically
                val myRowMeasurePolicy = androidx.compose.foundation.layout.rowMeasurePolicy(
                    androidx.compose.foundation.layout.Arrangement.Start,
                    verticalCenter,
                    cartComposer2,
                    48
                )
                val hashCode2 = cartComposer2.compoundKeyHash.hashCode()
                val localMap2 = cartComposer2.currentCompositionLocalMap
                val rowModifier = cartComposer2.materialize(paddedColumnModifier)
                if (cartComposer2.applier == null) {
                    androidx.compose.runtime.invalidApplier()
                    throw NullPointerException()
                } else {
                    cartComposer2.startReusableNode()
                    if (cartComposer2.inserting) {
                        cartComposer2.createNode(composable)
                    } else {
                        cartComposer2.useNode()
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(cartComposer2).set(
                        myRowMeasurePolicy,
                        androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
                    )
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(cartComposer2).set(localMap2, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
                    if (cartComposer2.inserting || cartComposer2.rememberedValue() != hashCode2) {
                        x.q0_2.a(hashCode2, cartComposer2, hashCode2, androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash)
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(cartComposer2).set(
                        rowModifier,
                        androidx.compose.ui.node.ComposeUiNode.SetModifier
                    )
                    // Used for both the title's start padding and the body's side padding. Sharing
                    // one value keeps the header text in line with the body text.
                    val horizontalPadding = 20f
                    val paddedModifier = emptyModifier.padding(start = horizontalPadding.dp)
                    // The weight must stay greater than zero. A value of 0 or below reaches the
                    // error call before the weighted modifier is built.
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    val weightedModifier = com.google.android.gms.internal.measurement.fb_2.b(
                        1.0f,
                        paddedModifier,
                        true
                    )
                    val title = androidx.compose.ui.res.stringResource(
                        ro.ixnenia.bringo.ma.R.string.orders_shared_cart_label,
                        cartComposer2
                    )
                    val typography = androidx.compose.material3.LocalTypography
                    val text = (cartComposer2.consume(typography) as androidx.compose.material3.Typography).titleLarge
                    androidx.compose.material3.Text(
                        title,
                        weightedModifier,
                        0L,
                        0L,
                        androidx.compose.ui.text.font.FontWeight.W600,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        text,
                        cartComposer2,
                        1572864,
                        0,
                        131004
                    )
                    androidx.compose.material3.IconButton(
                        this.onClick,
                        null,
                        false,
                        null,
                        null,
                        EvreVelComposables.iconButtonContent,
                        cartComposer2,
                        1572864,
                        62
                    )
                    // Pairs with the t() call that opened the header row. The q6_2 element and the
                    // scrollable body follow it in the outer layout.
                    cartComposer2.endNode()
                    androidx.compose.material3.HorizontalDivider(
                        null,
                        0f,
                        0L,
                        cartComposer2,
                        0,
                        7
                    )
                    // The body column's modifier is built from scrollState and then padded by
                    // horizontalPadding, so the padding sits inside the scrolled area.
                    val scrollState = androidx.compose.foundation.rememberScrollState()
                    val screenModifier = emptyModifier.verticalScroll(scrollState)
                    val padded2ColumnModifier =
                        screenModifier.padding(horizontalPadding.dp, 16.dp)
                    val myColumnMeasurePolicy2 = androidx.compose.foundation.layout.columnMeasurePolicy(
                        centerContent,
                        centerAlignment,
                        cartComposer2,
                        0
                    )
                    val hashCode3 = cartComposer2.compoundKeyHash.hashCode()
                    val localMap3 = cartComposer2.currentCompositionLocalMap
                    val myColumnModifier2 = cartComposer2.materialize(padded2ColumnModifier)
                    if (cartComposer2.applier == null) {
                        androidx.compose.runtime.invalidApplier()
                        throw NullPointerException()
                    } else {
                        cartComposer2.startReusableNode()
                        if (cartComposer2.inserting) {
                            cartComposer2.createNode(composable)
                        } else {
                            cartComposer2.useNode()
                        }
                        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(cartComposer2).set(
                            myColumnMeasurePolicy2,
                            androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
                        )
                        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(cartComposer2).set(localMap3, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
                        if (cartComposer2.inserting || cartComposer2.rememberedValue() != hashCode3) {
                            x.q0_2.a(hashCode3, cartComposer2, hashCode3, androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash)
                        }
                        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(cartComposer2).set(
                            myColumnModifier2,
                            androidx.compose.ui.node.ComposeUiNode.SetModifier
                        )
                        OrdersComponentsKt.ContentSection(
                            null,
                            true,
                            EvreVelComposables.infoHeaderContent,
                            cartComposer2,
                            432,
                            1
                        )
                        // Intro, step texts and the extra paragraph all use style j, while the
                        // header title uses style g.
                        val intro = androidx.compose.ui.res.stringResource(
                            ro.ixnenia.bringo.ma.R.string.orders_shared_cart_info_intro,
                            cartComposer2
                        )
                        val text2 = (cartComposer2.consume(typography) as androidx.compose.material3.Typography).bodyLarge
                        androidx.compose.material3.Text(
                            intro,
                            null,
                            0L,
                            0L,
                            androidx.compose.ui.text.font.FontWeight.W500,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            text2,
                            cartComposer2,
                            1572864,
                            0,
                            131006
                        )
                        // One 12f spacer comes before the first step and one follows each step.
                        // With four steps that is five gaps, or 60f in total.
                        val stepSpacing = 12f
                        androidx.compose.foundation.layout.Spacer(
                            emptyModifier.height(stepSpacing.dp), cartComposer2, 0)
                        // Context is read once, outside the loop, and is used only for the
                        // resource-name lookup.
                        val context = cartComposer2.consume(
                            androidx.compose.ui.platform.LocalContext
                        ) as Context
                        // N here and F after the loop bracket every step row. Keep any new exit
                        // from the loop passing through F.
                        cartComposer2.startReplaceGroup(1877786416)
                        // Numbered steps 1..4, each text looked up by resource name
                        var numbers: Int = 1
                        do {
                            // The bound is checked before anything is emitted, so the loop renders
                            // steps 1 through 4 and exits on 5. The break is the only normal exit.
                            // Raising this bound requires a matching string resource for each new
                            // number.
                            if (numbers >= 5)
                                break
                            val rowModifier2 = emptyModifier.fillMaxWidth(1f)
                            val myRowMeasurePolicy2 = androidx.compose.foundation.layout.rowMeasurePolicy(
                                androidx.compose.foundation.layout.Arrangement.Start,
                                verticalCenter,
                                cartComposer2,
                                48
                            )
                            val hashCode5 = cartComposer2.compoundKeyHash.hashCode()
                            val localMap5 = cartComposer2.currentCompositionLocalMap
                            val myRowModifier = cartComposer2.materialize(rowModifier2)
                            val composable2 = androidx.compose.ui.node.ComposeUiNode.Constructor
                            if (cartComposer2.applier == null) {
                                androidx.compose.runtime.invalidApplier()
                                throw NullPointerException()
                            } else {
                                cartComposer2.startReusableNode()
                                if (cartComposer2.inserting) {
                                    cartComposer2.createNode(composable2)
                                } else {
                                    cartComposer2.useNode()
                                }
                                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(cartComposer2).set(
                                    myRowMeasurePolicy2,
                                    androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
                                )
                                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(cartComposer2).set(localMap5, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
                                if (cartComposer2.inserting || cartComposer2.rememberedValue() != hashCode5) {
                                    x.q0_2.a(hashCode5, cartComposer2, hashCode5, androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash)
                                }
                                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(cartComposer2).set(
                                    myRowModifier,
                                    androidx.compose.ui.node.ComposeUiNode.SetModifier
                                )
                                // 40f box for the step number. Its 0.5f border uses scheme value
                                // a, which also colors the digit, so border and number share one
                                // color.
                                val circleModifier = emptyModifier.size(40.dp)
                                val circleShape = androidx.compose.foundation.shape.CircleShape
                                val colorScheme = androidx.compose.material3.LocalColorScheme
                                val circleBorderColor = circleModifier.border(0.5.dp, (cartComposer2.consume(colorScheme) as androidx.compose.material3.ColorScheme).primary, circleShape)
                                val rowMeasurePolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(
                                    androidx.compose.ui.Alignment.Center,
                                    false
                                )
                                val hashCode6 = cartComposer2.compoundKeyHash.hashCode()
                                val localMap6 = cartComposer2.currentCompositionLocalMap
                                val modifiedRowModifier = cartComposer2.materialize(circleBorderColor)
                                if (cartComposer2.applier == null) {
                                    androidx.compose.runtime.invalidApplier()
                                    throw NullPointerException()
                                } else {
                                    cartComposer2.startReusableNode()
                                    if (cartComposer2.inserting) {
                                        cartComposer2.createNode(composable2)
                                    } else {
                                        cartComposer2.useNode()
                                    }
                                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(cartComposer2).set(
                                        rowMeasurePolicy,
                                        androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
                                    )
                                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(cartComposer2).set(localMap6, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
                                    if (cartComposer2.inserting || cartComposer2.rememberedValue() != hashCode6) {
                                        x.q0_2.a(hashCode6, cartComposer2, hashCode6, androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash)
                                    }
                                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(cartComposer2).set(
                                        modifiedRowModifier,
                                        androidx.compose.ui.node.ComposeUiNode.SetModifier
                                    )
                                    // The digit comes straight from the loop counter, so the label
                                    // always matches the step text id built from the same value.
                                    val numberText = numbers.toString()
                                    val numberTextColor = (cartComposer2.consume(colorScheme) as androidx.compose.material3.ColorScheme).primary
                                    val stepTypography = androidx.compose.material3.LocalTypography
                                    val text3 = (cartComposer2.consume(stepTypography) as androidx.compose.material3.Typography).bodyMedium
                                    androidx.compose.material3.Text(
                                        numberText,
                                        null,
                                        numberTextColor,
                                        0L,
                                        null,
                                        0L,
                                        null,
                                        null,
                                        0L,
                                        0,
                                        false,
                                        0,
                                        0,
                                        null,
                                        text3,
                                        cartComposer2,
                                        0,
                                        0,
                                        131066
                                    )
                                    // Pairs with the t() call that opened the number box. The 8f
                                    // spacer and the step text follow it inside the step row.
                                    cartComposer2.endNode()
                                    androidx.compose.foundation.layout.Spacer(
                                        emptyModifier.width(8.dp), cartComposer2, 0)
                                    // Names are built from the counter, such as
                                    // orders_shared_cart_info_1 through orders_shared_cart_info_4.
                                    // Android's getIdentifier returns 0 when no resource has that
                                    // name, and that 0 is passed on as the id. A renamed or
                                    // missing string must therefore keep this exact pattern.
                                    val orders_shared_cart_info_step = context.resources.getIdentifier(
                                        "orders_shared_cart_info_$numbers",
                                        "string",
                                        context.packageName
                                    )
                                    val stepLabel = androidx.compose.ui.res.stringResource(
                                        orders_shared_cart_info_step,
                                        cartComposer2
                                    )
                                    val stepText = (cartComposer2.consume(stepTypography) as androidx.compose.material3.Typography).bodyLarge
                                    androidx.compose.material3.Text(
                                        stepLabel,
                                        null,
                                        0L,
                                        0L,
                                        androidx.compose.ui.text.font.FontWeight.W500,
                                        0L,
                                        null,
                                        null,
                                        0L,
                                        0,
                                        false,
                                        0,
                                        0,
                                        null,
                                        stepText,
                                        cartComposer2,
                                        1572864,
                                        0,
                                        131006
                                    )
                                    // Pairs with the t() call that opened the step row. The
                                    // stepSpacing spacer is emitted after the row, in the body
                                    // column.
                                    cartComposer2.endNode()
                                    androidx.compose.foundation.layout.Spacer(
                                        emptyModifier.height(stepSpacing.dp), cartComposer2, 0)
                                    // The counter only advances after the whole step row and its
                                    // trailing spacer are emitted. Without this increment the loop
                                    // never reaches the break.
                                    numbers++
                                }
                            }
                        } while (true)
                        cartComposer2.endReplaceGroup()
                        val extra = androidx.compose.ui.res.stringResource(
                            ro.ixnenia.bringo.ma.R.string.orders_shared_cart_info_extra,
                            cartComposer2
                        )
                        val text4 = (cartComposer2.consume(androidx.compose.material3.LocalTypography) as androidx.compose.material3.Typography).bodyLarge
                        androidx.compose.material3.Text(
                            extra,
                            null,
                            0L,
                            0L,
                            androidx.compose.ui.text.font.FontWeight.W500,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            text4,
                            cartComposer2,
                            1572864,
                            0,
                            131006
                        )
                        // Pairs with the t() call that opened the scrollable body column.
                        cartComposer2.endNode()
                        // Pairs with the outermost t() call, closing the whole panel.
                        cartComposer2.endNode()
                    }
                }
            }
        } else {
            cartComposer2.skipToGroupEnd()
        }
    }
}
