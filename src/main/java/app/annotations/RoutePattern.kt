package app.annotations

/** Marks a route getter whose value is a pattern with {argument} placeholders. */
@Target(AnnotationTarget.PROPERTY_GETTER)
@Retention(AnnotationRetention.BINARY)
annotation class RoutePattern
