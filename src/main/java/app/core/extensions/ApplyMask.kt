package app.core.extensions

/**
 * Lays text over mask: each placeholder character takes the next character of text and every other
 * mask character is copied as it is. It stops when text runs out, so "41111111" over
 * "0000 0000 0000 0000" with placeholder '0' gives "4111 1111". An empty mask returns text as it
 * is, and text beyond the mask's placeholders is cut off.
 */
fun applyMask(placeholder: Char, text: String, mask: String): String {
    if (mask.isEmpty()) return text
    val result = StringBuilder()
    var index = 0
    for (maskChar in mask) {
        if (index >= text.length) break
        if (maskChar == placeholder) {
            result.append(text[index])
            index++
        } else {
            result.append(maskChar)
        }
    }
    return result.toString()
}
