/*
 * Turns a single-item Mapper into a suspend list mapper, and builds a Firebase console performance
 * link.
 */
package mapper.list

fun <T, R> Mapper<T, R>.asListMapper(): suspend (List<T>) -> List<R> = { list ->
    list.map {
        map(it)
    }
}
fun firebaseConsoleUrl(projectId: String, appId: String): String {
    return "https://console.firebase.google.com/project/$projectId/performance/app/android:$appId"
}
