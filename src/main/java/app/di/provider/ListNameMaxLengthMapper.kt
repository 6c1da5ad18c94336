/*
 * Reads the list-name length limit from config; a missing key gives null and non-numeric text
 * throws.
 */
package app.di.provider

object ListNameMaxLengthMapper : (Map<String, String>) -> Int? {
    override fun invoke(config: Map<String, String>): Int? {
        return config["validation.rule.maxLength.generic.listName"]
            ?.toInt()
    }
}
