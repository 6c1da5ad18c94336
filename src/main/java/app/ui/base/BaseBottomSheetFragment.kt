/*
 * Base for bottom sheets whose content comes from a subclass's data binding. Injection runs in
 * onAttach after super. onCreateView binds the inflated binding to the view lifecycle and adds a
 * MultiModeTouchListener to its root when the fragment has an activity.
 */
package app.ui.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.ui.binding2.MultiModeTouchListener
import be.dralera.core.platform.BaseApplication
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject

abstract class BaseBottomSheetFragment : BottomSheetDialogFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onAttach(context: Context) {
        super.onAttach(context)
        injectDependencies()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Using viewLifecycleOwner stops binding observers when the view is destroyed, even if the
        // fragment itself survives on the back stack.
        val binding = createBinding(inflater, container)
            .apply { lifecycleOwner = viewLifecycleOwner }
        // The touch listener is skipped when no activity is attached; the root is returned either
        // way.
        activity?.run {
            binding.root.setOnTouchListener(
                MultiModeTouchListener(
                    this,
                    1,
                ),
            )
        }
        return binding.root
    }

    /**
     * Takes the component from the application context, so it works with any context type the
     * fragment is attached through.
     */
    open protected fun injectDependencies() {
        (requireContext().applicationContext as BaseApplication)
            .baseComponent
            .inject(this)
    }

    abstract protected fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): ViewDataBinding
}
