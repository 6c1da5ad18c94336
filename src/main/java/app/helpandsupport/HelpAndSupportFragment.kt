/*
 * Shows the help and support menu as a list and turns taps on its rows into actions. The view
 * model loads the menu items, and MenuUpdater copies each list it posts into the adapter. The
 * adapter's click listener switches on the item type. Three types load a legal page on an I/O
 * thread and open its URL on the main thread; one tracks a tap and dials the support number.
 * createBinding must set binding before onCreateView reads it.
 */
package app.helpandsupport

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import analytics.contactus.ContactUsEvent
import app.binding.combine.observeNonNull
import app.binding.combine.replaceAll
import app.divider.ConfigurableDividerDecoration
import app.scheduler.TaskModeContext
import localization.LocalizedStrings
import app.search.listeners.Span
import app.ui.base.ToolbarFragment
import app.ui.binding2.ListToolbarBinding2
import app.usecase.invoke
import be.dralera.my.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

open class HelpAndSupportFragment : ToolbarFragment() {
    lateinit var binding: ListToolbarBinding2
    lateinit var viewModel: HelpAndSupportViewModel
    val title by lazy { LocalizedStrings.getString(R.string.more_menu_item_help_and_support_title, resources) }
    final override val toolbarTitle: String get() = title
    final override val toolbar: Toolbar get() = binding.toolbar

    /**
     * Types other than 0 to 3 fall through the when and do nothing. Each page load's disposable is
     * added to the view model's disposables, so the subscription belongs to the view model rather
     * than to the fragment.
     */
    val adapter = HelpAndSupportMenuAdapter { menuItem ->
        when (menuItem.type) {
            // FAQ
            0 -> {
                viewModel.analyticsTracker.track(ContactUsEvent("help and support tap faq"), null)
                val disposable = viewModel.interactor.loadLegalPageContentUseCase.execute("faqs")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(FaqPageHandler(viewModel)::invoke, ErrorHandler(viewModel)::invoke)
                viewModel.disposables.add(disposable)
            }

            // About
            1 -> {
                viewModel.analyticsTracker.track(ContactUsEvent("help and support tap about"), null)
                val disposable = viewModel.interactor.loadLegalPageContentUseCase.execute("aboutaholddelhaise")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(AboutPageHandler(viewModel)::invoke, ErrorHandler(viewModel)::invoke)
                viewModel.disposables.add(disposable)
            }

            // Contact us
            2 -> {
                // No tap event is tracked here, unlike the other branches; ContactUsPageHandler
                // tracks its own event once the page has loaded.
                val disposable = viewModel.interactor.loadLegalPageContentUseCase.execute("contactus")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ContactUsPageHandler(viewModel, viewModel)::invoke, ErrorHandler(viewModel)::invoke)
                viewModel.disposables.add(disposable)
            }

            // Call support
            3 -> {
                viewModel.analyticsTracker.track(ContactUsEvent("help and support tap call"), null)
                // The number is read synchronously on the main thread, with no Rx scheduling, and
                // is passed straight to the dialer.
                val phoneNumber = viewModel.interactor.getSupportPhoneNumberUseCase()
                viewModel.helpAndSupportNavigation.dial(phoneNumber)
            }
        }
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Scoped to this fragment, so while its store lives the same instance is returned, with
        // the menu load already started in its init.
        viewModel = ViewModelProvider(this, viewModelFactory)[HelpAndSupportViewModel::class.java]
        observeViewModel(viewModel)
        // Each menu list the view model posts is pushed into the adapter through MenuUpdater, with
        // this fragment as lifecycle owner.
        viewModel.menuItems.observeNonNull(this, MenuUpdater(adapter))
        // binding is lateinit. If createBinding has not run by this point, this read throws.
        val helpAndSupportBinding = binding
        // fails fast if the view model has not been set
        viewModel
        helpAndSupportBinding.resetBindings()
        return view
    }

    final override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_help_and_support, container, false, null)
        binding.lifecycleOwner = this
        // The divider height is converted from pixels by truncation; for example, 2.75 becomes 2.
        val dividerStyle = Span(
            resources.getDimension(R.dimen.divider_height).toInt(),
            ContextCompat.getColor(requireContext(), R.color.divider_color)
        )
        // Passing AlwaysFalse as bigGapChecker means the checker answers false for every position.
        binding.setMainLayoutDecoration(ConfigurableDividerDecoration(dividerStyle, TaskModeContext(0), true, true, bigGapChecker = AlwaysFalse))
        binding.setDataModel(adapter)
        return binding
    }

    /**
     * Hands each new list to the adapter's items through replaceAll. notifyDataSetChanged then
     * makes the RecyclerView rebind every visible row.
     */
    class MenuUpdater(private val adapter: HelpAndSupportMenuAdapter) : (List<HelpAndSupportMenuItem>) -> Unit {
        override fun invoke(items: List<HelpAndSupportMenuItem>) {
            adapter.items.replaceAll(items)
            adapter.notifyDataSetChanged()
        }
    }
}
