/*
 * Shows the invite-family-member screen. It inflates the layout, fills the text views with
 * localized strings and binds a WelsaVanMemberViewModel built by the injected factory. A
 * ShareTargetReceiver created in onCreate is registered only between onStart and onStop. It
 * reports which share target the user picked, and one of two analytics events is sent in response.
 * Each time the view is created, navigation context from the fragment arguments is copied into the
 * view model.
 */
package welsavan

import android.content.ComponentName
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.address.manage.LoyaltyCardInfoBinding
import app.analytics.events7.TrackedEventPreset
import app.di13.Provider2
import app.injection7.EventListener
import app.localization.SydalioViews
import app.navigation16.LinkNavigation
import analytics.events2.LoyaltyTrackedEvent
import be.dralera.core.data.analytics.ObneTiaData
import be.dralera.feature.ibiza.personal.info.R
import personalinfo.PersonalInfoBaseFragment

class WelsaVanMemberFragment : PersonalInfoBaseFragment() {

    lateinit var binding: LoyaltyCardInfoBinding
    /**
     * Created lazily on first access, so viewModelFactory must already be injected.
     * ViewModelProvider returns the same instance for this fragment while its view model store
     * lives.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[WelsaVanMemberViewModel::class.java]
    }
    lateinit var receiver: ShareTargetReceiver

    /**
     * Injection goes through the hosting activity, cast to a Provider2 whose EventListener injects
     * this fragment. A null activity or a null get() result skips injection.
     */
    override fun injectDependencies() {
        (activity as Provider2<EventListener>?)?.get()?.inject(this)
    }

    override fun createBinding(
            inflater: LayoutInflater,
            container: ViewGroup?,
    ): ViewDataBinding {
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_invite_family_member,
                container,
                false
        )
        return binding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        receiver = ShareTargetReceiver().apply {
            listener = object : ShareTargetListener {
                override fun onComponentChosen(componentName: ComponentName) {
                    // Only this exact package and class pair counts as the clipboard-copy target,
                    // and both strings must match exactly.
                    val driveApp = componentName.packageName == "com.google.android.apps.docs" &&
                            componentName.className == "com.google.android.apps.docs.drive.clipboard.SendTextToClipboardActivity"
                    // A clipboard copy records one event; any other chosen component records a
                    // LoyaltyTrackedEvent instead. Both are sent with no extra data.
                    if (driveApp) {
                        viewModel.analyticsTracker.execute(TrackedEventPreset(19, 0), null)
                    } else {
                        viewModel.analyticsTracker.execute(LoyaltyTrackedEvent(20, 0), null)
                    }
                }
            }
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // binding is lateinit and set in createBinding, so the base onCreateView must already have
        // called createBinding or this access throws.
        binding.viewModel = viewModel
        binding.subtitleView.text =
                SydalioViews.getString(R.string.ibiza_invite_members_title_text, this)
        binding.bodyView.text =
                SydalioViews.getString(R.string.invite_members_primary_body_text, this)
        binding.footerView.text =
                SydalioViews.getString(R.string.invite_members_secondary_body_text, this)
        binding.actionButton.text =
                SydalioViews.getString(R.string.invite_members_send_invite_button_title, this)
        binding.titleView.text =
                SydalioViews.getString(R.string.invite_members_go_to_app_button_text, this)

        observeViewModel(viewModel)

        // Read from the arguments on every view creation. With no arguments or no stored value,
        // the field becomes null and overwrites any earlier value.
        viewModel.linkNavigation = arguments?.let {
            BundleCompat.getParcelable(
                    it,
                    "be.dralera.feature.ibiza.personal.info.feature.ibiza.invite.family.fragment.linkNavigation",
                    LinkNavigation::class.java
            )
        }
        viewModel.addToListData = arguments?.let {
            BundleCompat.getParcelable(
                    it,
                    "be.dralera.feature.ibiza.personal.info.feature.ibiza.invite.family.fragment.addToListData",
                    ObneTiaData::class.java
            )
        }

        return view
    }

    override fun onStart() {
        super.onStart()

        // Registered in onStart and removed in onStop, so share broadcasts reach the receiver only
        // while the fragment is started. The two calls must stay paired, because unregistering a
        // receiver that is not registered throws.
        requireActivity().registerReceiver(
                receiver,
                IntentFilter("be.dralera.feature.ibiza.personal.info.invite.share_action")
        )
    }

    override fun onStop() {
        super.onStop()

        requireActivity().unregisterReceiver(receiver)
    }

    override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Colours are applied once the view exists. The scroll view is reset to its top so the
        // screen always opens at the beginning.
        binding.root.setBackgroundColor(requireContext().getColor(R.color.green_200))
        binding.scrollView.apply {
            fullScroll(View.FOCUS_UP)
            smoothScrollTo(0,0)
        }
        setStatusBarColor(R.color.green_600)
    }
}
