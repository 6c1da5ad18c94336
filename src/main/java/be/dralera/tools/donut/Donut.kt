/*
 * Custom FrameLayout that inflates a layout holding a pie chart and three text views, and shows
 * percentage entries as a coloured ring. The constructor inflates the layout before setupChart
 * configures the chart, because the lazy view lookups need the inflated children. Callers then
 * feed entries through setData, clear them with reset, and set each label separately. A null label
 * hides its view.
 */
package be.dralera.tools.donut

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.binding.combine.setVisibleOrGone
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import donut.view.DonutEntry

class Donut(
  context: Context,
  attrs: AttributeSet?,
) : FrameLayout(context, attrs, 0) {

  /**
   * Each view is looked up once, on first access; the !! throws if the inflated layout lacks the
   * id.
   */
  private val chart by lazy { findViewById<PieChart>(R.id.donut_chart)!! }
  private val topTextView by lazy { findViewById<TextView>(R.id.donut_top_text)!! }
  private val middleTextView by lazy { findViewById<TextView>(R.id.donut_middle_text)!! }
  private val bottomTextView by lazy { findViewById<TextView>(R.id.donut_bottom_text)!! }

  init {
    View.inflate(context, R.layout.view_donut, this)
    setupChart()
  }

  fun setupChart() {
    chart.apply {
      setUsePercentValues(true)
      description.isEnabled = false
      setDrawEntryLabels(false)
      holeRadius = 56f
      isRotationEnabled = false
      isHighlightPerTapEnabled = false
      legend.isEnabled = false
      animateY(1400, Easing.EaseInOutQuad)
    }
  }

  fun setData(donutEntries: List<DonutEntry>) {
    val pieEntries = donutEntries.map { PieEntry(it.percentage) }

    // Hack, in order to display a 'no data' situation
    if (pieEntries.all { it.value == 0f }) {
      // All-zero input would draw nothing, so each slice gets weight 1; for example, three zero
      // entries become three equal thirds, each in its own colour.
      pieEntries.forEach { it.y = 1f }
    }

    // Colours are parsed per entry in the same order as the slices; parseColor throws
    // IllegalArgumentException on a malformed string.
    val colors = donutEntries.map { Color.parseColor(it.color) }

    val pieDataSet = PieDataSet(pieEntries, null).apply {
      this.colors = colors
      setDrawValues(false)
    }

    val pieData = PieData(pieDataSet)
    chart.data = pieData
    chart.invalidate()
  }

  // Drops the entries, so the next state starts from an empty ring.
  fun reset() {
    chart.data = null
    chart.invalidate()
  }

  fun setTopText(text: String?) {
    topTextView.text = text
    topTextView.setVisibleOrGone(text != null)
  }

  fun setMiddleText(text: String?) {
    middleTextView.text = text
    middleTextView.setVisibleOrGone(text != null)
  }

  fun setBottomText(text: String?) {
    bottomTextView.text = text
    bottomTextView.setVisibleOrGone(text != null)
  }

  override fun setEnabled(enabled: Boolean) {
    super.setEnabled(enabled)
    val opacity = if (enabled) 1f else 0.3f
    chart.alpha = opacity
  }

  fun setTopColor(colorId: Int) {
    topTextView.setTextColor(context.resources.getColor(colorId, null))
  }
}
