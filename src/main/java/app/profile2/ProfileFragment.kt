/*
 * Tab fragment for the profile, hosting child fragments in R.id.child_container through its own
 * navigator. Each time the tab becomes visible, or its last child is removed, it asks the
 * coordinator for the "on_profile" messages on the io scheduler. Errors go to the view model, and
 * the subscription is added to the view model's disposables. Activity results go first to the
 * visible child, and then to a ResultListener child or the base class.
 */
package app.profile2

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.navigation.screens.CloseFlowScreen
import app.navigation16.FragmentCommandNavigator
import app.pages.PageFragmentFactory
import app.source.decorators.CachingSource
import app.source.decorators.DelegatingSource
import app.source.decorators.NavigationCommand
import app.ui.base.BaseTabFragment
import be.dralera.feature.ibiza.profile.menu.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ProfileFragment : BaseTabFragment() {

    override val tabTag = "Profile"

    private val logTag = ProfileFragment::class.toString()

    /**
     * Created on first access, so viewModelFactory must already be set by then.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)
                .get(ProfileViewModel::class.java)
    }

    /**
     * Lazy because ProfileNavigator calls requireActivity() when it is built, which throws before
     * the fragment is attached.
     */
    override val navigator: ProfileNavigator by lazy {
        ProfileNavigator()
    }

    override fun onVisible() {
        loadProfile()
    }

    override fun onLastFragmentRemoved() {
        loadProfile()
    }

    /**
     * Only errors are handled; a successful result is ignored here.
     */
    private fun loadProfile() {
        viewModel.interactor.run {
            taldeZoManager.getMessages("on_profile")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({}, viewModel::handleError)
                    .also(viewModel.disposables::add)
        }
    }

    /**
     * Forwards the result to the first visible child in every case. For RESULT_OK with request
     * 29381, it then notifies the last child if that child is a ResultListener, and skips super.
     * Every other combination reaches super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        (childFragmentManager.fragments.find { it.isVisible }
                ?.onActivityResult(requestCode, resultCode, data))
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 29381) {
                val childFragment = childFragmentManager.fragments.lastOrNull() as? ResultListener
                childFragment?.onResultAvailable()
            } else {
                super.onActivityResult(requestCode, resultCode, data)
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On a fresh start, both navigation commands are applied and the messages are loaded. When
        // restoring, the child fragments come back from saved state, so only
        // DelegatingSource(null) is reapplied and no load starts here.
        if (savedInstanceState == null) {
            navigator.applyCommands(arrayOf<NavigationCommand>(DelegatingSource(null), CachingSource(PageFragmentFactory())))
            loadProfile()
        } else {
            navigator.applyCommands(arrayOf(DelegatingSource(null)))
        }
    }

    /**
     * Treats CloseFlowScreen as a back press and leaves every other command to the base navigator.
     */
    inner class ProfileNavigator : FragmentCommandNavigator(requireActivity(), childFragmentManager, R.id.child_container) {
        override fun applyCommand(command: NavigationCommand) {
            when (command) {
                is CloseFlowScreen -> handleBackPress()
                else -> super.applyCommand(command)
            }
        }
    }
}
