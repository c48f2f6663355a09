/*
 * Wraps the adapter Moshi would otherwise pick, found by skipping this factory, in a
 * SafeJsonAdapter for every type.
 */
package app.logging2

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import java.lang.reflect.Type

class LoggingAdapterFactory constructor(
  val logger: AppStartLogger,
) : JsonAdapter.Factory {

  override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*> {
    val delegate = moshi.nextAdapter<Any>(this, type, annotations)
    return SafeJsonAdapter(delegate, this, type)
  }
}
