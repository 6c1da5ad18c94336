/*
 * Shows a screen for linking an old loyalty card, where the card number is typed in or comes back
 * as a result from another screen, with a disclaimer whose link text is bold and clickable.
 * injectDependencies sets the logger, the view model factory and the navigation holder.
 * createBinding inflates the layout, wires the listeners and builds the disclaimer text, and
 * onCreateView binds the lazily created view model and shows its error messages. The info menu
 * item and the disclaimer link both call openInfoScreen, each with its own title and tag. The
 * factory must be injected before viewModel is first read, and createBinding must assign binding
 * before toolbar or onCreateView touches it.
 */
package selnodor

import android.app.Activity
import android.content.Intent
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
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import be.dralera.core.platform.BaseApplication
import be.dralera.feature.link.old.loyalty.card.R
import app.campaign.details.ViewClickListener
import app.binding.combine.observeNonNull
import app.binding.combine.showMessage
import coreprovision.CoreProvisionComponent
import dataprovision.DataProvisionComponent
import domainprovision.DomainProvisionComponent
import app.ui.binding2.EditorActionDispatcher
import javax.inject.Provider
import linkoldcardbinding.LinkOldLoyaltyCardBinding
import linkoldcarddi.LinkOldLoyaltyCardComponent
import app.module.NoOpLogger
import trackingprovision.TrackingProvisionComponent
import app.ui.base.ToolbarFragment

import dagger.internal.DoubleCheck
import dagger.internal.MapProviderFactory
import dagger.internal.Preconditions

class LinkOldLoyaltyCardFragment : ToolbarFragment() {

    /**
     * Assigned only in createBinding, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var binding: LinkOldLoyaltyCardBinding
    /**
     * Built on first access from viewModelFactory and scoped to this fragment, so
     * injectDependencies must have set the factory before anything reads this property.
     */
    val viewModel: LinkOldLoyaltyCardViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(LinkOldLoyaltyCardViewModel::class.java)
    }

    override val toolbarTitle: String get() = requireActivity().resources.getString(R.string.nutriscore_household_link_old_card_title)
    override val toolbar: Toolbar get() = binding.toolbar

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Card number returned by the card scanner screen
        if (requestCode == 827 && resultCode == Activity.RESULT_OK) {
            // A null intent or a missing extra gives an empty string, which is still passed on to
            // the view model.
            val cardNumber = data?.getStringExtra("be.dralera.feature.ibiza.viewhousehold.feature.ibiza.scan.card.success") ?: ""
            viewModel.onCardNumberChanged(cardNumber)
        } else {
            // Other request codes, and non-OK results for this one, are left to the superclass.
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_info_blue, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState).apply {
            // Without this flag the fragment's onCreateOptionsMenu is not called, and the info
            // item never appears.
            setHasOptionsMenu(true)
            binding.viewModel = viewModel
            observeViewModel(viewModel)

            // Observing with viewLifecycleOwner ties the observer to the view, so it is removed
            // when the view is destroyed and is not stacked up again when the view is recreated.
            viewModel.errorMessage.observeNonNull(viewLifecycleOwner) { binding.showMessage(it) }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returning true consumes the info item, and false lets other handlers see any other item.
        return when (item.itemId) {
            R.id.action_menu_info -> {
                viewModel.openInfoScreen(R.string.nutriscore_household_link_old_card_info_title, "LINK-OLD-LOYALTY-INFO")
                true
            }
            else -> false
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = LinkOldLoyaltyCardBinding.inflate(inflater, container, false)
        binding.cardNumberInput.setOnEditorActionListener(EditorActionDispatcher(this, 5))
        binding.toolbar.setOnClickListener(ViewClickListener(this, 17))
        // Needed so that taps on the ClickableSpan set below reach its onClick. Without it the
        // link text is drawn but does nothing.
        binding.disclaimerText.movementMethod = LinkMovementMethod.getInstance()
        
        val disclaimerText = requireActivity().resources.getString(R.string.nutriscore_household_link_old_card_disclaimer)
        val disclaimerLink = requireActivity().resources.getString(R.string.nutriscore_household_link_old_card_disclaimer_link)
        val linkColor = requireContext().getColor(R.color.blue_600)

        var displayText: CharSequence = disclaimerText
        // Only the first occurrence of the link string is styled. For example, with the text "Read
        // terms here" and the link "terms", linkStart is 5 and linkEnd is 10. If the link is
        // absent, linkStart is -1 and the plain text is shown.
        val linkStart = disclaimerText.indexOf(disclaimerLink)
        val linkEnd = linkStart + disclaimerLink.length
        if (linkStart != -1) {
            val spannable = SpannableString(disclaimerText)
            // With INCLUSIVE_EXCLUSIVE, text inserted at the span start would join the span and
            // text at its end would not. The click span and the bold span cover the same range.
            spannable.setSpan(DisclaimerClickSpan(linkColor, this), linkStart, linkEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            spannable.setSpan(StyleSpan(Typeface.BOLD), linkStart, linkEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            displayText = spannable
        }
        binding.disclaimerText.text = displayText
        return binding
    }

    /**
     * Holds the fragment itself so that a click can reach its view model, and it opens the info
     * screen with the disclaimer title and tag.
     */
    class DisclaimerClickSpan(private val color: Int, private val fragment: LinkOldLoyaltyCardFragment) : ClickableSpan() {
        override fun onClick(widget: View) {
            fragment.viewModel.openInfoScreen(R.string.nutriscore_household_link_old_card_disclaimer_title, "LINK-OLD-LOYALTY-DISCLAIMER")
        }

        override fun updateDrawState(ds: TextPaint) {
            // Drops the default link underline and applies the given colour. The bold weight comes
            // from the separate StyleSpan.
            ds.isUnderlineText = false
            ds.color = color
        }
    }

    // Builds the dependency graph for this screen by hand and injects the fragment's fields
    override fun injectDependencies() {
        val baseApplication = requireActivity().application as BaseApplication
        val baseComponent = baseApplication.baseComponent
        // The same provisionComponent object is cast to four component interfaces, and each cast
        // throws ClassCastException if the object does not implement that interface.
        val coreProvisionComponent = baseApplication.provisionComponent as CoreProvisionComponent
        val dataProvisionComponent = baseApplication.provisionComponent as DataProvisionComponent
        val domainProvisionComponent = baseApplication.provisionComponent as DomainProvisionComponent
        val trackingProvisionComponent = baseApplication.provisionComponent as TrackingProvisionComponent
        // The screen graph hands out the application's view model factory, which builds
        // LinkOldLoyaltyCardViewModel.
        val component = LinkOldLoyaltyCardComponent(baseComponent)
        val provider: Provider<*> = component.viewModelFactoryProvider
        log = NoOpLogger()
        // Must run before viewModel is first read, because the lazy initializer passes this
        // factory to ViewModelProvider.
        viewModelFactory = provider.get() as ViewModelProvider.Factory
        val tabStore = baseComponent.getConfig()
        // Throws NullPointerException if the base component returns a null config, before the
        // value is stored as the navigation holder.
        Preconditions.checkNotNullFromComponent(tabStore)
        nestedNavigationHolder = tabStore
        NoOpLogger()
    }
}
