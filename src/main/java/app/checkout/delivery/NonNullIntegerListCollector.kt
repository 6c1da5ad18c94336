/*
 * Takes the delivery types from a defaults result, drops null entries, sorts the rest in ascending
 * order and posts them as the available services. The Throwable argument is ignored.
 */
package app.checkout.delivery

internal class NonNullIntegerListCollector(@JvmField val viewModel: DeliveryTypeBaseViewModel) : (CheckoutRepository.CheckoutDefaultsInfoParam, Throwable?) -> Unit {
    override fun invoke(p1: CheckoutRepository.CheckoutDefaultsInfoParam, p2: Throwable?) {
        val defaultsInfo = p1
        val e = p2
        val deliveryTypes: Iterable<Int?> = defaultsInfo.deliveryTypes
        val list = ArrayList<Int>()
        for (integer in deliveryTypes) {
            if (integer != null) {
                list.add(integer)
            }
        }
        // For example, [3, null, 1] is posted as [1, 3].
        val types = list.sorted()
        viewModel.availableServices.postValue(types)
    }
}
