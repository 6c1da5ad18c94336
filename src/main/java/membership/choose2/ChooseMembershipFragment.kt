/*
 * Builds the choose-membership screen. It inflates a data-bound layout, injects a membership
 * component built from the application's provision component, and gives its view model any
 * navigation and list data found in the arguments. injectDependencies must set viewModelFactory
 * before the lazy viewModel is first read. createBinding must store binding before onViewCreated
 * uses it. onViewCreated sets the stepper, colours and toolbar, then makes the more-info text of
 * three plan cards tappable, each reporting a P1, P2 or P3 key to the view model.
 */
package membership.choose2

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.synorio.contract.ScreenDependencies
import app.bundle.BundleUtils
import app.di.components.ConfigProvider
import app.di.components.StorageProvider
import app.di13.Provider2
import localization.LocalizedStrings
import app.membership.databinding.ChooseMembershipBindingBase
import app.module.NoOpLogger
import app.navigation16.LinkNavigation
import app.offers.source.OfferSource
import app.session2.SessionSource
import be.dralera.core.data.analytics.ObneTiaData
import be.dralera.core.platform.BaseApplication
import be.dralera.feature.ibiza.personal.info.container.ui.stepper.StepperState
import be.dralera.feature.membership.details.R
import membership.di.MembershipComponent
import membership.di.MembershipComponentImpl
import membership.di.MembershipProvisionComponent
import personalinfo.PersonalInfoBaseFragment

class ChooseMembershipFragment : PersonalInfoBaseFragment(), Provider2<MembershipComponent> {
    private lateinit var binding: ChooseMembershipBindingBase

    /**
     * The view model is created on first access from viewModelFactory, so injectDependencies has
     * to assign the factory before anything reads viewModel.
     */
    private val viewModel: ChooseMembershipViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        ).get(ChooseMembershipViewModel::class.java)
    }

    /**
     * Only injectDependencies sets this field, so calling get() before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var component: MembershipComponent

    override fun get() = component

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = super.onCreateView(inflater, container, savedInstanceState)
        observeViewModel(viewModel)
        // If the arguments or a key are missing, the field stays null. The key strings must match
        // the ones the caller wrote into the bundle.
        viewModel.nextLinkNavigation =
            arguments?.let {
                BundleUtils.getParcelableCompat(
                    it,
                    "be.dralera.feature.membership.details.membership.fragment.nextLinkNavigation",
                    LinkNavigation::class.java
                )
            }
        viewModel.addToListData =
            arguments?.let {
                BundleUtils.getParcelableCompat(
                    it,
                    "be.dralera.feature.membership.details.membership.fragment.addToListData",
                    ObneTiaData::class.java
                )
            }
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This uses the binding stored by createBinding, so inflation must have happened before
        // this runs.
        with(binding) {
            stepper.setState(StepperState.MembershipStep)
            root.setBackgroundColor(requireContext().getColor(R.color.blue_200))
            bodyText.text =
                LocalizedStrings.getString(R.string.choose_membership_title_text, this@ChooseMembershipFragment)

            setStatusBarColor(R.color.blue_600)

            toolbar.setNavigationIcon(R.drawable.ic_toolbar_back_arrow_blue_v2)

            // The premium card reports P3, personal reports P2 and basic reports P1. The view
            // model sends the key both to analytics and to showPageByKey.
            bindLinkText(premiumBinding.moreInfoText, R.string.choose_membership_premium_more_info_text, R.string.choose_membership_premium_more_info_link_text) {
                this@ChooseMembershipFragment.viewModel.trackPhoneEvent(LINK_TEXT_P3)
            }

            bindLinkText(personalBinding.extraText, R.string.choose_membership_personal_more_info_text, R.string.choose_membership_personal_more_info_link_text) {
                this@ChooseMembershipFragment.viewModel.trackPhoneEvent(LINK_TEXT_P2)
            }

            bindLinkText(basicBinding.detailsText, R.string.choose_membership_basic_more_info_text, R.string.choose_membership_basic_more_info_link_text) {
                this@ChooseMembershipFragment.viewModel.trackPhoneEvent(LINK_TEXT_P1)
            }
        }
    }

    // Makes the link part of the text bold and coloured; a click anywhere on the view runs the action.
    private fun bindLinkText(
        textView: TextView,
        @StringRes textId: Int,
        @StringRes textLinkId: Int,
        linkMoreInfoAction: () -> Unit
    ) {
        val defaultTextColor = requireContext().getColor(R.color.default_text_color_v2)
        textView.setOnClickListener { linkMoreInfoAction() }
        with(textView) {
            // The movement method lets the TextView pass touches to the ClickableSpan set below,
            // but LinkSpan itself does nothing on click.
            movementMethod = LinkMovementMethod.getInstance()
            val text = LocalizedStrings.getString(textId, this@ChooseMembershipFragment)
            val linkText = LocalizedStrings.getString(textLinkId, this@ChooseMembershipFragment)
            // indexOf finds only the first occurrence. For text "Need help? Call us" and link text
            // "Call us", startIndex is 11 and endIndex is 18. If the link text is absent,
            // startIndex is -1 and the plain text is shown without any spans.
            val startIndex = text.indexOf(linkText)
            val endIndex = startIndex + linkText.length
            val spanText: CharSequence = if (startIndex == -1) {
                text
            } else {
                SpannableString(text).apply {
                    // LinkSpan sets the colour and clears the paint's underline flag, so any
                    // visible underline depends on the UnderlineSpan added after it.
                    setSpan(
                        LinkSpan(defaultTextColor),
                        startIndex,
                        endIndex,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    setSpan(
                        StyleSpan(Typeface.BOLD),
                        startIndex,
                        endIndex,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    setSpan(
                        UnderlineSpan(),
                        startIndex,
                        endIndex,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            setText(spanText)
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ChooseMembershipBindingBase =
        DataBindingUtil
            .inflate<ChooseMembershipBindingBase>(
                inflater,
                R.layout.fragment_choose_membership,
                container,
                false
            ).apply {
                // The binding is stored here for onViewCreated. The inflate does not attach the
                // view to container, which leaves attaching to the fragment.
                binding = this
                // This ties data-bound observers to the view's lifecycle, so they stop when the
                // view is destroyed even if the fragment lives on.
                lifecycleOwner = viewLifecycleOwner
                viewModel = this@ChooseMembershipFragment.viewModel

                // This is a hard cast, so a host that is not an AppCompatActivity throws
                // ClassCastException here.
                val appCompatActivity = activity as AppCompatActivity
                appCompatActivity.setSupportActionBar(binding.toolbar)
                appCompatActivity.supportActionBar?.title = ""

                // Both the stepper and the toolbar act as back controls.
                stepper.setOnClickListener { onBackPressed() }
                binding.toolbar.setOnClickListener { onBackPressed() }
            }

    override fun injectDependencies() {
        // This throws if activity is null or the application is not a BaseApplication. Each cast
        // below needs the same provisionComponent to implement that interface, or it throws
        // ClassCastException.
        val application = activity?.application as BaseApplication
        val baseComponent = application.baseComponent
        val configProvider = application.provisionComponent as ConfigProvider
        val membershipProvisionComponent = application.provisionComponent as MembershipProvisionComponent
        val sessionSource = application.provisionComponent as SessionSource
        val screenDependencies = application.provisionComponent as ScreenDependencies
        application.provisionComponent as StorageProvider
        val offerSource = application.provisionComponent as OfferSource
        val membershipComponent = MembershipComponentImpl(
            baseComponent,
            membershipProvisionComponent,
            configProvider,
            sessionSource,
            screenDependencies,
            offerSource,
        )
        // The component is kept so get() can return it. Its viewModelFactoryProvider also supplies
        // the factory that the lazy viewModel depends on.
        component = membershipComponent

        log = NoOpLogger()
        viewModelFactory = membershipComponent.viewModelFactoryProvider.get()
        nestedNavigationHolder = configProvider.getConfig()
    }

    /**
     * These are the keys sent to trackPhoneEvent by the basic (P1), personal (P2) and premium (P3)
     * cards.
     */
    private companion object {
        const val LINK_TEXT_P1 = "P1"
        const val LINK_TEXT_P2 = "P2"
        const val LINK_TEXT_P3 = "P3"
    }
}
