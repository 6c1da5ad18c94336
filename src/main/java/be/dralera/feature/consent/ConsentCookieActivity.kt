package be.dralera.feature.consent

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.base.BaseActivity
import be.dralera.my.R
import app.source.decorators.CachingSource
import app.localization.SydalioViews
import app.navigation16.FragmentCommandNavigator
import app.pager.createPagerAdapterFromActivity
import app.more.navigation.ConsentCookieFragmentScreen

/**
 * Hosts the consent cookie screen.
 */
class ConsentCookieActivity : BaseActivity() {

    /**
     * Created on first use, so the navigator is only built once getNavigator is called from
     * onCreate.
     */
    private val navigationLazy = lazy {
        createPagerAdapterFromActivity(this,
            R.id.container,
            2,
        )
    }

    override fun getNavigator(): FragmentCommandNavigator {
        return navigationLazy.value
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(SydalioViews.wrapContext(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout must be set before the navigator is used, since commands need R.id.container
        // to exist.
        val binding: ViewDataBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_consent_cookie,
        )

        binding.lifecycleOwner = this

        // False when the extra is missing.
        val isConsentRequiredFromHome = intent.getBooleanExtra("be.dralera.my.feature.consent.isFromHome", false)
        // Runs on every onCreate, also when savedInstanceState is not null.
        // CachingSource is the navigator's replace command, so the screen becomes the root.
        getNavigator().applyCommands(
            arrayOf(
                CachingSource(
                    ConsentCookieFragmentScreen(
                        isFromHome = isConsentRequiredFromHome,
                    ),
                ),
            ),
        )
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        // Runs before super so SydalioViews is ready for the views being inflated.
        SydalioViews.init(context)
        return super.onCreateView(name, context, attrs)
    }
}
