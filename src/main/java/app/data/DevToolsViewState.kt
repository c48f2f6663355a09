package app.data

import app.core.errors.ErrorInfo

/**
 * Immutable snapshot of the developer-tools state: the three toggle flags, plus the shared loading
 * flag and an optional [error]. Driven by [DevToolsViewModel].
 *
 * @property cacheReset whether the cache reset flag is on
 * @property darkMode whether dark mode is allowed (the theme is set to AUTO when on, LIGHT when off)
 * @property orientationLocked whether the screen orientation is locked
 * @property loading whether an interaction is in flight
 * @property error a one-shot error to surface, or `null`
 */
internal class DevToolsViewState(
    val cacheReset: Boolean = false,
    val darkMode: Boolean = false,
    val orientationLocked: Boolean = true,
    val loading: Boolean = false,
    val error: ErrorInfo<*>? = null,
) {
    companion object {
        /** Initial state: cache reset and dark mode off, orientation locked, no loading, no error. */
        val EMPTY = DevToolsViewState(
            cacheReset = false,
            darkMode = false,
            orientationLocked = true,
            loading = false,
            error = null,
        )
    }

    /**
     * Value equality over all five fields; StateFlow drops a new value equal to the current one,
     * so an unchanged snapshot triggers no update.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DevToolsViewState) return false
        if (cacheReset != other.cacheReset) return false
        if (darkMode != other.darkMode) return false
        if (orientationLocked != other.orientationLocked) return false
        if (loading != other.loading) return false
        if (error != other.error) return false
        return true
    }

    /**
     * Uses the same five fields as equals, with 31 as multiplier and 0 for a null error, so equal
     * states hash equally.
     */
    override fun hashCode(): Int {
        var result = cacheReset.hashCode()
        result = 31 * result + darkMode.hashCode()
        result = 31 * result + orientationLocked.hashCode()
        result = 31 * result + loading.hashCode()
        result = 31 * result + (error?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // darkMode is printed under the label darkModeAllow.
        return "DevToolsViewState(cacheReset=$cacheReset, darkModeAllow=$darkMode, orientationLocked=$orientationLocked, loading=$loading, error=$error)"
    }
}
