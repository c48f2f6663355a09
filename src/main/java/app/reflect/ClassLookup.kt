package app.reflect

/**
 * Looks classes up by name, for views of libraries that may not be in the app.
 */
object ClassLookup {
    /** The class named [className], or null when it is not on the class path. */
    @JvmStatic
    fun findClass(className: String): Class<*>? = try {
        Class.forName(className)
    } catch (e: ClassNotFoundException) {
        null
    } catch (e: LinkageError) {
        null
    }
}
