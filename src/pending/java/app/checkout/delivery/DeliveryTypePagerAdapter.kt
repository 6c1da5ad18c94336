package app.checkout.delivery

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.MutableLiveData
import app.fastdelivery.login.FastDeliveryLoginFragment

class DeliveryTypePagerAdapter(
    private val pageCount: Int, fragmentManager: FragmentManager, private val loginState: MutableLiveData<Boolean>
) : FragmentStatePagerAdapter(fragmentManager) {

    /**
     * This fixed list sets the page count, always three pages.
     */
    private val pageTypes = listOf(0, 1, 2)

    override fun getCount() = pageTypes.size

    /**
     * Once the user is logged in, the login fragment reports -2 so it gets replaced. Every other
     * fragment keeps its position.
     */
    override fun getItemPosition(fragment: Any): Int {
        // -2: position none, -1: position unchanged
        return if (fragment is FastDeliveryLoginFragment && loginState.value == true) {
            -2
        } else {
            -1
        }
    }
}
