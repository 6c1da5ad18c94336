/*
 * Looks up the Donut's PieChart by id on each call. The !! throws when the chart is absent.
 */
package donut.view

import be.dralera.tools.donut.Donut
import be.dralera.tools.donut.R
import com.github.mikephil.charting.charts.PieChart

class DonutChartProvider(private val donut: Donut) : () -> PieChart {
    override fun invoke(): PieChart {
        return donut.findViewById<PieChart>(R.id.chart)!!
    }
}
