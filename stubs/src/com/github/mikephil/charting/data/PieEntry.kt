// Stand-in for the MPAndroidChart library, which no registry serves: one slice value of a pie chart.
package com.github.mikephil.charting.data

/** [value] and [y] are the same number. */
class PieEntry(var y: Float) {
    val value: Float
        get() = y
}
