package app.stores.data

import casing.isUpperCaseCharAt
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.util.capitalizeDecapitalize.CapitalizeDecapitalizeKt

/**
 * Derives a property name from an identifier that starts with prefix. Returns null for special
 * names, a bare prefix, or an invalid result.
 */
internal fun toPropertyName(
    name: Name,
    prefix: String,
    lowercaseLeading: Boolean = true,
    suffix: String? = null,
): Name? {
    // 1. Special names are ignored.
    if (name.isSpecial) return null

    val identifier = name.identifier

    // 2. If it doesn't start with `prefix`, ignore it.
    if (!identifier.startsWith(prefix) || identifier.length == prefix.length) return null

    // 3. If the char following the prefix is a lowercase letter, ignore it.
    val charAfterPrefix = identifier[prefix.length]
    // A lowercase letter after the prefix means the prefix is part of a longer word, as in
    // "getaway" with prefix "get".
    val isContinuingUppercase = charAfterPrefix in 'a'..'z'

    if (isContinuingUppercase) return null

    // 4. Try to return the property name (needs to be a valid identifier!)
    return when {
        // The suffix takes the place of the prefix with no case change: "getFoo" with suffix "is"
        // gives "isFoo".
        suffix != null -> Name.identifier("$suffix${identifier.removePrefix(prefix)}")
        // Returns the original name with its prefix kept.
        !lowercaseLeading -> name
        else -> identifier.removePrefix(prefix)
            // e.g. getJSONPath -> jsonPath, not jSONPath
            .let { n ->
                if (n.isEmpty() || !isUpperCaseCharAt(0, n)) {
                    n
                } else if (n.length == 1 || !isUpperCaseCharAt(1, n)) {
                    // A single leading capital is lowercased: "getName" gives "name".
                    if (n.isNotEmpty() && n[0] in 'A'..'Z') n[0].lowercaseChar() + n.substring(1)
                    else n
                } else {
                    val firstNonUppercaseIndex = n.indices.firstOrNull { !isUpperCaseCharAt(it, n) }
                    if (firstNonUppercaseIndex != null) {
                        // The last uppercase letter before the rest starts the next word.
                        val end = firstNonUppercaseIndex - 1
                        // With "JSONPath", the first non-uppercase index is 5, so end is 4 and
                        // "JSON" becomes "json", giving "jsonPath".
                        CapitalizeDecapitalizeKt.toLowerCaseAsciiOnly(n.substring(0, end)) + n.substring(end)
                    } else {
                        // An all-uppercase rest is lowercased whole: "getURL" gives "url".
                        CapitalizeDecapitalizeKt.toLowerCaseAsciiOnly(n)
                    }
                }
            }
            .let { n ->
                if (Name.isValidIdentifier(n))
                    Name.identifier(n)
                else null
            }
    }
}
