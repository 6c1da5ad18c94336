package utils

/**
 * Lays value out along format: each placeholder character in format takes the next character of
 * value, every other format character is copied as it is. With format "XXX XX XX XX", placeholder
 * 'X' and value "078123456" the result is "078 12 34 56". Placeholders left once value is used up
 * are dropped; characters of value beyond the last placeholder are appended.
 */
fun replacePlaceholder(placeholder: Char, value: String, format: String): String {
    val result = StringBuilder()
    var next = 0
    for (c in format) {
        if (c == placeholder) {
            if (next < value.length) {
                result.append(value[next++])
            }
        } else {
            result.append(c)
        }
    }
    if (next < value.length) {
        result.append(value, next, value.length)
    }
    return result.toString().trim()
}
