/*
 * Composes the sheet body inside a BoxWithConstraints. It subtracts the top and bottom of three
 * paddings from the box's maxHeight and hands the remaining height to SafeAreaModifier. It then
 * wraps that modifier in the same three paddings and emits one column layout node that renders
 * model.body. The sheet padding is read from sheetState on every run, so a change there changes
 * both the height budget and the padding applied.
 */
package app.pager2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import session.AlignmentKey
import app.compose.Arrangements
import app.compose.BoxWithConstraintsScope
import app.compose.ColorSpec
import app.compose.ColumnMeasurePolicies
import app.compose.ComposeErrors
import app.compose.ComposedModifiers
import app.compose.ComposerSetter
import app.compose.InsetsPadding
import app.compose.InspectorInfos
import app.compose.KeyHashUpdate
import app.compose.NodeSetters
import app.filter.ui.SectionKt

/**
 * Content lambda for the BoxWithConstraints in [SheetLayouts.containerLayout].
 */
internal class BoxConstraintsContent(
    private val containerPadding: ColorSpec,
    private val safeAreaInsets: ColorSpec,
    private val sheetState: ProductVariantBo,
    private val modifier: Modifier,
    private val reserveSpace: Boolean,
    private val model: PagerScreenContent,
) : Function3<BoxWithConstraintsScope, Composer, Int, Unit> {

    override fun invoke(
        scope: BoxWithConstraintsScope,
        composer: Composer,
        changed: Int,
    ) {
        // When the scope bits of changed are zero, nothing is known about scope yet, so the
        // composer is asked and 4 (changed) or 2 (same) is or-ed in. Otherwise the caller's bits
        // are used as given.
        val dirty = if ((changed and 0xe) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
        // The body is skipped only when the masked bits equal 18 and the composer allows skipping;
        // any other combination recomposes the whole node.
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val maxHeight = scope.maxHeight
            // Example: maxHeight 600, container padding 16/16, insets 24/0 and sheet padding 8/8
            // leave 600 - 32 - 24 - 16 = 528. Nothing clamps the result, so paddings larger than
            // the box give a negative value.
            val containerHeight = containerPadding.top + containerPadding.bottom
            val insetsHeight = safeAreaInsets.top + safeAreaInsets.bottom
            val sheetPadding = sheetState.padding.value
            val sheetHeight = sheetPadding.top + sheetPadding.bottom
            // Height left for the content once all vertical paddings are taken off
            val available = maxHeight - containerHeight - insetsHeight - sheetHeight
            // The composed SafeAreaModifier is wrapped first. Container padding, safe-area insets
            // and sheet padding are then applied around it in that order.
            val contentModifier = InsetsPadding.pad(
                    InsetsPadding.pad(
                            InsetsPadding.pad(
                                    ComposedModifiers.composed(modifier, InspectorInfos.NoInspectorInfo,
                                            SafeAreaModifier(available, reserveSpace)),
                                    containerPadding),
                            safeAreaInsets),
                    sheetState.padding.value)
            // Children are stacked from the top and aligned to the start edge.
            val measurePolicy = ColumnMeasurePolicies.column(Arrangements.Top, AlignmentKey.Start, composer, 48)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = ComposedModifiers.materializeModifier(composer, contentModifier)
            val constructor = NodeSetters.Constructor
            // Emitting a node needs an applier; without one, ComposeErrors.invalidApplier is
            // called before any node is started.
            if (composer.applier == null) {
                ComposeErrors.invalidApplier()
            }
            composer.startReusableNode()
            // On first composition a new node is built from the constructor; on recomposition the
            // node already in this slot is reused.
            if (composer.inserting) composer.createNode(constructor) else composer.useNode()
            ComposerSetter.set(composer, measurePolicy, NodeSetters.SetMeasurePolicy)
            ComposerSetter.set(composer, localMap, NodeSetters.SetCompositionLocalMap)
            val setCompositeKeyHash = NodeSetters.SetCompositeKeyHash
            // The key hash setter runs only for a new node or when the remembered hash differs, so
            // an unchanged node is left alone.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                KeyHashUpdate.update(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            ComposerSetter.set(composer, materialized, NodeSetters.SetModifier)
            // The body renders between startReusableNode and endNode, which makes its layouts
            // children of this node.
            SectionKt.render(model.body, null, null, composer, 8, 3)
            composer.endNode()
        }
    }
}
