/*
 * Hosts AdditionalDetailsFragment inside a toolbar layout. onCreate inflates the layout, sets up
 * the back-arrow action bar when a toolbar exists, and adds the fragment. attachBaseContext swaps
 * in the context from LocalizationUtils.wrapContext, and onCreateView calls LocalizationUtils.init
 * before each default view creation.
 */
package be.dralera.feature.additionaldetails

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.databinding.DataBindingUtil
import app.additionaldetails.AdditionalDetailsFragment
import app.ui.base.BaseActivity
import databinding.CoordinatorToolbarBinding
import localization.LocalizationUtils
import be.dralera.my.R

class AdditionalDetailsActivity : BaseActivity() {

    lateinit var binding: CoordinatorToolbarBinding

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocalizationUtils.wrapContext(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_additional_details
        )

        // Lets binding expressions that observe lifecycle-aware data follow this activity's
        // lifecycle.
        binding.lifecycleOwner = this
        // The toolbar is nullable in the binding; when it is absent, the whole up-navigation setup
        // is skipped.
        binding.toolbar?.let {
            LocalizationUtils.applyToolbarLabel(this, it)
            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                setHomeAsUpIndicator(R.drawable.icon_medium_ic_m_back_direction_arrow)
            }
        }

        // Added only on first creation; after recreation the fragment manager restores the
        // fragment in child_container with its state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.child_container, AdditionalDetailsFragment())
                .commit()
        }
    }

    /**
     * Runs LocalizationUtils.init with the inflating context each time this hook creates a view,
     * then hands creation to the default implementation.
     */
    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        LocalizationUtils.init(context)
        return super.onCreateView(name, context, attrs)
    }
}
