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

        // Runs after super.onCreateView so binding() refers to this view; observation follows
        // viewLifecycleOwner.
        errorBinder.bind(binding().errorContainer, viewModel, viewLifecycleOwner)

        return view
    }
}
