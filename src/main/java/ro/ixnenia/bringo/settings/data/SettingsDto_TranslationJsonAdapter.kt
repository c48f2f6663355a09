/*
 * Converts between JSON objects and SettingsDto.Translation, which carries ten nullable strings.
 * fromJson reads each known key with one shared String delegate and clears that key's bit in a
 * mask. If all ten keys were seen it calls the constructor directly; otherwise it reflectively
 * calls Kotlin's default-argument constructor so missing keys get their declared defaults. toJson
 * writes all ten back under the same keys. The JSON key "precompleteOrderMessage" has a lowercase
 * c while the property is preCompleteOrderMessage, and both directions keep that mapping.
 */
package ro.ixnenia.bringo.settings.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SettingsDto_TranslationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SettingsDto.Translation>() {
    @Volatile
    private var constructorRef: Constructor<SettingsDto.Translation>? = null

    /**
     * A key's position here is its selectName index and its mask bit (index n clears 1 shl n). The
     * order must match the branches below and the constructor's parameter order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "locale",
        "updateAppTitle",
        "updateAppMessage",
        "precompleteOrderMessage",
        "completeOrderMessage",
        "systemOverloadMessage",
        "maintenanceMessage",
        "greetingMessage",
        "sgrCollectDescription",
        "pointsPayDescription",
    )

    /**
     * This one nullable String delegate serves all ten keys, although it was requested under the
     * name locale.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, kotlin.collections.emptySet(), "locale")

    override fun toString(): String = "GeneratedJsonAdapter(${"SettingsDto.Translation"})"

    override fun fromJson(reader: JsonReader): SettingsDto.Translation {
        var locale: String? = null
        var updateAppTitle: String? = null
        var updateAppMessage: String? = null
        var precompleteOrderMessage: String? = null
        var completeOrderMessage: String? = null
        var systemOverloadMessage: String? = null
        var maintenanceMessage: String? = null
        var greetingMessage: String? = null
        var sgrCollectDescription: String? = null
        var pointsPayDescription: String? = null
        // Starts as all ones; reading key n clears bit n, so any bit from 0 to 9 still set at the
        // end marks an absent key.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is skipped together with its whole value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null still clears the bit, so it overrides the default with
                    // null.
                    locale = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0001.inv()
                }
                1 -> {
                    updateAppTitle = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0002.inv()
                }
                2 -> {
                    updateAppMessage = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0004.inv()
                }
                3 -> {
                    // The lowercase-c JSON key lands in the constructor's preCompleteOrderMessage
                    // parameter.
                    precompleteOrderMessage = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0008.inv()
                }
                4 -> {
                    completeOrderMessage = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0010.inv()
                }
                5 -> {
                    systemOverloadMessage = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0020.inv()
                }
                6 -> {
                    maintenanceMessage = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0040.inv()
                }
                7 -> {
                    greetingMessage = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0080.inv()
                }
                8 -> {
                    sgrCollectDescription = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0100.inv()
                }
                9 -> {
                    pointsPayDescription = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0200.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffc00 has bits 0 through 9 clear, so it matches only when all ten keys were read. A
        // payload with just "locale" and "greetingMessage" leaves 0xffffff7e, which does not match
        // and takes the reflective path.
        return if (mask0 == 0xfffffc00.toInt()) {
            SettingsDto.Translation(
                locale = locale,
                updateAppTitle = updateAppTitle,
                updateAppMessage = updateAppMessage,
                preCompleteOrderMessage = precompleteOrderMessage,
                completeOrderMessage = completeOrderMessage,
                systemOverloadMessage = systemOverloadMessage,
                maintenanceMessage = maintenanceMessage,
                greetingMessage = greetingMessage,
                sgrCollectDescription = sgrCollectDescription,
                pointsPayDescription = pointsPayDescription,
            )
        } else {
            // The signature is ten String parameters, one Int mask and the marker. It must track
            // the Translation constructor exactly, or the lookup throws NoSuchMethodException.
            val localConstructor: Constructor<SettingsDto.Translation> = this.constructorRef ?:
                SettingsDto.Translation::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // Bits still set in the mask make those parameters take their declared defaults; the
            // null fills the marker slot.
            localConstructor.newInstance(
                locale,
                updateAppTitle,
                updateAppMessage,
                precompleteOrderMessage,
                completeOrderMessage,
                systemOverloadMessage,
                maintenanceMessage,
                greetingMessage,
                sgrCollectDescription,
                pointsPayDescription,
                mask0,
                null,
            )
        }
    }

    /**
     * Writes all ten properties as one object. A null value throws instead of emitting JSON null.
     */
    override fun toJson(writer: JsonWriter, value: SettingsDto.Translation?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("locale")
        stringAdapter.toJson(writer, value.locale)
        writer.name("updateAppTitle")
        stringAdapter.toJson(writer, value.updateAppTitle)
        writer.name("updateAppMessage")
        stringAdapter.toJson(writer, value.updateAppMessage)
        // Writes the lowercase-c key that fromJson expects, not the property's spelling.
        writer.name("precompleteOrderMessage")
        stringAdapter.toJson(writer, value.preCompleteOrderMessage)
        writer.name("completeOrderMessage")
        stringAdapter.toJson(writer, value.completeOrderMessage)
        writer.name("systemOverloadMessage")
        stringAdapter.toJson(writer, value.systemOverloadMessage)
        writer.name("maintenanceMessage")
        stringAdapter.toJson(writer, value.maintenanceMessage)
        writer.name("greetingMessage")
        stringAdapter.toJson(writer, value.greetingMessage)
        writer.name("sgrCollectDescription")
        stringAdapter.toJson(writer, value.sgrCollectDescription)
        writer.name("pointsPayDescription")
        stringAdapter.toJson(writer, value.pointsPayDescription)
        writer.endObject()
    }
}
