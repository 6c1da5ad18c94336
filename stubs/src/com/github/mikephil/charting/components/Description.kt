// Stand-in for the MPAndroidChart library, which no registry serves: the description label of a chart.
package com.github.mikephil.charting.components

class Description {
    var isEnabled: Boolean = true
}
