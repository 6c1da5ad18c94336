/*
 * Shows the nutri-score profile screen. injectDependencies builds the DI component, and
 * createBinding inflates the layout into binding. onCreateView then wires the view model into the
 * binding and builds the footer with a bold, clickable link. It also sets up a list fed by
 * summaryData and the error screen. The info menu item and the footer link both call
 * viewModel.selectCategory, with different title resources and keys.
 */
package app.nutriscore.profile2

import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.view.forEach
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.combine.observeNonNull
import app.catalog.CatalogActivity
import cart.factory.ListUtils
import app.di6.NutriScoreProfileComponent
import app.di6.NutriScoreProfileComponentBuilder
import app.di13.Provider2
import app.campaign.details.ViewHolderFactory
import app.localization.SydalioViews
import app.ui.base.ToolbarFragment
import app.ui.binding2.FragmentMyNutriscoreBinding
import be.dralera.core.platform.BaseApplication
import be.dralera.my.R
import shopping.lists.ui.ShoppingListsBinder

/**
 * The NutriScore Profile screen.
 */
class NutriScoreProfileFragment : ToolbarFragment(), Provider2<Any> {

    /**
     * Assigned in injectDependencies. Being lateinit, reading it through get() before then throws.
     */
    private lateinit var component: NutriScoreProfileComponent

    override fun get() = component

    override val toolbarTitle: String get() = title

    override val toolbar: Toolbar get() = binding.toolbar

    /**
     * Always returns false. The home tab is selected only when the root health screen flag is set in
     * the arguments.
     */
    override fun onBackPressed(): Boolean {
        // Reverts the status bar change made by enableStatusBar in onCreateView.
        restoreStatusBar()
        // Comparing with true makes a missing arguments bundle or a missing key count as false, so
        // home is not opened.
        if (arguments?.getBoolean("IS_ROOT_HEALTH_SCREEN_KEY") == true) {
            viewModel.navigator.openHome()
        }
        return false
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_info_blue, menu)

        // Tints each menu icon green, and items without an icon are skipped. mutate() comes first
        // so the filter applies to this drawable's own state rather than to state shared with
        // other users of the same resource.
        menu.forEach {
            val drawable = it.icon
            if (drawable != null) {
                val wrapped: Drawable = drawable
                wrapped.mutate()
                wrapped.setColorFilter(
                    requireContext().getColor(R.color.green_500),
                    PorterDuff.Mode.SRC_ATOP
                )
            }
        }
    }

    /**
     * Created on first access, so viewModelFactory must be set by then. ViewModelProvider(this)
     * returns the instance kept in this fragment's ViewModelStore.
     */
    val viewModel: NutriScoreSummaryViewModel by lazy { ViewModelProvider(this, viewModelFactory).get(NutriScoreSummaryViewModel::class.java) }
    private val title: String by lazy { SydalioViews.getString(R.string.nutri_score_profile_title, resources) }
    private lateinit var binding: FragmentMyNutriscoreBinding
    private val disposables = ShoppingListsBinder()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        enableStatusBar()
        // binding is lateinit and is read right after this call, so createBinding must already
        // have assigned it here.
        val rootView = super.onCreateView(inflater, container, savedInstanceState)
        setHasOptionsMenu(true)
        observeViewModel(viewModel)
        binding.setViewModel(viewModel)
        // Without a LinkMovementMethod, the TextView does not forward taps to the ClickableSpan in
        // the footer.
        binding.footerText.movementMethod = LinkMovementMethod.getInstance()

        val disclaimerTextTxt = SydalioViews.getString(R.string.nutri_score_profile_footer_text, this)
        val disclaimerLinkTxt = SydalioViews.getString(R.string.nutri_score_profile_footer_link_text, this)

        // The link text follows the footer text after one space. For example, with footer text of
        // length 10 and link text of length 4, the string has length 15, start is 11 and end is
        // 15.
        var result: CharSequence = "$disclaimerTextTxt $disclaimerLinkTxt"

        val color = requireContext().getColor(R.color.green_500)
        // indexOf returns the first match, so if the footer text itself contains the link text,
        // the spans cover that earlier match.
        val start = result.indexOf(disclaimerLinkTxt)
        val end = start + disclaimerLinkTxt.length
        if (start != -1) {
            result = SpannableString(result).apply {
                // Both spans cover the same range. The click span also sets the colour and removes
                // the underline. INCLUSIVE_EXCLUSIVE means text inserted at start would join the
                // span, but text inserted at end would not.
                setSpan(DisclaimerLinkSpan(color, this@NutriScoreProfileFragment), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }

        binding.footerText.text = result

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // The delegates receive the view model so list items can call into it. The observer is
            // registered with viewLifecycleOwner, the view's lifecycle rather than the fragment's,
            // so each new view gets its own registration.
            adapter = CatalogActivity(0, 0).apply {
                addDelegates(ListUtils.toList(ViewHolderFactory(viewModel)))
            }.also { adapter: CatalogActivity ->
                viewModel.summaryData.observeNonNull(
                    viewLifecycleOwner,
                    ProfileListObserver(adapter)
                )
            }
        }
        // Links the error screen view to the view model for the lifetime of this view.
        disposables.bind(binding.errorScreen, viewModel, viewLifecycleOwner)
        return rootView
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // This id comes from menu_info_blue. Returning true marks the item handled, and every
        // other item returns false.
        if (item.itemId == R.id.action_menu_info) {
            viewModel.selectCategory(R.string.nutri_score_profile_web_view_info_title, "NUTRISCOPE_PROFILE_INFO")
            return true
        }

        return false
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // attachToParent is false because the returned view is attached by the fragment machinery.
        // The null argument selects the default binding component.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_my_nutriscore,
            container,
            false,
            null
        )
        return binding
    }

    override fun injectDependencies() {
        // The cast throws if the fragment has no activity or if the application is not a
        // BaseApplication.
        val application = activity?.application as BaseApplication
        // Every provider slot except appComponentProvider is filled from the same
        // provisionComponent.
        component = NutriScoreProfileComponentBuilder().appComponentProvider(application.baseComponent).configProvider(
            application.provisionComponent
        ).partnerDetails(application.provisionComponent).screenDependencies(
            application.provisionComponent
        ).permissionProvider(application.provisionComponent).storageProvider(
            application.provisionComponent
        ).trackingProvider(application.provisionComponent).componentProvider(
            application.provisionComponent
        ).storeHolder(application.provisionComponent).settingsProvider(
            application.provisionComponent
        ).cartComponent(application.provisionComponent).themeProvider(
            application.provisionComponent
        ).checkoutProvider(application.provisionComponent).sessionProvider(
            application.provisionComponent
        ).navigationProvider(application.provisionComponent).environmentProvider(
            application.provisionComponent
        ).flagProvider(application.provisionComponent).localeProvider(
            application.provisionComponent
        ).clockProvider(application.provisionComponent).cryptoProvider(
            application.provisionComponent
        ).booleanReaderProvider(application.provisionComponent).remoteProvider(
            application.provisionComponent
        ).contextOwner(application.provisionComponent).dependencyProvider(
            application.provisionComponent
        ).build()
        // Fills this fragment's injected members from the component just built.
        component.inject(this)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
