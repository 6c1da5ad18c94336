/*
 * Shows the splash screen through a data-binding layout tied to the activity-scoped
 * SplashViewModel, and raises window brightness while a loyalty barcode error item is shown.
 * onCreateView reads the lateinit binding only after super.onCreateView returns, so createBinding
 * must have run by then or the read throws. The view model is fetched from the activity's store,
 * so it is shared with the activity and outlives this fragment's view.
 */
package app.di.providers3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import be.dralera.core.model.dto.errorscreen.ErrorItem
import be.dralera.my.R
import app.ui.base.BaseFragment
import app.ui.binding2.ToolbarItemBinding
import shopping.lists.ui.ShoppingListsBinder

class SplashScreenFragment : BaseFragment() {

    private val shoppingListsBinder = ShoppingListsBinder()

    /**
     * Created on first access and scoped to the activity, so every fragment of that activity gets
     * the same SplashViewModel.
     */
    private val viewModelLazy: Lazy<SplashViewModel> = lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)[SplashViewModel::class.java]
    }


    lateinit var binding: ToolbarItemBinding

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate<ToolbarItemBinding>(
            inflater,
            R.layout.fragment_splash_screen,
            container,
            false,
            null
        )
        // Lets LiveData expressions in the layout update while this fragment is active.
        binding.lifecycleOwner = this
        return binding
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        binding.dataModel = viewModelLazy.value
        viewModelLazy.value.errorLiveData.observe(viewLifecycleOwner, Observer<ErrorItem?> { loadedErrorItem ->
            // Full brightness while a loyalty barcode is shown, system default otherwise
            val hasBarcode = loadedErrorItem
                ?.metaData
                ?.get("META_LOYALTY_BARCODE_PATH")
                .orEmpty()
                .isNotEmpty()

            // The attributes are changed and then set back on the window, because the set call is
            // what makes the window apply the new brightness.
            val winAttr = requireActivity().window.attributes
            winAttr.screenBrightness =
                if (hasBarcode == true) WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL
                else WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
            requireActivity().window.attributes = winAttr

        })

        // Uses viewLifecycleOwner, like the error observer above, so both follow the view's
        // lifetime.
        shoppingListsBinder.bind(binding.errorContainer, viewModelLazy.value, viewLifecycleOwner)
        return view
    }


}
