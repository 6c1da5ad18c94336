/*
 * Shows a data-bound page layout inside an activity whose base context is wrapped by SydalioViews,
 * with this activity as the binding's lifecycle owner. When the layout has a toolbar, that toolbar
 * gets a SydalioViews label, and the action bar gets an up arrow and a title read from the nested
 * extras bundle.
 */
package be.dralera.feature.legal.page.ui

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.databinding.DataBindingUtil
import app.ui.base.BaseActivity
import be.dralera.feature.legal.page.R
import legalbindings.ActivityLegalPageBinding
import app.localization.SydalioViews

class LegalPageActivity : BaseActivity() {

    lateinit var binding: ActivityLegalPageBinding

    override fun attachBaseContext(newBase: Context) {
        // The base context is wrapped before the activity uses it, so resources and inflation in
        // this activity go through SydalioViews from the start.
        super.attachBaseContext(SydalioViews.wrapContext(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_legal_page)
        binding.lifecycleOwner = this

        // The binding's toolbar is nullable, so a layout without one skips the label, the up arrow
        // and the title together.
        binding.toolbar?.let { toolbar ->
            SydalioViews.applyToolbarLabel(this, toolbar)
            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                setHomeAsUpIndicator(R.drawable.icon_medium_ic_m_back_direction_arrow)
                // The title sits inside a bundle nested under the navigator extra key; when either
                // the bundle or the string is missing, the title is set to an empty string.
                title = intent?.getBundleExtra("be.dralera.debug.navigator.extra.data.key")?.getString(
                    "be.dralera.debug.legalpage.screen.title"
                ) ?: ""
            }
        }
    }

    override fun onCreateView(
        name: String, context: Context,
        attrs: AttributeSet
    ): View? {
        // SydalioViews.init receives the context passed for each view before the default creation
        // path handles it.
        SydalioViews.init(context)
        return super.onCreateView(name, context, attrs)
    }
}
