package orders

import javax.inject.Inject

class OrderLists @Inject constructor() {
    /**
     * Elements are typed Any, so rows of different kinds can share one list.
     */
    val items = ArrayList<Any>()
    val headers = ArrayList<Any>()
    val footers = ArrayList<Any>()
}
