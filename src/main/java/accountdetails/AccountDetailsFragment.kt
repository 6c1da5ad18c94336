package accountdetails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.ui.base.BaseFragment
import app.ui.binding2.AccountDetailsBinding
import be.dralera.my.R

/**
 * The account details form inside MyAccountDetailsActivity.
 */
class AccountDetailsFragment : BaseFragment() {
    lateinit var binding: AccountDetailsBinding

    // The activity asks for the same key, so both get one instance; the factory builds the concrete
    // AccountDetailsViewModel2.
    val viewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)[AccountDetailsViewModel::class.java] as AccountDetailsViewModel2
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_account_details, container, false)
        binding.setSortState(viewModel)
        return binding
    }

    /** Picks the home number prefix at [position] and revalidates it. */
    fun onHomeNumberSelected(position: Int) {
        viewModel.form.homeNumberPrefix.selectIndex(position)
        viewModel.validateField("homeNumberCode")
    }

    companion object {
        /** Picks the mobile prefix at [position] and revalidates the mobile number with it. */
        @JvmStatic
        fun onMobileTelephoneSelected(fragment: AccountDetailsFragment, position: Int) {
            fragment.viewModel.form.phoneNumberPrefix.selectIndex(position)
            fragment.viewModel.validateField("mobileTelephone")
        }
    }
}
