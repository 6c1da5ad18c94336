/*
 * Checks that ClickableFrameBinding, built over the inflated expandable section title layout,
 * shows the title of an OrderExpandedSectionTitle set under BR.model once pending bindings run.
 */
package app.ui.binding2

import android.app.Application
import android.view.LayoutInflater
import be.dralera.my.BR
import be.dralera.my.R
import order.sections.OrderExpandedSectionTitle
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The expandable order section title shows the title of the view model set under its BR name.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ClickableFrameBindingTest {

    @Test
    fun theExpandableSectionTitleShowsTheViewModelsTitle() {
        val context = RuntimeEnvironment.getApplication()
        val root = LayoutInflater.from(context).inflate(R.layout.item_history_order_expandable_section_title, null)
        // The binding is built directly over the inflated root, not through DataBindingUtil, and
        // its second argument is null.
        val binding = ClickableFrameBinding(root, null)

        binding.setVariable(BR.model, OrderExpandedSectionTitle("Payment summary"))
        // Binding expressions run on this pass; before it, the text view is not yet filled.
        binding.executePendingBindings()

        assertEquals("Payment summary", binding.text.text.toString())
    }
}
