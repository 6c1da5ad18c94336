package orderdetails2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import shopping.lists.ui.ShoppingListsBinder

class ErrorBindingFragment : OrderDetailsFragment() {

    private val errorBinder = ShoppingListsBinder()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // Runs after super.onCreateView so requireBinding() refers to this view; observation follows
        // viewLifecycleOwner.
        errorBinder.bind(requireBinding().errorContainer, viewModel, viewLifecycleOwner)

        return view
    }

    companion object {
        /**
         * The order id and the navigation flag go into the arguments under the keys that
         * OrderDetailsFragment reads.
         */
        fun newInstance(detailsId: String, nonDirectNavigation: Boolean) = ErrorBindingFragment().apply {
            arguments = Bundle().apply {
                putString("be.dralera.my.be.dralera.feature.orders.details_id", detailsId)
                putBoolean("be.dralera.my.be.dralera.feature.home.non_direct_navigation", nonDirectNavigation)
            }
        }
    }
}
