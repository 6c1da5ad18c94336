/*
 * Reads the list-name maxLength rule as an Int; a missing key gives null, and a non-numeric value
 * throws.
 */
package rx

internal object ListNameMaxLengthMapper : (Map<String, String>) -> Int? {
    override fun invoke(input: Map<String, String>): Int? =
        input["validation.rule.maxLength.generic.listName"]?.toInt()
}
