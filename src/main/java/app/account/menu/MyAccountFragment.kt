/*
 * Shows the account menu screen. It inflates a data-bound recycler layout, fills
 * MyAccountMenuAdapter from the view model's paymentMethods and maps each tapped item's type to a
 * navigation call or a logout. onCreateView reads binding after super.onCreateView returns, so
 * createBinding must have assigned it by then. Messages from messageRes appear as a long snackbar
 * and are then cleared, and user info reloads each time the fragment is shown again.
 */
package app.account.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.binding.combine.observeNonNull
import app.divider.ConfigurableDividerDecoration
import localization.LocalizedStrings
import app.scheduler.TaskModeContext
import app.search.listeners.Span
import app.ui.base.ToolbarFragment
import app.ui.binding2.AbstractRecyclerBinding
import be.dralera.my.R
import com.google.android.material.snackbar.Snackbar
import app.params.Params
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import utils.StringUtils

open class MyAccountFragment : ToolbarFragment() {

    companion object {
        @JvmStatic
        val REQUEST_CODE = 0
    }

    /**
     * Resolved lazily because resources is only available once the fragment is attached to a
     * context.
     */
    private val title by lazy { LocalizedStrings.getString(R.string.my_account_title, resources) }

    /**
     * Scoped to this fragment, so the same instance survives configuration changes;
     * viewModelFactory must be set before the first access.
     */
    val viewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        )[MyAccountViewModel::class.java]
    }

    val menuAdapter = MyAccountMenuAdapter()

    /**
     * Assigned in createBinding; reading it earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var binding: AbstractRecyclerBinding

    override val toolbar: Toolbar get() = binding.toolbar

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view = super.onCreateView(inflater, container, savedInstanceState)

        observeViewModel(viewModel)

        // Observing with viewLifecycleOwner stops delivery once the fragment's view is destroyed;
        // each list is diffed into the adapter.
        viewModel.paymentMethods.observeNonNull(viewLifecycleOwner) { list ->
            menuAdapter.updateItems(list!!)
        }

        viewModel.messageRes.observeNonNull(viewLifecycleOwner) {
            val message: CharSequence = LocalizedStrings.getString(it!!, resources)
            Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).show()
            // Resetting to null after showing the snackbar keeps the same message from appearing
            // again when observation restarts, for example after the view is recreated.
            viewModel.messageRes.postValue(null)
        }

        binding.footerModel = viewModel
        return view
    }

    override val toolbarTitle: String get() {
        return title
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Reloads only when the fragment becomes visible, not when it is hidden.
        if (!hidden) {
            viewModel.loadUserInfo()
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_my_account, container, false, null)

        // Item types map one-to-one to actions; type 7 and any other unlisted value do nothing
        // when tapped.
        menuAdapter.onProfileMenuListener = { item ->
            when (item.type) {
                0 -> viewModel.myAccountNavigation.openResultPage()
                1 -> viewModel.myAccountNavigation.openFilterPage()
                2 -> viewModel.myAccountNavigation.openSearchPage()
                3 -> viewModel.myAccountNavigation.openInfoPage()
                4 -> viewModel.myAccountNavigation.openFlaggedPage(false)
                5 -> viewModel.myAccountNavigation.openMorePage()
                6 -> viewModel.myAccountNavigation.openPromoPage()
                8 -> {
                    // Logout runs on the IO scheduler and reports back on the main thread. Success
                    // hides the loading state, failure goes to handleError, and the Disposable is
                    // stored in the view model's disposables.
                    val observer = (viewModel.interactor.logoutUseCase.execute(Params()) as Completable)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ viewModel.hideLoading() }, MyAccountErrorHandlerBinding(
                            viewModel
                        ))
                    viewModel.disposables.add(observer)
                }
                9 -> viewModel.myAccountNavigation.openStartPage()
                10 -> viewModel.myAccountNavigation.openLastMonthsPage()
            }
        }

        val headerSpan = Span(resources.getDimension(R.dimen.divider_height).toInt(), ContextCompat.getColor(requireContext(), R.color.divider_color))
        val itemSpan = TaskModeContext(resources.getDimension(R.dimen.profile_menu_gap).toInt())

        // ItemTypeFilter marks items of type 4 or 6 for the decoration's bigGapChecker by reading
        // menuAdapter.items by position.
        binding.setLayoutManager(ConfigurableDividerDecoration(headerSpan, itemSpan, true, true, bigGapChecker = ItemTypeFilter(this)))

        binding.setHeaderModel(menuAdapter)

        return binding
    }
}
