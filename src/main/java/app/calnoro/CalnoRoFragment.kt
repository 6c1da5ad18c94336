/*
 * Shows an advice text, passed in the fragment arguments, through data binding. createBinding
 * inflates the layout and keeps the binding, and onCreateView sets the model after
 * super.onCreateView, so binding must have been assigned by then or the lateinit access throws.
 */
package app.calnoro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.ui.base.BaseFragment
import app.ui.binding2.FrameTextBinding
import be.dralera.my.R

class CalnoRoFragment : BaseFragment() {

    private lateinit var binding: FrameTextBinding

    companion object {
        const val UNSET_VALUE = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The view model is scoped to this fragment and kept across configuration changes, so the
        // argument text is posted again each time the view is created.
        val model = ViewModelProvider(this, viewModelFactory).get(CalnoRoViewModel::class.java)
            .apply {
                arguments?.let {
                    // With no arguments nothing is posted; a missing key posts null, and postValue
                    // delivers the value later on the main thread.
                    calnoRo.postValue(it.getString("be.dralera.my.feature.productdetails.utilisation_advice"))
                }
            }

        binding.setModel(model)

        return view
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return DataBindingUtil.inflate<FrameTextBinding>(
            inflater,
            R.layout.fragment_utilisation_advice,
            container,
            false,
            null
        )
            .also {
                binding = it
            }
    }

}
