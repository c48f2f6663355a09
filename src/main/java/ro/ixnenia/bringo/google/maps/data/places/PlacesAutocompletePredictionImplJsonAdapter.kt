/*
 * Converts a PlacesAutocompletePredictionImpl to and from JSON with Moshi. Four keys are required:
 * if one of them holds an explicit JSON null, reading fails as soon as it is read, and if it is
 * absent, reading fails after the object has been closed. place_id, reference and types are
 * optional and pass null through. One String adapter reads and writes both place_id and reference,
 * and description has its own String adapter.
 */
package ro.ixnenia.bringo.google.maps.data.places

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PlacesAutocompletePredictionImplJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PlacesAutocompletePredictionImpl>() {
  /**
   * The index of each name is what selectName returns, so it must stay in step with the branches 0
   * to 6 below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "description",
      "matched_substrings",
      "place_id",
      "reference",
      "structured_formatting",
      "terms",
      "types")

  private val descriptionAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "description")

  private val matchedSubstringsAdapter: JsonAdapter<List<MatchedSubstringImpl>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MatchedSubstringImpl::class.java),
      emptySet(), "matchedSubstrings")

  /**
   * This adapter also handles reference, which is why the reference branches in fromJson and
   * toJson call placeIdAdapter.
   */
  private val placeIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "placeId")

  private val structuredFormattingAdapter: JsonAdapter<StructuredFormattingImpl> =
      moshi.adapter(StructuredFormattingImpl::class.java, emptySet(), "structuredFormatting")

  private val termsAdapter: JsonAdapter<List<TermImpl>> = moshi.adapter(Types.newParameterizedType(List::class.java, TermImpl::class.java),
      emptySet(), "terms")

  private val typesAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "types")

  override fun fromJson(reader: JsonReader): PlacesAutocompletePredictionImpl {
    var description: String? = null
    var matchedSubstrings: List<MatchedSubstringImpl>? = null
    var placeId: String? = null
    var reference: String? = null
    var structuredFormatting: StructuredFormattingImpl? = null
    var terms: List<TermImpl>? = null
    var types: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An index of -1 means the key is unknown, and it is skipped along with its value.
      when (reader.selectName(options)) {
        // An explicit {"description": null} throws unexpectedNull here, naming both the Kotlin
        // property and the JSON key, before any later keys are read.
        0 -> description = descriptionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "description", "description", reader)
        1 -> matchedSubstrings = matchedSubstringsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("matchedSubstrings", "matched_substrings", reader)
        // A null here is accepted, because placeId is nullable in the model.
        2 -> placeId = placeIdAdapter.fromJson(reader)
        3 -> reference = placeIdAdapter.fromJson(reader)
        4 -> structuredFormatting = structuredFormattingAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("structuredFormatting", "structured_formatting", reader)
        5 -> terms = termsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("terms", "terms",
            reader)
        6 -> types = typesAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys that were never seen are still null here, and missingProperty is thrown for them in
    // argument order: an object with only "description" fails on matchedSubstrings first.
    return PlacesAutocompletePredictionImpl(
        description = description ?: throw Util.missingProperty("description", "description", reader),
        matchedSubstrings = matchedSubstrings ?: throw Util.missingProperty("matchedSubstrings",
            "matched_substrings", reader),
        placeId = placeId,
        reference = reference,
        structuredFormatting = structuredFormatting ?: throw
            Util.missingProperty("structuredFormatting", "structured_formatting", reader),
        terms = terms ?: throw Util.missingProperty("terms", "terms", reader),
        types = types
    )
  }

  override fun toJson(writer: JsonWriter, value: PlacesAutocompletePredictionImpl?) {
    // A null root value is rejected, so nullable values need the nullSafe wrapper.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("description")
    descriptionAdapter.toJson(writer, value.description)
    writer.name("matched_substrings")
    matchedSubstringsAdapter.toJson(writer, value.matchedSubstrings)
    writer.name("place_id")
    placeIdAdapter.toJson(writer, value.placeId)
    writer.name("reference")
    placeIdAdapter.toJson(writer, value.reference)
    writer.name("structured_formatting")
    structuredFormattingAdapter.toJson(writer, value.structuredFormatting)
    writer.name("terms")
    termsAdapter.toJson(writer, value.terms)
    writer.name("types")
    typesAdapter.toJson(writer, value.types)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(${"PlacesAutocompletePredictionImpl"})"
}
