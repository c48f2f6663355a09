package app.core.errors

/** Errors named by where they come from. */
object ErrorSource {
    /** Data stored on the device could not be read. */
    class LocalStorage : ErrorInfo.Message()
}
