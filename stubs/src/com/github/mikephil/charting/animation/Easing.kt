// Stand-in for the MPAndroidChart library, which no registry serves: easing curves for chart animations.
package com.github.mikephil.charting.animation

object Easing {
    fun interface EasingFunction {
        fun getInterpolation(input: Float): Float
    }

    @JvmField
    val EaseInOutQuad = EasingFunction { t ->
        val doubled = t * 2f
        if (doubled < 1f) doubled * doubled / 2f else -((doubled - 1f) * (doubled - 3f) - 1f) / 2f
    }
}
