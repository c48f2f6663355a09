package app.logging2

import ar.h0_2
import ar.r_2
import java.lang.reflect.Type

class LoggingAdapterFactory constructor(
  val logger: AppStartLogger,
) : r_2.e_2 {

  override fun a(type: Type, annotations: Set<Annotation>, moshi: h0_2): r_2<*> {
    val delegate = moshi.c<Any>(this, type, annotations)
    // Wraps every type, so parse failures fall back instead of throwing.
    return SafeJsonAdapter(delegate, this, type)
  }
}
