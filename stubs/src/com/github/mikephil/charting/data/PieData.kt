// Stand-in for the MPAndroidChart library, which no registry serves: what a pie chart shows.
package com.github.mikephil.charting.data

class PieData(val dataSet: PieDataSet)
