/*
 * Displays the product's OtherInfo entries that are passed in the fragment arguments. onCreateView
 * observes the view model's dataSet and refills the adapter on every change, then posts the
 * argument list into dataSet. createBinding hands the adapter to the layout binding as its model.
 */
package app.productdetails.otherinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.ui.base.BaseFragment
import be.dralera.my.R
import be.dralera.products.models.response.productdetails.OtherInfo
import databinding.FragmentOtherInfoBinding
import androidx.core.os.BundleCompat

class OtherInfoFragment : BaseFragment() {

    val adapter = OtherInfoAdapter()
    lateinit var binding: FragmentOtherInfoBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = super.onCreateView(inflater, container, savedInstanceState)
        val viewModel = ViewModelProvider(this, viewModelFactory).get(OtherInfoViewModel::class.java)
        // Observed with viewLifecycleOwner, so updates stop when the view is destroyed and start
        // again for a new view.
        viewModel.dataSet.observe(viewLifecycleOwner) { infos ->
            adapter.items.clear()
            adapter.items.addAll(infos)
            adapter.notifyDataSetChanged()
        }

        arguments?.let {
            // postValue delivers later on the main thread. The observer is already registered
            // above, so the arguments reach the adapter on every view creation.
            viewModel.dataSet.postValue(
                BundleCompat.getParcelableArrayList(it, "be.dralera.my.feature.productdetails.other.info", OtherInfo::class.java)
            )
        }

        return rootView
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // Fills the lateinit field. Reading binding before this runs throws.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_other_info, container, false, null)
        binding.setModel(adapter)
        return binding
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
