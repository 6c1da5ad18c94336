/*
 * Hosts the household tab as a container of child fragments, driven by a command-based navigator
 * bound to the child container view. On first creation it applies BackToScreen(null) and opens the
 * help screen; on restore it applies only BackToScreen(null). It routes activity results to child
 * screens by request code, showing a reservation snackbar, refreshing account details or notifying
 * the payment cards screen. Results it does not handle go to the base class.
 */
package household.ui

import account.GeneralUserInfo
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.ui.base.BaseTabFragment
import be.dralera.my.R
import com.google.android.material.snackbar.Snackbar
import androidx.core.content.IntentCompat
import app.binding.combine.showMessage
import app.navigation.screens.BackToScreen
import app.navigation.screens.CloseFlowScreen
import app.navigation.screens.ForwardScreen
import app.navigation.screens.ForwardScreenForResult
import app.source.decorators.NavigationCommand
import localization.LocalizedStrings
import feature.membership.details.MembershipDetailsFragment as MembershipFragment
import app.more.navigation.HelpScreen
import app.account.menu.MyAccountFragment
import app.navigation2.FragmentNavigator
import app.navigation16.FragmentCommandNavigator
import checkout.paymentmethods.MyPaymentCardsFragment

class HouseholdFragment : BaseTabFragment() {

    init {
        // The resulting string is not used
        MembershipFragment::class.toString()
    }

    /**
     * The navigator is lazy because its constructor calls requireActivity() and reads
     * childFragmentManager, which need the fragment to be attached; its first use is in
     * onViewCreated.
     */
    private val householdNavigator by lazy { HouseholdNavigator() }
    override val navigator: FragmentNavigator
        get() = householdNavigator
    override val tabTag: String = TITLE

    /**
     * It is set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: HouseholdViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(HouseholdViewModel::class.java)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no saved state, BackToScreen(null) is applied and then HelpScreen is pushed. After
        // recreation only BackToScreen(null) is applied, so HelpScreen is not pushed again on top
        // of the children the fragment manager restores.
        if (savedInstanceState == null) {
            householdNavigator.applyCommands(arrayOf<NavigationCommand>(BackToScreen(null), ForwardScreen(HelpScreen())))
        } else {
            householdNavigator.applyCommands(arrayOf(BackToScreen(null)))
        }

        arguments?.let {
            // Missing arguments or a missing key both mean no snackbar, since getBoolean returns
            // false for an absent key.
            val showSnackBar =
                it.getBoolean("be.dralera.feature.membership.details.show.snack.bar.timeslot.reserved")
            if (showSnackBar) {
                showReservationSnackBar()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        var handled = false
        // The first visible child always receives the result, even when the request code is also
        // handled below.
        childFragmentManager.fragments.firstOrNull { fragment -> fragment.isVisible }
            ?.onActivityResult(requestCode, resultCode, data)

        // Results other than RESULT_OK, and unknown request codes, skip this block and go to
        // super. For the three known codes, handled is set even when the expected child fragment
        // is absent, so super is not called.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                991 -> {
                    showReservationSnackBar()
                    handled = true
                }
                // This acts only when the first child, not necessarily the visible one, is a
                // MyAccountFragment; with no data intent or no extra, updateUserInfo receives
                // null.
                994 -> {
                    (childFragmentManager.fragments.firstOrNull() as? MyAccountFragment)?.let { fragment ->
                        val result = data?.let {
                            IntentCompat.getParcelableExtra(
                                it,
                                "be.dralera.debug.navigator.extra.data.key",
                                GeneralUserInfo::class.java
                            )
                        }
                        fragment.viewModel.updateUserInfo(result)
                        fragment.binding.showMessage(LocalizedStrings.getString(R.string.my_account_details_updated, fragment.resources))
                    }
                    handled = true
                }
                29381 -> {
                    (childFragmentManager.fragments.firstOrNull() as? MyPaymentCardsFragment)?.onResultAvailable()
                    handled = true
                }
            }
        }
        if (!handled) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Nothing is shown unless the first child is a MembershipFragment, because the snackbar is
     * anchored to that fragment's root view.
     */
    private fun showReservationSnackBar() {
        (childFragmentManager.fragments.firstOrNull() as? MembershipFragment)?.let { fragment ->
            val text = LocalizedStrings.getString(R.string.time_slot_reservation_success, fragment.resources)
            Snackbar.make(fragment.binding.root, text, Snackbar.LENGTH_SHORT).show()
        }
    }

    /**
     * The class is inner so its constructor arguments can use the fragment's activity and child
     * fragment manager.
     */
    inner class HouseholdNavigator : FragmentCommandNavigator(
        requireActivity(),
        childFragmentManager,
        R.id.child_container
    ) {

        /**
         * CloseFlowScreen and ForwardScreenForResult are handled here; every other command goes to
         * the base navigator.
         */
        override fun applyCommand(command: NavigationCommand) {
            // ForwardScreenForResult needs a non-null screen; a null screen throws
            // NullPointerException at the !!, and a detached fragment throws from
            // requireContext().
            when (command) {
                is CloseFlowScreen ->
                    handleBackPress()
                is ForwardScreenForResult ->
                    activity?.startActivityForResult(command.screen!!.createIntent(requireContext()), command.requestCode)
                else -> super.applyCommand(command)
            }
        }
    }

    companion object {
        const val TITLE = "More"
    }
}
