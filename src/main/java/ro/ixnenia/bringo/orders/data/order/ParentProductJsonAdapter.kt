/*
 * Moshi adapter that maps JSON objects to ParentProduct and back. fromJson reads id and the two
 * flags in any order, skips unknown keys and rejects explicit nulls. A bit mask records which
 * defaulted flags appeared. When both did, the plain constructor is called; otherwise a reflected
 * default-argument constructor, cached in constructorRef, fills in the absent flags. toJson always
 * writes all three keys.
 */
package ro.ixnenia.bringo.orders.data.order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ParentProductJsonAdapter(moshi: Moshi) : JsonAdapter<ParentProduct>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "hasGroupedItems",
      "hasConfigurations")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "hasGroupedItems")

  @Volatile
  private var constructorRef: Constructor<ParentProduct>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ParentProduct").append(')')
  }

  override fun fromJson(reader: JsonReader): ParentProduct {
      var id: Long? = null
      var hasGroupedItems: Boolean? = false
      var hasConfigurations: Boolean? = false
      // Bits 1 and 2 stand for hasGroupedItems and hasConfigurations; id at bit 0 has no default
      // and never touches the mask.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> {
              id = longAdapter.fromJson(reader)
              if (id == null) {
                  throw Util.unexpectedNull("id", "id", reader)
              }
          }
          1 -> {
              hasGroupedItems = booleanAdapter.fromJson(reader)
              if (hasGroupedItems == null) {
                  throw Util.unexpectedNull("hasGroupedItems", "hasGroupedItems", reader)
              }

              // 0xfffffffd clears bit 1 (value 2) once hasGroupedItems has been read.
              mask0 = mask0 and 0xfffffffd.toInt()
          }
          2 -> {
              hasConfigurations = booleanAdapter.fromJson(reader)
              if (hasConfigurations == null) {
                  throw Util.unexpectedNull("hasConfigurations", "hasConfigurations", reader)
              }

              mask0 = mask0 and 0xfffffffb.toInt()
          }
          -1 -> reader.skipName().also {
              reader.skipValue()
          }
        }
      }
      reader.endObject()
      // 0xfffffff9 is -1 with bits 1 and 2 cleared. If only hasGroupedItems appeared, mask0 is
      // 0xfffffffb, so the reflective path runs and hasConfigurations takes its default of false.
      if (mask0 == 0xfffffff9.toInt()) {
          // All parameters with defaults are set, invoke the constructor directly
          @Suppress("UNCHECKED_CAST")
          return ParentProduct(
              id = id ?: throw Util.missingProperty("id", "id", reader),
              hasGroupedItems = hasGroupedItems!!,
              hasConfigurations = hasConfigurations!!
          )
      }
      // Reflection lookup with default arguments
      val localConstructor: Constructor<ParentProduct> = this.constructorRef ?:
          ParentProduct::class.java.getDeclaredConstructor(Long::class.java, Boolean::class.java, Boolean::class.java,
          Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the declared parameter types: the three properties, then the mask, then
      // null for the marker. A missing id throws missingProperty before the call.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader), hasGroupedItems,
          hasConfigurations, mask0, null)
  }

  override fun toJson(writer: JsonWriter, `value_`: ParentProduct?) {
      if (`value_` == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("id")
      longAdapter.toJson(writer, `value_`.id)
      writer.name("hasGroupedItems")
      booleanAdapter.toJson(writer, `value_`.hasGroupedItems)
      writer.name("hasConfigurations")
      booleanAdapter.toJson(writer, `value_`.hasConfigurations)
      writer.endObject()
  }
}
