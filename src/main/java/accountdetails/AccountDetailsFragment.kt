package accountdetails

import android.view.LayoutInflater
import android.widget.AdapterView
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.adapter.FixNumberPrefixAdapter
import app.adapter.PrefixDropdownAdapter
import app.adapter.TitleDropdownDelegate
import app.binding.combine.observeNonNull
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

    /** The dropdowns' rows: the titles, the mobile number's prefixes and the home number's prefixes. */
    private val titleAdapter = TitleDropdownDelegate(null)
    private val mobilePrefixAdapter = PrefixDropdownAdapter()
    private val homePrefixAdapter = FixNumberPrefixAdapter()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_account_details, container, false)
        binding.setSortState(viewModel)
        // The dropdowns list the form's items for as long as the view lasts; a picked row selects
        // its item in the form.
        binding.setSortMenu(titleAdapter)
        binding.setSortOptions(mobilePrefixAdapter)
        binding.setFilterState(homePrefixAdapter)
        viewModel.form.title.items.observeNonNull(viewLifecycleOwner) { titleAdapter.setItems(it) }
        viewModel.form.phoneNumberPrefix.items.observeNonNull(viewLifecycleOwner) { mobilePrefixAdapter.setItems(it) }
        viewModel.form.homeNumberPrefix.items.observeNonNull(viewLifecycleOwner) { homePrefixAdapter.setItems(it) }
        binding.setFilterMenu(AdapterView.OnItemClickListener { _, _, position, _ ->
            viewModel.form.title.selectIndex(position)
            viewModel.validateField("titleCode")
        })
        binding.setOnFilterClick(AdapterView.OnItemClickListener { _, _, position, _ -> onHomeNumberSelected(position) })
        binding.setOnSortClick(AdapterView.OnItemClickListener { _, _, position, _ -> onMobileTelephoneSelected(this, position) })
        viewModel.remainingTime.observeNonNull(viewLifecycleOwner, BirthDatePicker(this))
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
