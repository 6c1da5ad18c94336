/*
 * Base screen for the additional details form: it inflates fragment_additional_details, keeps its
 * MaskedFormBinding, attaches the fragment-scoped form view model to it and turns the view model's
 * alert resource ids into short snackbars. The binding is lateinit and assigned only in
 * createBinding, so createBinding must have run before onCreateView reads it, or that read throws.
 */
package app.additionaldetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.binding.combine.observeNonNull
import app.localization.SydalioViews
import app.ui.base.BaseFragment
import app.ui.binding2.MaskedFormBinding
import be.dralera.my.R
import com.google.android.material.snackbar.Snackbar

abstract class AdditionalDetailsBaseFragment : BaseFragment() {

     private lateinit var binding: MaskedFormBinding

     /**
      * Created on first access in onCreateView; ViewModelProvider keyed on this fragment returns
      * the same instance from this fragment's ViewModelStore.
      */
     private val viewModelLazy = lazy {

         ViewModelProvider(this, viewModelFactory).get(AdditionalDetailsFormViewModel::class.java)
     }

     override fun onCreateView(
         inflater: LayoutInflater,
         container: ViewGroup?,
         savedInstanceState: Bundle?,
     ): View? {
         val rootView = super.onCreateView(inflater, container, savedInstanceState)

         val vm = viewModelLazy.value
         binding.setViewModel(vm)

         // Observed with the view's lifecycle owner, so alerts stop reaching the snackbar once the
         // view is destroyed.
         vm.state.alertMessage.observeNonNull(viewLifecycleOwner, ::showSnackbar)

         observeViewModel(vm)

         return rootView
     }

     private fun showSnackbar(messageResId: Int) {
         val currentBinding = binding
         val message = SydalioViews.getString(messageResId, resources)
         Snackbar.make(currentBinding.container, message, Snackbar.LENGTH_SHORT).show()
     }

     final override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
         return DataBindingUtil.inflate<ViewDataBinding>(
             inflater,
             R.layout.fragment_additional_details,
             container,
             false,
             null
         ).also {
             // Kept for onCreateView and showSnackbar; the cast needs the layout's generated
             // binding to be a MaskedFormBinding.
             binding = it as MaskedFormBinding
             it.lifecycleOwner = this
         }
     }
 }
