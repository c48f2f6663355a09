package app.settings2

/**
 * The user's choice of light or dark look; AUTO follows the system. [value] is what the local
 * settings store.
 */
enum class ThemeMode(val value: Int) {
    AUTO(0),
    LIGHT(1),
    DARK(2);

    companion object {
        val modes: List<ThemeMode> = entries
    }
}
