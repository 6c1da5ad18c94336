/*
 * Runs the sign-in screen: it wraps the base context, fetches LoginViewModel, inflates the binding
 * and sets up the toolbar, then hands one CachingSource-wrapped AuthFragmentRoute to the
 * navigator. Route arguments come from a nested extras bundle. onActivityResult forwards a
 * successful child result for the listed request codes and finishes. onBackPressed asks
 * loginNavigation to log out for logout reasons 1 to 3.
 */
package be.dralera.feature.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.navigation7.AuthFragmentRoute
import app.ui.base.BaseActivity
import be.dralera.core.data.analytics.ObneTiaData
import be.dralera.my.R
import app.source.decorators.CachingSource
import app.ui.binding2.ActivityLoginBinding
import app.localization.SydalioViews
import login.LoginViewModel
import app.pager.createPagerAdapterFromActivity
import app.navigation16.FragmentCommandNavigator
import app.navigation16.LinkNavigation
import androidx.core.content.IntentCompat
import androidx.core.os.BundleCompat

class LoginActivity : BaseActivity() {

    /**
     * Returns the navigator held by navigatorLazy, not the LoginViewModel stored in viewModel.
     */
    override fun getViewModel(): FragmentCommandNavigator =
        navigatorLazy.value

    private lateinit var viewModel: LoginViewModel
    private lateinit var binding: ActivityLoginBinding

    /**
     * Built once on first access; in onCreate that happens after setContentView.
     */
    private val navigatorLazy = lazy {
        createPagerAdapterFromActivity(this, R.id.fragment_login_container, 2)
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(SydalioViews.wrapContext(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // viewModelFactory is supplied by BaseActivity.
        viewModel = ViewModelProvider(this, viewModelFactory)[LoginViewModel::class.java]
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)

        binding.lifecycleOwner = this
        // The action bar title and back arrow are set only when the layout has a toolbar and an
        // action bar exists.
        binding.toolbar?.let {
            SydalioViews.applyToolbarLabel(this, it)
            supportActionBar?.let { actionBar ->
                actionBar.setTitle(SydalioViews.getString(R.string.sign_in_title, this))
                actionBar.setDisplayHomeAsUpEnabled(true)
                actionBar.setHomeAsUpIndicator(R.drawable.icon_medium_ic_m_back_direction_arrow)
            }
        }
        // Every route argument is read from the nested extras bundle. The logout reason falls back
        // to the top-level int extra only when that bundle is missing. Bundle.getInt returns 0 for
        // a missing key, so a bundle without the key gives 0 even if the top-level extra is 3.
        // With no bundle, analyticsData, linkNavigation and nextScreen are null.
        getViewModel().applyCommands(
            arrayOf(
                CachingSource(
                    AuthFragmentRoute(
                        logoutReason = (intent.getBundleExtra("be.dralera.debug.navigator.extra.data.key")
                            ?.getInt("be.dralera.authorization.login.navigator.logout.reason")
                            ?: intent.getIntExtra(
                                "be.dralera.authorization.login.navigator.logout.reason",
                                0
                            )),
                        analyticsData =
                        intent.getBundleExtra("be.dralera.debug.navigator.extra.data.key")?.let { extras ->
                            BundleCompat.getParcelable(extras, "add_to_list", ObneTiaData::class.java)
                        },
                        linkNavigation = intent.getBundleExtra("be.dralera.debug.navigator.extra.data.key")?.let { extras ->
                            BundleCompat.getParcelable(extras, "next_screen_link_navigation", LinkNavigation::class.java)
                        },
                        nextScreen = (intent.getBundleExtra("be.dralera.debug.navigator.extra.data.key")
                            ?.getString("next_screen"))
                    )
                )
            )
        )
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        SydalioViews.init(context)
        return super.onCreateView(name, context, attrs)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request codes whose successful result is handed back to the caller
        val requestCodes: List<Int> = listOf(887, 922, 893)
        // A fresh Intent copies only add_to_list_data and list_name, each only when present.
        if (requestCodes.contains(requestCode) && resultCode == AppCompatActivity.RESULT_OK) {
            val resultData = Intent()
            data?.let { extras -> IntentCompat.getParcelableExtra(extras, "add_to_list_data", ObneTiaData::class.java) }
                ?.let { obneTiaData -> resultData.putExtra("add_to_list_data", obneTiaData) }
            data?.getStringExtra("list_name")
                ?.let { listName -> resultData.putExtra("list_name", listName) }
            setResult(AppCompatActivity.RESULT_OK, resultData)
            finish()
        } else if (requestCode == 922) {
            finish()
        } else {
            // Any other code, or 887 and 893 without RESULT_OK, goes to the superclass.
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        // The superclass runs first; the logout notice follows.
        super.onBackPressed()
        // Reads the reason only from the nested bundle, without the top-level fallback used in
        // onCreate, so with no bundle it is null and nothing is called.
        val loginFlowState =
            intent.getBundleExtra("be.dralera.debug.navigator.extra.data.key")
                ?.getInt("be.dralera.authorization.login.navigator.logout.reason")
        // Logout reasons 1, 2 and 3 notify the login navigation
        when (loginFlowState) {
            1,
            2,
            3 -> viewModel.loginNavigation.onLogout()
        }
    }
}
