/*
 * Fetches the Donut's top-text TextView on each invoke. The !! fails if it is absent.
 */
package donut.view

import android.widget.TextView
import be.dralera.tools.donut.Donut
import be.dralera.tools.donut.R

class DonutTopTextProvider(private val donut: Donut) : () -> TextView {
    override fun invoke(): TextView {
        return donut.findViewById<TextView>(R.id.topText)!!
    }
}
