/*
 * Tab container fragment that keys its navigation state by tabTag and relays visibility and
 * lifecycle changes to nestedNavigationHolder. handleBackPress acts on the last visible child
 * fragment. An AppBarAware child with a collapsed bar is expanded; otherwise a
 * DelegatingSource(null) command is sent to navigator. When shown again, it notifies its first
 * visible BaseFragment child and then itself.
 */
package app.ui.base

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.binding2.FrameBinding
import app.navigation.ValueHolder
import app.source.decorators.DelegatingSource
import be.dralera.core.module.R
import be.dralera.core.platform.BaseApplication
import pelmeto.WebNavigator

abstract class BaseTabFragment : BaseFragment() {
    /**
     * The key passed to nestedNavigationHolder.getTabState on every stateHolder read.
     */
    protected abstract val tabTag: String

    open protected fun onLastFragmentRemoved() = Unit

    open protected fun handleBackPress() {
        val visibleFragment =
            childFragmentManager
                .fragments
                .findLast(Fragment::isVisible)
        // The back stack count is checked before any command is applied. With one entry,
        // onLastFragmentRemoved runs even when the press only expands the app bar.
        if (childFragmentManager.backStackEntryCount == 1) {
            onLastFragmentRemoved()
        }
        when (visibleFragment) {
            is AppBarAware ->
                if (!visibleFragment.isExpanded()) {
                    visibleFragment.expandAppBar()
                } else {
                    navigator.applyCommands(arrayOf(DelegatingSource(null)))
                }
            else ->
                navigator.applyCommands(
                    arrayOf(DelegatingSource(null)),
                )
        }
    }

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireContext().applicationContext as BaseApplication)
            .baseComponent
            .inject(this)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // Unlike handleBackPress, this picks the first visible child, and only BaseFragment
            // children receive onVisible.
            childFragmentManager
                .fragments
                .find(Fragment::isVisible)
                ?.let {
                    when (it) {
                        is BaseFragment -> it.onVisible()
                    }
                }
            onVisible()
        }
    }

    final override fun onPause() {
        super.onPause()
        // The holder is refreshed on both pause and resume, so it sees each transition of this
        // tab.
        nestedNavigationHolder.refresh()
    }

    final override fun onResume() {
        super.onResume()
        nestedNavigationHolder.refresh()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): ViewDataBinding {
        return DataBindingUtil
            .inflate<FrameBinding>(
                inflater,
                R.layout.fragment_tab_container,
                container,
                false,
                null,
            ).apply {
                // The lifecycle owner is the fragment itself rather than its view.
                lifecycleOwner = this@BaseTabFragment
            }
    }

    /**
     * Recomputed on each read, so a change to tabTag takes effect on the next access.
     */
    override val stateHolder: ValueHolder<WebNavigator> get() {
        return nestedNavigationHolder.getTabState(tabTag)
    }
}
