package app.reflect

/**
 * Reads the field [name] of this object by reflection, looking in its class first and then in each
 * superclass. Throws NoSuchFieldException when no class in the chain declares it.
 */
fun Any.getField(name: String): Any? {
    var type: Class<*>? = javaClass
    while (type != null) {
        val field = try {
            type.getDeclaredField(name)
        } catch (e: NoSuchFieldException) {
            type = type.superclass
            continue
        }
        field.isAccessible = true
        return field.get(this)
    }
    throw NoSuchFieldException(name)
}
