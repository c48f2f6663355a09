package ro.ixnenia.bringo.languages

import datastore.ActivityRetainedComponentBase
import java.io.FileInputStream

object LanguagesParser : ActivityRetainedComponentBase<LanguagesProto>() {

    override val defaultInstance: LanguagesProto
        get() = LanguagesProto.getDefaultInstance()

    /**
     * Reads the whole stream as one message. A parse failure from parseFrom propagates to the
     * caller.
     */
    override fun parseInput(input: FileInputStream): LanguagesProto =
        LanguagesProto.parseFrom(input)
}
