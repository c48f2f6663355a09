/*
 * Converts MaintenanceStatusDto to and from a JSON object keyed by maintenanceMode and
 * maintenanceMessage. Both constructor parameters are nullable, so no presence mask is needed: a
 * missing key and an explicit null both give null. Unknown keys are skipped. toJson always writes
 * both keys and emits null for absent values.
 */
package ro.ixnenia.bringo.network.maintenance.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class MaintenanceStatusDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MaintenanceStatusDto>() {
  /**
   * Index 0 maps to maintenanceMode and index 1 to maintenanceMessage in the when inside fromJson.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("maintenanceMode", "maintenanceMessage")

  /**
   * The boxed Boolean type lets a JSON null decode to null instead of failing as a primitive
   * would.
   */
  private val maintenanceModeAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "maintenanceMode")

  private val maintenanceMessageAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "maintenanceMessage")

  override fun fromJson(reader: JsonReader): MaintenanceStatusDto {
    var maintenanceMode: Boolean? = null
    var maintenanceMessage: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> maintenanceMode = maintenanceModeAdapter.fromJson(reader)
        1 -> maintenanceMessage = maintenanceMessageAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the same key repeats in the input, the value read last is the one kept.
    return MaintenanceStatusDto(
        maintenanceMode = maintenanceMode,
        maintenanceMessage = maintenanceMessage,
    )
  }

  override fun toJson(writer: JsonWriter, value: MaintenanceStatusDto?) {
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("maintenanceMode")
    maintenanceModeAdapter.toJson(writer, value.maintenanceMode)
    writer.name("maintenanceMessage")
    maintenanceMessageAdapter.toJson(writer, value.maintenanceMessage)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("MaintenanceStatusDto").append(')') }
}
