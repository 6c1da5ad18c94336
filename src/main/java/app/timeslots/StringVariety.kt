/*
 * Holds a nullable resource ID and a nullable text, and equals and hashCode compare both fields
 * one by one.
 */
package app.timeslots

class StringVariety(
    val resId: Int?,
    val text: String?,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is StringVariety) {
            return false
        }
        if (resId != other.resId) {
            return false
        }
        if (text != other.text) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // A null field counts as 0, so resId 2 with text null hashes to 31 * 2 + 0 = 62.
        var result = resId ?: 0
        result = 31 * result + (text?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "StringVariety(resId=$resId, text=$text)"
    }
}
