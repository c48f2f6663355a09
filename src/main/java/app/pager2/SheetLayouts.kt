/*
 * Composable entry points for the sheet shell. SheetLayout provides the sheet config and style
 * locals inside a group keyed by the model. containerLayout measures the body in a
 * BoxWithConstraints through BoxConstraintsContent, renderItems and renderFilteredItems draw the
 * model's sections, and sectionsLayout emits separate header and footer boxes. Each function opens
 * a restart group. When the runtime returns a scope, the function registers a wrapper holding the
 * same arguments, so it can be re-run on its own.
 */
package app.pager2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import session.AlignmentKey
import app.compose.BoxMeasurePolicies
import app.compose.BoxWithConstraintsLayout
import app.compose.ColorSpec
import app.runtime.ComposeHelpers
import app.compose.ComposedModifiers
import app.compose.ComposerSetter
import app.compose.CompositeKeyHashUpdate
import app.compose.InsetsPadding
import app.compose.LocalProviders
import app.compose.NodeSetters
import app.filter.ui.SectionKt

/**
 * Sheet shell layouts: composition locals, the padded BoxWithConstraints content,
 * section rendering and the header/footer boxes.
 */
object SheetLayouts {

    /**
     * Provides the sheet's composition locals and renders the sheet inside a movable group keyed by the model.
     */
    fun SheetLayout(
        model: PagerScreenContent,
        modifier: Modifier?,
        containerPadding: ColorSpec,
        safeAreaInsets: ColorSpec,
        reserveSpace: Boolean,
        composer: Composer,
        changed: Int,
    ) {
        // The restart group lets this call recompose on its own. It must close after the movable
        // group, because groups nest.
        val restarted = composer.startRestartGroup(1831887570)
        // Keying the movable group by model.key keeps the sheet's composed state attached to that
        // model if the sheets around it are reordered.
        restarted.startMovableGroup(1983396771, model.key)
        // Both locals are provided before the content lambda runs, so SheetLayoutContent and
        // everything beneath it read this model's config and style.
        LocalProviders.CompositionLocalProvider(
                arrayOf(
                        ComposeLayoutNodes.LocalSheetConfig.provides(model.config),
                        ComposeLayoutNodes.LocalSheetStyle.provides(model.style),
                ),
                ComposeHelpers.composableLambda(
                        restarted,
                        -412005953,
                        SheetLayoutContent(changed, modifier, containerPadding, safeAreaInsets,
                                model, reserveSpace)),
                restarted,
                56,
        )
        restarted.endMovableGroup()
        val scope = restarted.endRestartGroup()
        // A null scope means nothing in the group read state that can invalidate it, so no restart
        // lambda is registered.
        if (scope == null) {
            return
        }
        // Registers the lambda the runtime calls to recompose this sheet with the same arguments.
        scope.updateScope(SheetLayoutWrapper(changed, modifier, containerPadding, safeAreaInsets, model, reserveSpace))
    }

    /**
     * Renders the model's sections selected for this layer; none are selected here.
     */
    fun renderItems(
        model: PagerScreenContent,
        containerPadding: ColorSpec,
        safeAreaInsets: ColorSpec,
        sheetState: ProductVariantBo,
        composer: Composer,
        changed: Int,
    ) {
        val restarted = composer.startRestartGroup(-623722183)
        val list = model.items
        val selected = ArrayList<SheetSection>()
        for (item in list) {
            // no section is picked for this layer
        }
        for (section in selected) {
            // The flags keep three adjacent 3-bit fields of changed shifted right by 3, and 0x9000
            // is always set. Example: changed 0x490 shifts to 0x92, the masks give 0x2, 0x10 and
            // 0x80, and the result is 0x9092.
            section.render(containerPadding, safeAreaInsets, sheetState, restarted,
                    ((changed shr 3) and 0xE) or 0x9000 or ((changed shr 3) and 0x70) or ((changed shr 3) and 0x380))
        }
        val scope = restarted.endRestartGroup()
        if (scope == null) {
            return
        }
        // ItemsWrapper lets a later invalidation re-run this call with the same arguments.
        scope.updateScope(ItemsWrapper(model, containerPadding, safeAreaInsets, sheetState, changed))
    }

    /**
     * Renders every section of the model.
     */
    fun renderFilteredItems(
        model: PagerScreenContent,
        containerPadding: ColorSpec,
        safeAreaInsets: ColorSpec,
        sheetState: ProductVariantBo,
        composer: Composer,
        changed: Int,
    ) {
        val restarted = composer.startRestartGroup(-430838295)
        val list = model.items
        val selected = ArrayList<SheetSection>()
        // Every item is copied, so sections render in model.items order, and an empty list renders
        // nothing.
        for (item in list) {
            selected.add(item)
        }
        for (section in selected) {
            // The flags are built exactly as in renderItems, from the same shifted fields of
            // changed.
            section.render(containerPadding, safeAreaInsets, sheetState, restarted,
                    ((changed shr 3) and 0xE) or 0x9000 or ((changed shr 3) and 0x70) or ((changed shr 3) and 0x380))
        }
        val scope = restarted.endRestartGroup()
        if (scope == null) {
            return
        }
        // FilteredItemsWrapper re-runs this call with the same model, paddings and sheet state.
        scope.updateScope(FilteredItemsWrapper(model, containerPadding, safeAreaInsets, sheetState, changed))
    }

    /**
     * Lays out the sheet body in a BoxWithConstraints so the available height is known.
     */
    fun containerLayout(
        thisRef: PagerScreenContent,
        modifier: Modifier,
        containerPadding: ColorSpec,
        safeAreaInsets: ColorSpec,
        sheetState: ProductVariantBo,
        reserveSpace: Boolean,
        composer: Composer,
        changed: Int,
    ) {
        val restarted = composer.startRestartGroup(1636973615)
        // Null modifier and alignment are passed. The content lambda is created under a fixed key
        // so the runtime can reuse it across recompositions. It receives the box constraints from
        // which the available height is computed.
        BoxWithConstraintsLayout.boxWithConstraints(
                null, null,
                ComposeHelpers.composableLambda(
                        restarted,
                        860281733,
                        BoxConstraintsContent(containerPadding, safeAreaInsets, sheetState, modifier, reserveSpace, thisRef)),
                restarted,
                3072,
                7,
        )
        val scope = restarted.endRestartGroup()
        if (scope == null) {
            return
        }
        // LayoutWrapper holds every argument, including reserveSpace, for the re-run.
        scope.updateScope(LayoutWrapper(thisRef, modifier, containerPadding, safeAreaInsets, sheetState, reserveSpace,
                changed))
    }

    /**
     * Renders the optional header and footer, each in its own padded and aligned box.
     */
    fun sectionsLayout(
        thisRef: PagerScreenContent,
        containerPadding: ColorSpec,
        safeAreaInsets: ColorSpec,
        sheetState: ProductVariantBo,
        composer: Composer,
        changed: Int,
    ) {
        val restarted = composer.startRestartGroup(-812474076)
        val header = thisRef.header
        // The header sits in a replaceable group, so adding or removing it does not shift the
        // slots of the footer that follows.
        restarted.startReplaceableGroup(-1004712492)
        // BottomCenter is the alignment inside both boxes and the footer's outer alignment; the
        // header box is aligned TopCenter instead.
        val boxAlignment = AlignmentKey.BottomCenter
        if (header != null) {
            // Container padding is applied first, then safe-area insets, before the alignment that
            // also takes sheetState.
            val modifier = SheetAlignment.alignModifier(
                    InsetsPadding.pad(InsetsPadding.pad(Modifier, containerPadding), safeAreaInsets),
                    AlignmentKey.TopCenter,
                    sheetState)
            val measurePolicy = BoxMeasurePolicies.box(boxAlignment, false)
            val compositeKeyHash = restarted.compoundKeyHash
            val localMap = restarted.currentCompositionLocalMap
            val materialized = ComposedModifiers.materializeModifier(restarted, modifier)
            val constructor = NodeSetters.Constructor
            // As in the body node, content rendered between startReusableNode and endNode becomes
            // a child of this box.
            restarted.startReusableNode()
            if (restarted.inserting) restarted.createNode(constructor) else restarted.useNode()
            ComposerSetter.set(restarted, measurePolicy, NodeSetters.SetMeasurePolicy)
            ComposerSetter.set(restarted, localMap, NodeSetters.SetCompositionLocalMap)
            val setCompositeKeyHash = NodeSetters.SetCompositeKeyHash
            // The hash is written only for a new node or when the remembered hash differs.
            if (restarted.inserting || restarted.rememberedValue() != compositeKeyHash) {
                CompositeKeyHashUpdate.update(compositeKeyHash, restarted, compositeKeyHash, setCompositeKeyHash)
            }
            ComposerSetter.set(restarted, materialized, NodeSetters.SetModifier)
            SectionKt.render(header, null, null, restarted, 8, 3)
            restarted.endNode()
        }
        restarted.endReplaceableGroup()
        val footer = thisRef.footer
        // The footer box repeats the header's steps with BottomCenter alignment; when both header
        // and footer are null, no node is emitted.
        if (footer != null) {
            val modifier2 = SheetAlignment.alignModifier(
                    InsetsPadding.pad(InsetsPadding.pad(Modifier, containerPadding), safeAreaInsets),
                    boxAlignment,
                    sheetState)
            val measurePolicy2 = BoxMeasurePolicies.box(boxAlignment, false)
            val compositeKeyHash2 = restarted.compoundKeyHash
            val localMap2 = restarted.currentCompositionLocalMap
            val materialized2 = ComposedModifiers.materializeModifier(restarted, modifier2)
            val constructor2 = NodeSetters.Constructor
            restarted.startReusableNode()
            if (restarted.inserting) restarted.createNode(constructor2) else restarted.useNode()
            ComposerSetter.set(restarted, measurePolicy2, NodeSetters.SetMeasurePolicy)
            ComposerSetter.set(restarted, localMap2, NodeSetters.SetCompositionLocalMap)
            val setCompositeKeyHash2 = NodeSetters.SetCompositeKeyHash
            if (restarted.inserting || restarted.rememberedValue() != compositeKeyHash2) {
                CompositeKeyHashUpdate.update(compositeKeyHash2, restarted, compositeKeyHash2, setCompositeKeyHash2)
            }
            ComposerSetter.set(restarted, materialized2, NodeSetters.SetModifier)
            SectionKt.render(footer, null, null, restarted, 8, 3)
            restarted.endNode()
        }
        val scope = restarted.endRestartGroup()
        if (scope == null) {
            return
        }
        // SectionWrapper re-runs this function with the same model, paddings and sheet state.
        scope.updateScope(SectionWrapper(thisRef, containerPadding, safeAreaInsets, sheetState, changed))
    }
}
