/*
 * Hosts digital receipt preference screens in an activity. The layout is set through data binding,
 * and the first screen is applied once to a navigator built lazily over the layout's container.
 * The base context is wrapped by SydalioViews, and SydalioViews.init runs before each view is
 * created.
 */
package be.dralera.feature.digital.receipts.ui

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.databinding.DataBindingUtil
import app.dralalor.screens.SeparateActivityScreen
import app.localization.SydalioViews
import app.pager.createPagerAdapterFromActivity
import app.navigation16.FragmentCommandNavigator
import app.receipts.cell.ActivityDigitalReceiptPreferenceBinding
import app.source.decorators.CachingSource
import app.ui.base.BaseActivity
import be.dralera.feature.digital.receipts.R

class DigitalReceiptPreferenceActivity : BaseActivity() {

    /**
     * Built on first access rather than at construction; getViewModel always returns this one
     * instance.
     */
    private val controllerLazy = lazy {
        createPagerAdapterFromActivity(this, R.id.container_digital_receipt_preference, 2)
    }

    override fun getViewModel(): FragmentCommandNavigator = controllerLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityDigitalReceiptPreferenceBinding>(
            this,
            R.layout.activity_digital_receipt_preference
        )
        // Lets LiveData expressions in the layout follow this activity's lifecycle.
        binding!!.lifecycleOwner = this
        // Runs only when savedInstanceState is null, i.e. on a fresh start, so a recreated
        // activity does not apply the start screen again.
        savedInstanceState ?: getViewModel().applyCommands(arrayOf(CachingSource(SeparateActivityScreen(true))))
    }

    override fun attachBaseContext(newBase: Context) {
        // Wraps the context before super stores it, so lookups through the activity's base context
        // use the wrapped one.
        super.attachBaseContext(SydalioViews.wrapContext(newBase))
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        // Sydalio is initialised with each view's context before the view is inflated.
        SydalioViews.init(context)
        return super.onCreateView(name, context, attrs)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
