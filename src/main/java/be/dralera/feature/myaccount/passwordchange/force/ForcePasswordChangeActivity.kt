/*
 * Shows a password change form in a fragment container and keeps the user on it. A CloseScreen
 * command from the form finishes the activity, while pressing back starts a logout instead of
 * closing the screen. onCreate must run first, because it sets the logout view model that
 * onBackPressed reads. onCreate also places the form fragment with a boolean argument set to true.
 */
package be.dralera.feature.myaccount.passwordchange.force

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider
import app.localization.SydalioViews
import app.logout.LogoutErrorIgnorer
import app.logout.LogoutViewModel
import app.logout.OnLogoutComplete
import app.params.Params
import app.navigation.screens.CloseScreen
import app.navigation16.FragmentCommandNavigator
import app.source.decorators.NavigationCommand
import app.ui.base.BaseActivity
import app.ui.binding2.CoordinatorBinding
import be.dralera.my.R
import changepassword.ChangePasswordFragment

import dagger.internal.Preconditions
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Hosts the password change screen the user has to go through;
 * pressing back logs the user out.
 */
class ForcePasswordChangeActivity : BaseActivity() {

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(SydalioViews.wrapContext(newBase))
    }

    /**
     * Assigned in onCreate and read by onBackPressed, so it must be set before back is handled.
     */
    private lateinit var viewModel: LogoutViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: CoordinatorBinding = DataBindingUtil.setContentView(this, R.layout.activity_force_password_change)
        binding.lifecycleOwner = this

        viewModel = ViewModelProvider(this, viewModelFactory).get(LogoutViewModel::class.java)

        observeViewModel(viewModel)

        // Uses replace rather than add, so the container holds only the password form.
        supportFragmentManager.commit {
            val forcePasswordFragment = ChangePasswordFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("is_need_to_change_password", true)
                }
            }
            replace(R.id.fragment_container, forcePasswordFragment)
        }
    }

    /**
     * The changed password closes this screen: the form's view model goes back with CloseScreen,
     * which the default navigator hands only to a home delegate, and this screen has none.
     */
    override val commandHandler: FragmentCommandNavigator by lazy { ForcePasswordChangeNavigator() }

    inner class ForcePasswordChangeNavigator : FragmentCommandNavigator(this@ForcePasswordChangeActivity, containerId = R.id.fragment_container) {
        override fun applyCommand(command: NavigationCommand) {
            // Any command other than CloseScreen keeps the base navigator's handling.
            if (command is CloseScreen) finish() else super.applyCommand(command)
        }
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        SydalioViews.init(context)
        return super.onCreateView(name, context, attrs)
    }

    /**
     * super is not called, so back neither pops fragments nor finishes the activity. The only
     * effect is the logout request below.
     */
    override fun onBackPressed() {
        val viewModel = viewModel
        // Throws if execute returns null, and the cast throws if the result is not a Completable.
        // The logout subscribes on the io scheduler, and its outcome is observed on the main
        // thread.
        val logout = (Preconditions.checkNotNullFromProvides(viewModel.interactor.logoutUseCase.execute(Params())) as Completable)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val observer = logout.subscribe(OnLogoutComplete, LogoutErrorIgnorer.ignoreErrors)
        // The subscription is stored with the view model's disposables. Each further press of back
        // adds another logout subscription.
        viewModel.disposables.add(observer)
    }
}
