/*
 * Shows a basket widget inflated from view_cart, made of a progress bar, a text label and an icon.
 * Callers pass a State to update to switch between loading and showing a value, and call
 * updateCartIcon to show or remove the icon. A LayoutTransition is set on the container right
 * after inflation.
 */
package be.dralera.core.view.cart

import android.animation.LayoutTransition
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.BounceInterpolator
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import be.dralera.core.module.R

class CartView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    val progressBar: ProgressBar
    val cartText: TextView
    val cartIcon: ImageView
    val bounceAnimator: ObjectAnimator

    init {
        // The layout must be inflated into this view before the lookups below; each !! throws a
        // NullPointerException if view_cart lacks the matching id.
        View.inflate(context, R.layout.view_cart, this)
        layoutTransition = LayoutTransition()
        progressBar = findViewById<ProgressBar>(R.id.cart_progress)!!
        cartText = findViewById<TextView>(R.id.cart_text)!!
        cartIcon = findViewById<ImageView>(R.id.cart_icon)!!
        // Moves the icon's translationY through -15, 10, -5 and 5 pixels over 1000 ms with a
        // bounce; nothing in this class starts it.
        bounceAnimator = ObjectAnimator().apply {
            setFloatValues(-15f, 10f, -5f, 5f)
            setTarget(cartIcon)
            setPropertyName("translationY")
            interpolator = BounceInterpolator()
            duration = 1000
        }
    }

    /**
     * Idle shows the progress bar while the basket loads. Hide ends the loading: the bar goes and
     * the basket label shows. SilentValueUpdate only changes the label.
     */
    fun update(state: State) {
        when (state) {
            is State.Idle -> {
                progressBar.visibility = View.VISIBLE
                // INVISIBLE rather than GONE keeps the label's space, so the layout does not shift
                // while loading.
                cartText.visibility = View.INVISIBLE
            }
            is State.Hide -> {
                progressBar.visibility = View.GONE
                cartText.visibility = View.VISIBLE
                cartText.text = state.value
            }
            is State.SilentValueUpdate -> cartText.text = state.value
        }
    }

    /**
     * The basket icon shows only while the basket feature toggle is on.
     */
    fun updateCartIcon(enabled: Boolean) {
        cartIcon.visibility = if (enabled) View.VISIBLE else View.GONE
    }

    /**
     * Sealed, so the when in update covers every case without an else branch.
     */
    sealed class State {
        data class Hide(val value: String) : State()
        data class SilentValueUpdate(val value: String) : State()
        object Idle : State()
    }
}
