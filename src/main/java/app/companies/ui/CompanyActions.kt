/*
 * Bundles three no-argument actions chosen by kind, each casting source and extra to what it
 * needs. Kind 0 asks a handler to delete a company, and kind 1 moves a bottom sheet toward its
 * partially expanded state. Any other kind looks up the object passed as extra in a composition's
 * slot table and returns composition.l0() joined with the traces found at that spot.
 */
package app.companies.ui

import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import app.runtime.SlotTableUtils
import app.runtime.SlotValueHolder
import app.trace.CompositionSource
import app.trace.SlotLocation
import app.trace.SlotTraces
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ro.ixnenia.bringo.companies.data.CompanyBoImpl

class CompanyActions(
    val kind: Int,
    val source: Any,
    val extra: Any?
) : Function0<Any> {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val company = source as CompanyBoImpl
                @Suppress("UNCHECKED_CAST")
                val onAction = extra as (CompanyAction) -> Unit
                // A company without an id sends no delete request, and the branch still returns
                // Unit.
                company.id?.let { id ->
                    onAction(CompanyAction.DeleteCompany(id))
                }
                return Unit
            }

            1 -> {
                val sheetState = source as SheetState
                val scope = extra as CoroutineScope
                // confirmValueChange is asked first whether PartiallyExpanded is allowed. Only
                // then is partialExpand, a suspend call, launched in scope, so invoke returns
                // without waiting for the animation.
                if (sheetState.anchoredDraggableState.confirmValueChange(SheetValue.PartiallyExpanded)) {
                    scope.launch { sheetState.partialExpand() }
                    return true
                }
                return true
            }

            else -> {
                val composition = (source as CompositionSource).composition
                val slotTable = composition.c
                // When composition.C is false, the search is skipped and an empty list comes back.
                if (!composition.C) {
                    return emptyList<Any?>()
                }

                // Find the group, and the slot if not the group's node, holding the value directly or wrapped.
                var location: SlotLocation? = null
                val reader = slotTable.k()
                try {
                    var group = 0
                    search@ while (group < slotTable.b) {
                        if (reader.l(group)) {
                            val node = reader.n(group)
                            // Matches are by identity (===), so an equal but distinct object is
                            // not found.
                            if (node === extra || (node as? SlotValueHolder)?.value === extra) {
                                location = SlotLocation(group, null)
                                break
                            }
                        }
                        val groups = reader.b
                        val slotStart = SlotTableUtils.slotStart(group, groups)
                        val next = group + 1
                        // A group's slots end where the next group's slots begin.
                        val slotCount = (if (next < reader.c) groups[next * 5 + 4] else reader.e) - slotStart
                        var slot = 0
                        while (slot < slotCount) {
                            val value = reader.h(group, slot)
                            if (value === extra || (value as? SlotValueHolder)?.value === extra) {
                                location = SlotLocation(group, slot)
                                // Breaking the labelled outer loop ends the whole search at the
                                // first matching slot.
                                break@search
                            }
                            slot++
                        }
                        group++
                    }
                } finally {
                    // The finally block runs reader.c() whether the loop ends, breaks or throws.
                    reader.c()
                }

                val found = location
                if (found != null) {
                    val group = found.group
                    val slot = found.slot
                    val traces: Collection<Any?> = if (!composition.C) {
                        emptyList()
                    } else {
                        val traceReader = slotTable.k()
                        try {
                            SlotTraces.collect(traceReader, group, slot)
                        } finally {
                            traceReader.c()
                        }
                    }
                    // A node match passes a null slot to SlotTraces.collect. With no match at all,
                    // the result is an empty list.
                    return composition.l0() + traces
                }
                return emptyList<Any?>()
            }
        }
    }
}
