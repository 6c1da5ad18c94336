/*
 * Base for fragments that own a toolbar: it installs that toolbar as the host activity's support
 * action bar and sets its title, both when the view is created and each time the fragment becomes
 * visible, so the activity-wide action bar follows the fragment being shown. Subclasses supply
 * toolbar and toolbarTitle and may override setupActionBar.
 */
package app.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import be.dralera.core.view.cart.CartView
import cart3.CartViewModel
import app.binding.combine.observeNonNull
import com.google.android.material.appbar.AppBarLayout

abstract class ToolbarFragment : StatusBarFragment() {

    abstract val toolbarTitle: String

    abstract val toolbar: Toolbar

    override fun onVisible() {
        setupToolbar()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        setupToolbar()
        return view
    }

    /**
     * Must run after the view exists, since it reads viewLifecycleOwner; the CartViewModel is
     * scoped to the activity and is therefore shared with that activity's other fragments.
     */
    fun bindCartView(cartView: CartView) {
        val viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(CartViewModel::class.java)
        viewModel.cartState.observeNonNull(viewLifecycleOwner) {
            cartView.update(it)
        }
        viewModel.featureEnabled.observeNonNull(viewLifecycleOwner) {
            cartView.updateCartIcon(it)
        }
        cartView.setOnClickListener(ActionClickListener(viewModel, 0))
    }

    open fun setupActionBar(activity: BaseActivity) {
        activity.supportActionBar?.setTitle(toolbarTitle)
    }

    /**
     * Throws if the fragment is not attached to a BaseActivity.
     */
    fun setupToolbar() {
        val activity = activity as BaseActivity
        activity.setSupportActionBar(toolbar)
        setupActionBar(activity)
    }

    companion object {
        /**
         * With set true the bar expands with animation and the toolbar is pinned by clearing its
         * flags. With set false it gets scroll plus enterAlways, and the layout request is skipped
         * when exactly those flags are already set.
         */
        fun setToolbarScrollFlags(set: Boolean, appBar: AppBarLayout, toolbar: Toolbar) {
            val params =(toolbar.layoutParams as AppBarLayout.LayoutParams)
            if (set) {
                appBar.setExpanded(true, true)
                params.scrollFlags = 0
            } else if (params.scrollFlags != AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS) {
                params.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
                appBar.requestLayout()
            }
        }
    }
}
