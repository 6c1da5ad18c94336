// Stand-in for the MPAndroidChart library, which no registry serves: the slices of a pie chart and their colours.
package com.github.mikephil.charting.data

/** Colours pair with entries by index and repeat when there are fewer colours than entries. */
class PieDataSet(val entries: List<PieEntry>, val label: String?) {
    var colors: List<Int> = emptyList()

    var isDrawValuesEnabled: Boolean = true
        private set

    fun setDrawValues(enabled: Boolean) {
        isDrawValuesEnabled = enabled
    }
}
