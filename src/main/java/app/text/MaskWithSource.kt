package app.text

/**
 * Lays [source] over [mask]: every occurrence of this placeholder character in the mask takes the
 * next source character, other mask characters are copied as they are. The result ends where the
 * source runs out, so "411111" over "0000 0000" with placeholder '0' gives "4111 11".
 */
fun Char.maskWithSource(source: String, mask: String): String {
    val result = StringBuilder()
    var next = 0
    for (maskChar in mask) {
        if (next >= source.length) break
        if (maskChar == this) {
            result.append(source[next])
            next++
        } else {
            result.append(maskChar)
        }
    }
    return result.toString()
}
