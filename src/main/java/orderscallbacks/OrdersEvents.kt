package orderscallbacks

/**
 * Screen lifecycle moments the orders view model is told about.
 */
interface OrdersEvents {
    fun onViewCreated()

    fun onResume()
}
