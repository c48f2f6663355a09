/*
 * Carries one Citrus event name and its Bundle parameters into CitrusTracker.dispatch.
 */
package analytics

import android.os.Bundle

internal data class CitrusEvent(
        val name: String,
        val params: Bundle,
)
