package routing

/**
 * Marks a route that holds {placeholders} rather than concrete values.
 */
@Target(AnnotationTarget.PROPERTY_GETTER)
@Retention(AnnotationRetention.SOURCE)
annotation class RouteTemplate
