package app.locale

import java.util.Locale

// Wraps a locale so that equality and hashing follow its language tag.
class LocaleKey(val locale: Locale) {
    /**
     * Two keys are equal only when their locales' language tags match exactly.
     */
    override fun equals(other: Any?): Boolean {
        return when {
           other == null -> false
           other !is LocaleKey -> false
           this === other -> true
           else -> {
              other.locale.toLanguageTag().equals(locale.toLanguageTag())
           }
        }
    }
    /**
     * Hashes the same tag that equals compares, so equal keys always hash alike.
     */
    override fun hashCode(): Int {
        return locale.toLanguageTag().hashCode()
    }

    override fun toString(): String {
        return  locale.toLanguageTag()
    }

}
