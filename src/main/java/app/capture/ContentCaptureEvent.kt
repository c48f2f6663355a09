/*
 * Immutable event record holding an id, a timestamp, a type value and an optional view structure.
 */
package app.capture

import app.autofill.ViewStructureHolder
import app.events.AuthViewModel

internal data class ContentCaptureEvent(
    val id: Int,
    val timestamp: Long,
    val type: AuthViewModel,
    val structureCompat: ViewStructureHolder?,
)
