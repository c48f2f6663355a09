package density.compat

/**
 * Log tags of the display compat helpers.
 */
object LogTags {
    object Tag {
        const val TAG = "DisplayCutoutHelper"
    }
}
