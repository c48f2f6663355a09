package app.loyalty.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.LayoutWeightElement
import app.loyalty.PointsHistoryViewState
import app.loyalty.ui2.EmptyListKt
import ro.ixnenia.bringo.ma.R
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

/**
 * Column of point-history rows. It shows the empty-list message only when the list is present but
 * empty.
 */
class PointsHistoryScreen(
    val screen: PointsHistoryViewState
) : kotlin.jvm.functions.Function3 {
    override fun invoke(scope: Any?, composerParam: Any?, changedParam: Any?): Any {
        val composer = composerParam as androidx.compose.runtime.Composer
        val changed = changedParam as Int
        // The body runs unless the changed bits say nothing changed and skipping is allowed; in
        // that case composer.skipToGroupEnd() skips it.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val modifier = androidx.compose.ui.Modifier
            val columnModifier = (modifier.padding(horizontal = 20.dp)
                    .k(androidx.compose.ui.Modifier.fillMaxSize())).verticalScroll(androidx.compose.foundation.rememberScrollState())
            val measurePolicy = androidx.compose.foundation.layout.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, composer, 0)
            val compositeKeyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materialize(columnModifier)
            // Emits the column layout node: factory, measure policy, locals, key hash, modifier
            val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
            if (composer.applier == null) {
                androidx.compose.runtime.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // Inserting creates a new node; otherwise the existing node is reused.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only on insert or when it differs, which avoids redundant
            // writes.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                x.q0_2.a(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(materialized, androidx.compose.ui.node.ComposeUiNode.SetModifier)
            val list = screen.pointsList
            // A null list shows neither the message nor any rows. The message sits between two
            // weight-1 spacers, which share the free height equally and centre it vertically.
            if (list != null && list.isEmpty()) {
                // Each branch opens a group with its own key so the branches keep separate state.
                // The following composer.endReplaceGroup() closes that group.
                composer.startReplaceGroup(-1661350119)
                if (!(1.0f > 0.0)) {
                    throw IllegalArgumentException("invalid weight; must be greater than zero")
                }
                androidx.compose.foundation.layout.Spacer(LayoutWeightElement(1.0f, true), composer, 0)
                EmptyListKt.showEmptyList(
                    modifier.fillMaxWidth(1.0f),
                    androidx.compose.ui.res.stringResource(R.string.loyalty_empty_points_list, composer),
                    composer,
                    6
                )
                if (!(1.0f > 0.0)) {
                    throw IllegalArgumentException("invalid weight; must be greater than zero")
                }
                androidx.compose.foundation.layout.Spacer(LayoutWeightElement(1.0f, true), composer, 0)
            } else {
                composer.startReplaceGroup(-1663910502)
            }
            composer.endReplaceGroup()
            if (list == null) {
                composer.startReplaceGroup(-1661025736)
            } else {
                composer.startReplaceGroup(-1661025735)
                list.forEachIndexed { i, item ->
                    SectionRendererKt.SectionRenderer(
                        item.date,
                        item.name,
                        item.points,
                        composer, 0
                    )
                    // Dividers go only between rows: n rows get n-1 dividers, so 3 rows get 2.
                    if (list.lastIndex != i) {
                        composer.startReplaceGroup(-311248664)
                        androidx.compose.material3.HorizontalDivider(null, 0.0f, 0L, composer, 0, 7)
                    } else {
                        composer.startReplaceGroup(-314432829)
                    }
                    composer.endReplaceGroup()
                }
            }
            composer.endReplaceGroup()
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
