package app.di2

import app.network3.DependencyContainer

// Looks up an instance of the given service class in the container
object ServiceLocatorResolver {
    /**
     * name and cls are ignored; the lookup uses only the service class.
     */
    @JvmStatic
    fun resolve(container: DependencyContainer, name: String, service: Class<*>, cls: String): Any =
        container.get(service)
}
