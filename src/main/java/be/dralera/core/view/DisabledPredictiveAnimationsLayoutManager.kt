/*
 * Vertical linear layout manager for RecyclerView that reports no support for predictive item
 * animations.
 */
package be.dralera.core.view

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Layout Manager which disables predictive animations.
 */
class DisabledPredictiveAnimationsLayoutManager(context: Context) : LinearLayoutManager(context) {

    override fun supportsPredictiveItemAnimations() = false
}
