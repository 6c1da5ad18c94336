/*
 * Shows CyvaViaFragment in its container below a toolbar that has a back arrow. The title comes
 * from a string nested in a bundle extra of the starting intent. Each view creation runs the
 * localization setup first, and the base context is wrapped for localization before the activity
 * attaches.
 */
package be.dralera.feature.myaccount.communicationpreferences.webpage

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.commit
import app.ui.base.BaseActivity
import be.dralera.my.R
import databinding.ActivityEmailCommPrefsBinding
import app.cyvavia.CyvaViaFragment
import localization.LocalizationHelper

class CyvaViaActivity : BaseActivity() {
    lateinit var binding: ActivityEmailCommPrefsBinding

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocalizationHelper.wrapContext(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,
                R.layout.activity_email_comm_prefs)
        binding.lifecycleOwner = this

        // The generated binding types toolbar as nullable; when it is null, the action bar setup
        // and title are skipped.
        binding.toolbar?.run {
            LocalizationHelper.applyToolbarLabel(this@CyvaViaActivity, this)
            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                setHomeAsUpIndicator(R.drawable.icon_medium_ic_m_back_direction_arrow)
                // The title is empty when the intent, the nested bundle or the title string is
                // missing.
                setTitle(intent?.getBundleExtra("be.dralera.debug.navigator.extra.data.key")?.getString("be.dralera.my.cyvavia.screen.title") ?: "")
            }
        }

        // replace removes whatever fragment the container holds and adds a new CyvaViaFragment.
        supportFragmentManager.commit {
            replace(R.id.fragment_email_comm_prefs_container, CyvaViaFragment())
        }
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        LocalizationHelper.init(context)
        return super.onCreateView(name, context, attrs)
    }
}
