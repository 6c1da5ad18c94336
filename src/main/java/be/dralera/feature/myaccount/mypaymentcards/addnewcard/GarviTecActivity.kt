/*
 * Sets up the add-card screen. It inflates the payment card layout, then gives the toolbar a
 * localized title and a back arrow. Last, it sends one command through a navigator that is built
 * lazily, to show the first fragment. onCreate reaches the navigator through getNavigator, after
 * the content view has been set.
 */
package be.dralera.feature.myaccount.mypaymentcards.addnewcard

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.databinding.DataBindingUtil
import app.di.factory.HomeFragmentFactory
import app.localization.SydalioViews
import app.pager.createPagerAdapterFromActivity
import app.navigation16.FragmentCommandNavigator
import app.source.decorators.CachingSource
import app.ui.base.BaseActivity
import app.ui.binding2.ToolbarLayoutBinding
import be.dralera.my.R

class GarviTecActivity : BaseActivity() {

    private lateinit var binding: ToolbarLayoutBinding
    /**
     * Built on first access. getNavigator returns this same instance every time, so commands sent
     * later go to the same navigator.
     */
    private val childContainer by lazy {
        createPagerAdapterFromActivity(
            this,
            R.id.child_container,
            2
        )
    }

    /**
     * Wrapping the base context here lets SydalioViews supply localized strings before any view
     * or resource lookup happens.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(SydalioViews.wrapContext(newBase))
    }

    override fun getNavigator(): FragmentCommandNavigator = childContainer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be assigned here, before anything reads it. The binding's toolbar is
        // nullable, so a layout without one skips the title and up-arrow setup below.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_payment_card)
        binding.lifecycleOwner = this

        // Setup toolbar
        binding.toolbar?.let { toolbar ->
            SydalioViews.applyToolbarLabel(this, toolbar)
            supportActionBar?.apply {
                // The title is read through SydalioViews with this activity as the context, not
                // through the action bar's own resource lookup.
                setTitle(SydalioViews.getString(R.string.add_new_card_screen_title, this@GarviTecActivity))
                setDisplayHomeAsUpEnabled(true)
                setHomeAsUpIndicator(R.drawable.icon_medium_ic_m_back_direction_arrow)
            }
        }

        // Show add new card screen
        getNavigator().applyCommands(
            arrayOf(CachingSource(HomeFragmentFactory()))
        )
    }

    /**
     * SydalioViews is initialised with the inflating context before each view is created.
     */
    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        SydalioViews.init(context)
        return super.onCreateView(name, context, attrs)
    }
}
