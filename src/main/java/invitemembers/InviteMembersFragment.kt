/*
 * Shows the invite-members screen. It inflates a data-bound layout and wires it to
 * InviteMembersViewModel. It also turns the disclaimer string into text whose highlighted part is
 * bold, colored and clickable. Dependencies come from a HouseholdComponentImpl that
 * injectDependencies builds from the application's provision component, and that component also
 * supplies the factory for the lazy viewModel. The info menu item and the disclaimer link both
 * call the view model's loadPage with a title resource and a page key. Binding is lateinit and
 * assigned only in createBinding, so that must have run before onCreateView reads it after calling
 * super.onCreateView.
 */
package invitemembers

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import analytics.events2.HomeScreenTrackedEvent
import app.synorio.contract.ScreenDependencies
import app.di.components.ConfigProvider
import app.di.core.HasComponent
import app.household.di.HouseholdComponentImpl
import app.callbacks4.ServiceProvider
import app.module.NoOpLogger
import app.offers.source.OfferSource
import app.session2.SessionSource
import app.di.components.StorageProvider
import app.ui.base.ToolbarFragment
import be.dralera.core.platform.BaseApplication
import be.dralera.feature.ibiza.viewhousehold.R
import dagger.internal.Preconditions
import ui.householdview.FragmentInviteMemberBinding

class InviteMembersFragment : ToolbarFragment(), HasComponent {

    /**
     * Created on first access with the factory set in injectDependencies, so viewModelFactory must
     * be assigned before any use of viewModel; ViewModelProvider scoped to this fragment hands
     * back the same instance when the view is recreated.
     */
    private val viewModel: InviteMembersViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(InviteMembersViewModel::class.java)
    }

    /**
     * Resolved lazily because getString needs the fragment to be attached to a context.
     */
    private val title: String by lazy { getString(R.string.invite_members_title) }

    override val toolbarTitle: String get() = title

    override val toolbar: Toolbar get() = binding.toolbar

    /**
     * Assigned only in injectDependencies; reading it earlier, for example through getComponent,
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var component: HouseholdComponentImpl

    override fun getComponent(): Any = component

    private lateinit var binding: FragmentInviteMemberBinding

    /**
     * Each time the menu is created this tracks HomeScreenTrackedEvent(22, 0) with a null second
     * argument, so recreating the menu repeats the event.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(be.dralera.feature.ibiza.viewhousehold.R.menu.menu_info_blue, menu)
        viewModel.analyticsTracker.execute(HomeScreenTrackedEvent(22, 0), null)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        enableStatusBar()
        val onCreateView = super.onCreateView(inflater, container, savedInstanceState)
        // Without this the framework does not call onCreateOptionsMenu or onOptionsItemSelected
        // for this fragment.
        setHasOptionsMenu(true)
        // Handing the view model to the binding lets layout expressions read its state.
        binding.viewModel = viewModel
        observeViewModel(viewModel)
        // LinkMovementMethod is what routes taps to the ClickableSpan set below; without it the
        // link does nothing.
        binding.disclaimer.movementMethod = LinkMovementMethod.getInstance()
        val disclaimerText = getString(
            R.string.my_household_disclaimer_highlight
        )
        // The format string takes the body text and then the highlight; if the result is "Read our
        // terms" and the highlight is "terms", startIndex is 9 and endIndex is 14.
        val format2: CharSequence = getString(R.string.my_household_disclaimer_format).format(
            getString(R.string.my_household_disclaimer_text),
            getString(R.string.my_household_disclaimer_highlight),
        )
        val blueColor = requireContext().getColor(R.color.blue_600)
        // indexOf finds only the first occurrence, so if the body text also contains the
        // highlight, that earlier match gets styled.
        val startIndex = format2.indexOf(disclaimerText)
        val endIndex = startIndex + disclaimerText.length
        // When the highlight is not found (-1), the plain formatted text is shown without link or
        // bold, which avoids setting a span with a negative start.
        val disclaimerSpannedText = if (startIndex != -1) {
            val disclaimerSpannedText = SpannableString(format2)
            // SPAN_INCLUSIVE_EXCLUSIVE makes text inserted at the span's start join it, while text
            // inserted at its end does not.
            disclaimerSpannedText.setSpan(
                DisclaimerSpan(blueColor, this),
                startIndex, endIndex,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            disclaimerSpannedText.setSpan(
                StyleSpan(Typeface.BOLD),
                startIndex, endIndex,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            disclaimerSpannedText
        } else {
            format2
        }

        binding
            .disclaimer
            .text = disclaimerSpannedText

        return onCreateView
    }

    /**
     * Returns true only for the info item, which opens the info page; any other item is reported
     * as unhandled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        be.dralera.feature.ibiza.viewhousehold.R.id.action_menu_info -> {
            viewModel.loadPage(R.string.invite_members_web_view_info_title, "INVITE_MEMBERS_HOUSEHOLD-INFO")
            true
        }
        else -> false
    }

    /**
     * Inflates with attachToParent false, leaving attachment to the caller, and keeps the binding
     * for toolbar and onCreateView.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate(
            inflater,
            be.dralera.feature.ibiza.viewhousehold.R.layout.fragment_invite_member,
            container,
            false
        )
        return binding
    }

    /**
     * Each cast of provisionComponent throws ClassCastException if it does not implement that
     * interface, and a fragment with no activity fails on the first cast.
     */
    override fun injectDependencies() {
        val application = activity?.application as BaseApplication
        val baseComponent = application.baseComponent
        val screenDependencies = application.provisionComponent as ScreenDependencies
        val serviceProvider = application.provisionComponent as ServiceProvider
        val sessionSource = application.provisionComponent as SessionSource
        val offerSource = application.provisionComponent as OfferSource
        val configProvider = application.provisionComponent as ConfigProvider
        val storageProvider = application.provisionComponent as StorageProvider

        val householdComponent = HouseholdComponentImpl(
            baseComponent,
            screenDependencies,
            serviceProvider,
            configProvider,
            sessionSource,
            offerSource,
            storageProvider,
        )
        component = householdComponent

        log = NoOpLogger()
        // This is the factory the lazy viewModel uses.
        viewModelFactory = householdComponent.viewModelFactoryProvider.get()
        // Throws if the config is null, so injection fails at this point rather than later.
        nestedNavigationHolder = Preconditions.checkNotNullFromComponent(configProvider.getConfig())
        NoOpLogger()
    }

    /**
     * Tapping the highlight opens the disclaimer page; holding the fragment lets the span reach
     * its private viewModel.
     */
    private class DisclaimerSpan(
        private val color: Int,
        private val fragment: InviteMembersFragment,
    ) : ClickableSpan() {
        override fun onClick(widget: View) {
            fragment.viewModel.loadPage(R.string.my_household_web_view_disclaimer_title, "HOUSEHOLD-DISCLAIMER")
        }

        override fun updateDrawState(ds: TextPaint) {
            // Drops the default link underline and paints the given color instead of the link
            // color.
            ds.isUnderlineText = false
            ds.color = color
        }
    }
}
