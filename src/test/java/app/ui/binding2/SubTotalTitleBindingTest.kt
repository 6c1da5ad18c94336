/*
 * Checks that the cart subtotal layout, inflated as a TitleBinding, shows the text of a
 * SubtotalInfo once bindings run.
 */
package app.ui.binding2

import android.app.Application
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import be.dralera.my.R
import cart.rows.SubtotalInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The subtotal row shows the subtotal of the row model it is bound to.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SubTotalTitleBindingTest {

    @Test
    fun theSubtotalValueIsShown() {
        val binding = DataBindingUtil.inflate<TitleBinding>(
            LayoutInflater.from(RuntimeEnvironment.getApplication()), R.layout.item_cart_subtotal, null, false
        )!!

        // The variable is set by the raw id 31; the title is filled only if that id is the one the
        // layout reads its model from.
        binding.setVariable(31, SubtotalInfo("€ 12,50"))
        binding.executePendingBindings()

        // The text arrives unchanged, so the binding adds no formatting of its own.
        assertEquals("€ 12,50", binding.title.text.toString())
    }
}
