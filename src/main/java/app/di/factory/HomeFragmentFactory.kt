package app.di.factory

import garvitec.GarviTecFragment
import androidx.fragment.app.Fragment
import app.navigation2.FragmentScreen

class HomeFragmentFactory : FragmentScreen() {

    /**
     * Returns a new GarviTecFragment on every call.
     */
    override fun createFragment(): Fragment {
        return GarviTecFragment()
    }

}
