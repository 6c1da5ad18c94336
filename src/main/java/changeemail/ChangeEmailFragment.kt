/*
 * Change-email screen that inflates its layout with data binding and gets its view model from the
 * base class's factory. It observes the view model and binds it into the layout. The toolbar title
 * and toolbar come from the ToolbarFragment overrides.
 */
package changeemail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.ui.base.ToolbarFragment
import be.dralera.my.R
import app.ui.binding2.FragmentChangeEmailBinding
import localization.LocalizedStrings

class ChangeEmailFragment : ToolbarFragment() {

    /**
     * Lazy, so that resources are read only on first access rather than during construction.
     */
    private val title: String by lazy {
        LocalizedStrings.getString(R.string.change_email_screen_title, resources)
    }

    lateinit var viewModel: ChangeEmailViewModel
    private lateinit var binding: FragmentChangeEmailBinding

    override val toolbarTitle: String
        get() = title

    /**
     * Reads the lateinit binding, so any access before createBinding has run throws.
     */
    override val toolbar: Toolbar
        get() = binding.toolbar

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inside the also block, binding must already have been assigned by createBinding, or the
        // lateinit access throws. The view model is assigned here, before it is observed and
        // bound.
        return super.onCreateView(inflater, container, savedInstanceState).also {
            viewModel = ViewModelProvider(this, viewModelFactory).get(ChangeEmailViewModel::class.java)
            observeViewModel(viewModel)
            binding.checkoutState = viewModel
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_change_email, container, false, null)
        return binding
    }
}
