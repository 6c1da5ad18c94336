// Stand-in for the MPAndroidChart library, which no registry serves: the legend of a chart.
package com.github.mikephil.charting.components

class Legend {
    var isEnabled: Boolean = true
}
