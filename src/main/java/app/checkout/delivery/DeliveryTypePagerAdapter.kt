package app.checkout.delivery

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.MutableLiveData
import app.checkout.store.SearchStoreFragment
import app.fastdelivery.login.FastDeliveryLoginFragment
import addressselection.OrderDetailsFragment as AddressPageFragment

class DeliveryTypePagerAdapter(
    private val pageCount: Int, fragmentManager: FragmentManager, private val loginState: MutableLiveData<Boolean>
) : FragmentStatePagerAdapter(fragmentManager) {

    /**
     * This fixed list sets the page count, always three pages.
     */
    private val pageTypes = listOf(0, 1, 2)

    override fun getCount() = pageTypes.size

    /**
     * A page per delivery type, at the type's number (the step switches the pager to the chosen
     * type): page 0 is fast delivery, its login page until loginState turns true, then the address
     * list; page 1 lists the delivery addresses and page 2 searches a pickup store. Every page gets
     * the navigation journey, which picks the shared view model it works on.
     */
    override fun getItem(position: Int): Fragment {
        val fragment = when (pageTypes[position]) {
            0 -> if (loginState.value == true) AddressPageFragment() else FastDeliveryLoginFragment()
            2 -> SearchStoreFragment()
            else -> AddressPageFragment()
        }
        return fragment.apply {
            arguments = Bundle().apply { putInt("be.dralera.debug.navigation.journey", pageCount) }
        }
    }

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
