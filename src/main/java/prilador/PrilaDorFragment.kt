package prilador

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.base.StatusBarFragment
import be.dralera.feature.ibiza.viewhousehold.R
import ui.householdview.FragmentPrilaDorBinding

/**
 * Leave-household screen opened from the household summary; it shows the fragment_leave_household
 * layout through its binding.
 */
class PrilaDorFragment : StatusBarFragment() {

    lateinit var binding: FragmentPrilaDorBinding

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_leave_household, container, false)
        binding.lifecycleOwner = this
        return binding
    }
}
