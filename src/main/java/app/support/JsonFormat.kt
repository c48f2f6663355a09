/*
 * Pretty-prints a JSON-like string in a single pass. An odd count of unescaped quotes marks text
 * inside a string literal, which is copied verbatim. Outside literals, a comma or an opening
 * bracket is followed by a newline and the current indent, and a closing bracket gets its own
 * line. Spaces outside literals are dropped once nested. Any exception returns the input
 * unchanged.
 */
package app.support

@Suppress("Detekt.TooGenericExceptionCaught")
fun formatJson(spacing: Int, rawJson: String): String {
    return try {
        val whiteSpaces = " ".repeat(spacing)
        val sb = StringBuilder()
        var i = 0
        var j = 0
        var indent = 0
        var escaped = false
        for (char in rawJson) {
            // an odd number of unescaped quotes so far means we are inside a string literal
            if (char == '"' && !escaped) j++
            escaped = j % 2 == 1 && char == '\\' && !escaped

            if (j % 2 == 1) {
                sb.append(char)
            } else if (char == ',') {
                sb.append(char)
                sb.append('\n')
                sb.append(whiteSpaces.repeat(indent))
            } else if (char == ' ' && indent > 0) {
                //skip
            } else indent = appendJsonChar(rawJson, whiteSpaces, sb, char, i, indent)

            // A for-each loop gives no index, so i is kept here for appendJsonChar's neighbour
            // lookups.
            i++
        }
        sb.toString()
    } catch (ignored: Exception) {
        // Examples are a '{' as the last char, where s[index + 1] is out of range, or more closers
        // than openers, where repeat gets a negative count.
        rawJson
    }
}

fun appendJsonChar(
    s: String,
    whiteSpaces: String,
    sb: StringBuilder,
    char: Char,
    index: Int,
    indent: Int,
): Int {
    var indent = indent
    // An opener directly followed by its closer, as in "{}", falls through to the else branch and
    // stays inline. The closer checks below do the same.
    if (char == '(' && s[index + 1] != ')') {
        sb.append(char)
        sb.append('\n')
        indent++
        sb.append(whiteSpaces.repeat(indent))
    } else if (char == '{' && s[index + 1] != '}') {
        sb.append(char)
        sb.append('\n')
        indent++
        sb.append(whiteSpaces.repeat(indent))
    } else if (char == '[' && s[index + 1] != ']') {
        sb.append(char)
        sb.append('\n')
        indent++
        sb.append(whiteSpaces.repeat(indent))
    } else if (char == ']' && s[index - 1] != '[') {
        sb.append('\n')
        indent--
        sb.append(whiteSpaces.repeat(indent))
        sb.append(char)
    } else if (char == '}' && s[index - 1] != '{') {
        sb.append('\n')
        indent--
        sb.append(whiteSpaces.repeat(indent))
        sb.append(char)
    } else if (char == ')' && s[index - 1] != '(') {
        sb.append('\n')
        indent--
        sb.append(whiteSpaces.repeat(indent))
        sb.append(char)
    } else {
        sb.append(char)
    }
    return indent
}
