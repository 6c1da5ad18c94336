/*
 * Supplies a new ChangePasswordFragment on each createFragment call, with an argument Bundle
 * holding is_need_to_change_password set to false.
 */
package navigation6

import android.os.Bundle
import androidx.fragment.app.Fragment
import changepassword.ChangePasswordFragment
import app.navigation2.FragmentScreen

class ChangePasswordFragmentProvider : FragmentScreen() {
    override fun createFragment(): Fragment {
        val fragment = ChangePasswordFragment()
        val args = Bundle()
        args.putBoolean(
            "is_need_to_change_password",
            false,
        )
        fragment.setArguments(args)
        return fragment
    }
}
