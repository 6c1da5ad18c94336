package app.ui.binding2

import android.app.Application
import android.widget.FrameLayout
import android.widget.TextView
import be.dralera.my.BR
import order.sections.OrderSectionTitle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A binding takes its variable under the BR name that the layouts use and shows it on the next
 * binding pass; a variable of another layout is refused.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TextItemBindingTest {

    @Test
    fun theSectionTitleSetUnderItsBrNameIsShown() {
        val context = RuntimeEnvironment.getApplication()
        val title = TextView(context)
        val binding = TextItemBinding(null, FrameLayout(context).apply { addView(title) }, title)

        assertTrue(binding.setVariable(BR.model, OrderSectionTitle("Fruit and vegetables", "1")))
        assertFalse(binding.setVariable(BR.item, OrderSectionTitle("Bakery", "2")))
        binding.executePendingBindings()

        assertEquals("Fruit and vegetables", title.text.toString())
    }
}
