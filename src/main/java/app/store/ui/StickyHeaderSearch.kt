/*
 * Sticky grid header for a store group. It emits one full-width node whose background colour comes
 * from a theme composition local, and the node holds the group name between elements 10 dp and 20
 * dp tall, followed by a search field. The field's value is always an empty string, and its change
 * handler is a SearchChangeHandler remembered once. A remembered SearchAction, built from the
 * group and onSearch, goes into the field's modifier. Node emission runs in order: start, create
 * or reuse, set the measure policy, locals, key hash and modifier, compose the children, then end.
 */
package app.store.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import app.store.mapper.StoreGroup
import app.ui.components2.SearchFieldComponent
import ro.ixnenia.bringo.ma.R

class StickyHeaderSearch(
    private val header: StoreGroup,
    private val onSearch: (Any) -> Unit
) : (LazyGridItemScope, Int, Composer, Int) -> Unit {

    override fun invoke(
        row: LazyGridItemScope,
        index: Int,
        composer: Composer,
        flags: Int
    ) {
        // With four parameters the skip test uses bit 0x80: the body is skipped only when 0x80 is
        // set and bit 1 is clear.
        if (composer.shouldExecute((flags and 0x81) != 128, flags and 1)) {
            // Full-width column node with the themed background.
            val columnModifier = Modifier.fillMaxWidth(1f).background(composer.consume(h1.z1_2.a).n, RectangleShape)
            val measurePolicy = g0.v_2.a(g0.e_2.c, z1.c_2.a_2.n, composer, 48)
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materializeModifier(columnModifier)
            val factory = ComposeUiNode.Constructor
            // Composing a node needs an applier; invalidApplier is called when there is none.
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            // First composition creates the node; later passes reuse the existing one, so the
            // Updater calls below apply to it.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only on insertion or when the stored value differs.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                x.q0_2.a(keyHash, composer, keyHash, setKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
            g0.s2_2.a(composer, Modifier.height(10.dp))
            val group = header
            val title = group.name
            val style = composer.consume(h1.dm_2.a).f
            h1.yk_2.b(title, null, 0L, 0L, o3.e0_2.h, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 1572864, 0, 131006)
            g0.s2_2.a(composer, Modifier.height(20.dp))
            val searchModifier = Modifier.padding(horizontal = GridHorizontalPadding)
            val onSearch = this.onSearch
            // searchAction is rebuilt when onSearch changes or a different group instance arrives.
            val invalid = composer.changed(onSearch) or composer.changedInstance(group)
            var searchAction = composer.rememberedValue()
            if (invalid || searchAction === Composer.Empty) {
                searchAction = SearchAction(group, onSearch)
                composer.updateRememberedValue(searchAction)
            }
            val clickableModifier = androidx.compose.foundation.b_2.d(15, searchModifier, null, searchAction as () -> Unit, false)
            val hint = f3.e_2.c(R.string.common_search_anything, composer)
            // Remembered with no inputs, so one handler serves every recomposition.
            val onValueChange = composer.rememberedValue().takeIf { mark ->
                mark !== Composer.Empty
            } ?: SearchChangeHandler().also {
                composer.updateRememberedValue(it)
            }
            SearchFieldComponent.SearchField(
                modifier = clickableModifier,
                placeholder = hint,
                value = "",
                showSearch = true,
                showNotification = false,
                onValueChange = onValueChange as (String) -> Unit,
                notificationCount = null,
                notificationBadgeStyle = null,
                composer = composer,
                mutations = 200064,
                support = 208
            )
            pz.c0_2.c(Modifier, 8f, composer)
            // Closes the node started above; every element composed in between belongs to it.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
