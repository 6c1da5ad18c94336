/*
 * Dialog fragment base that injects navigationHelper in onAttach and fixes onCreateView to the
 * subclass's binding, tied to the view lifecycle.
 */
package app.ui.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import app.di13.AppViewModelFactory
import be.dralera.core.platform.BaseApplication
import javax.inject.Inject

abstract class BaseDataBindingFragment : DialogFragment() {
    @Inject
    lateinit var navigationHelper: AppViewModelFactory

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach and goes through requireActivity(), which throws
        // if the fragment has no host activity yet.
        val baseApplication = requireActivity().application as BaseApplication
        baseApplication
            .baseComponent
            .inject(this)
        super.onAttach(context)
    }

    /**
     * Final, so subclasses customise the view only through createBinding.
     */
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return createBinding(inflater, container)
            .apply { lifecycleOwner = viewLifecycleOwner }.root
    }

    abstract protected fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): ViewDataBinding
}
