/*
 * Supplies the file serializer with the languages proto: an empty default instance, and parsing a
 * stored file into one.
 */
package ro.ixnenia.bringo.languages

import datastore.FileSerializer
import java.io.FileInputStream

object LanguagesParser : FileSerializer() {

    override fun defaultInstance(): LanguagesProto =
        LanguagesProto.getDefaultInstance()

    override fun readFrom(input: FileInputStream): LanguagesProto =
        LanguagesProto.parseFrom(input)
}
