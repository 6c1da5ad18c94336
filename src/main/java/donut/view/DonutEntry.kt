/*
 * A donut chart slice: a percentage and a color string, compared and hashed by value.
 */
package donut.view

class DonutEntry(val percentage: Float, val color: String) {


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DonutEntry) return false

        // Using compareTo instead of == keeps equality consistent with Float.hashCode. NaN equals
        // NaN, while 0.0f and -0.0f are unequal.
        if (percentage.compareTo(other.percentage) != 0) return false
        if (color != other.color) return false

        return true
    }

    override fun hashCode(): Int {
        var result = percentage.hashCode()
        result = 31 * result + color.hashCode()
        return result
    }

    override fun toString(): String {
        return "DonutEntry(percentage=$percentage, color=$color)"
    }

}
