/*
 * Hosts the forgot-password flow inside the container fragment_forgot_password_container. A lazily
 * built navigator from createPagerAdapterFromActivity also serves as the activity's view model.
 * onCreate installs the data-binding layout, binds the activity to it, then applies a single
 * command: a CachingSource wrapping SuccessScreenFactory. Localization wraps the base context and
 * is initialised for each view created, and activity results are forwarded to every
 * ForgotPasswordFragment the fragment manager holds.
 */
package be.dralera.feature.forgotpassword

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.databinding.DataBindingUtil
import app.ui.base.BaseActivity
import be.dralera.my.R
import databinding.ActivityForgotPasswordBinding
import app.navigation11.SuccessScreenFactory
import app.binding.combine.toggleKeyboard
import localization.Localization
import app.pager.createPagerAdapterFromActivity
import app.navigation16.FragmentCommandNavigator
import app.source.decorators.CachingSource
import forgotpassword.ForgotPasswordFragment

class ForgotPasswordActivity : BaseActivity() {

    /**
     * Lazy, so the adapter is only built on first use; in onCreate that first use comes after
     * setContentView, so the layout holding the container id is already installed.
     */
    val navigator = lazy {
        createPagerAdapterFromActivity(
            this,
            R.id.fragment_forgot_password_container,
            2
        )
    }

    override fun getViewModel(): FragmentCommandNavigator = navigator.value

    override fun attachBaseContext(baseContext: Context) {
        super.attachBaseContext(Localization.wrapContext(baseContext))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding: ActivityForgotPasswordBinding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_password)
        binding.setActivity(this)

        getViewModel().applyCommands(arrayOf(CachingSource(SuccessScreenFactory())))
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        // Runs before super creates each view, so Localization is initialised with that view's
        // context.
        Localization.init(context)
        return super.onCreateView(name, context, attrs)
    }

    /**
     * The SMS screen (request 2035) is started by this activity's navigator; its result belongs to
     * the forgot-password form, which opens the new-password screen with it.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        supportFragmentManager.fragments.filterIsInstance<ForgotPasswordFragment>().forEach { it.onActivityResult(requestCode, resultCode, data) }
    }

    override fun onBackPressed() {
        toggleKeyboard(true)
        super.onBackPressed()
    }
}
