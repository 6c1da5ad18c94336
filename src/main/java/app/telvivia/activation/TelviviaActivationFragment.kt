/*
 * Shows the activation confirmation screen and handles the notification-permission step once the
 * view model stops loading. injectDependencies builds the component and the view model factory,
 * and the lazy viewModel reads that factory, so injection has to run before the view is created.
 * After loading ends, the fragment either requests the POST_NOTIFICATIONS permission, whose result
 * comes back through onPermissionStatusesReady, or checks the notification settings directly. When
 * they are off, it sets a pending flag, and onResume rechecks on each resume until notifications
 * are on.
 */
package app.telvivia.activation

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.app.NotificationManagerCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.ui.base.BaseViewModel
import javax.inject.Provider
import app.ui.base.ToolbarFragment
import be.dralera.core.platform.BaseApplication
import be.dralera.feature.telvivia.R
import databinding.FragmentActivatePayconiqBinding
import address.manage.ComponentProvider
import app.di13.DraleraViewModelFactory
import app.core.repositories.AppComponent
import app.core.repositories.TelviviaActivationComponent
import app.core.repositories.AuthProvider
import app.core.repositories.UserProvider
import app.binding.combine.observeNonNull
import app.module.NoOpLogger
import app.offers.source.OfferSource
import app.di.components.ConfigProvider

class TelviviaActivationFragment : ToolbarFragment(), ComponentProvider {
    private lateinit var binding: FragmentActivatePayconiqBinding
    /**
     * Created on first access with viewModelFactory, so the factory must already be set by
     * injectDependencies; the first access is in onCreateView.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(TelviviaActivationViewModel::class.java)
    }
    private lateinit var component: AppComponent

    /**
     * Resources are read only on first use of toolbarTitle, which needs the fragment to be
     * attached.
     */
    private val titleLazy = lazy {
        resources.getString(R.string.telvivia_v2_confirmation_screen_title)
    }

    override val toolbarTitle: String get() = titleLazy.value

    override val toolbar: Toolbar get() = binding.toolbar

    /**
     * Set when notifications are found off on devices below Tiramisu; onResume keeps rechecking
     * while it is true and clears it once notifications are enabled.
     */
    private var pendingNotificationCheck = false

    /**
     * On Android O and later, notifications being on at app level is not enough: a single channel
     * with importance NONE makes this return false, while an app with no channels returns true.
     * Older versions use only the compat check.
     */
    fun hasNotificationsEnabled(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = requireActivity().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            if (!notificationManager.areNotificationsEnabled()) return false

            val channels = notificationManager.notificationChannels
            for (channel in channels) {
                if (channel.importance == NotificationManager.IMPORTANCE_NONE) {
                    return false
                }
            }
            return true
        } else {
            return NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): View? {
        // super.onCreateView must assign binding through createBinding, because the next lines
        // read binding and would throw on the uninitialized lateinit otherwise.
        val view = super.onCreateView(inflater, group, bundle)
        setHasOptionsMenu(true)
        binding.viewModel = viewModel
        observeViewModel(viewModel)
        val isInsideBottomNavigation =
            requireArguments().getBoolean("be.dralera.feature.telvivia.telvivia.is.inside.bottom.navigation")
        viewModel.navigator.setButtonEnabled(isInsideBottomNavigation)

        binding.includeStepOne.subtitleView.setTextWithClickAction(
            R.string.telvivia_v2_confirmation_step1_text,
            R.string.telvivia_v2_confirmation_step1_bold_text,
            viewModel::onDownloadButtonClick
        )

        // Acts only when loading becomes false, so the permission step runs after a load completes
        // and not while data is still loading.
        viewModel.loadingLiveData.observeNonNull(viewLifecycleOwner) { isLoading ->
            if (isLoading == false) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // On Tiramisu and later the answer arrives later through
                    // onPermissionStatusesReady, matched by this request code.
                    requestPermissionsIfNeeded(
                        REQUEST_CODE_POST_NOTIFICATION,
                        Manifest.permission.POST_NOTIFICATIONS
                    )
                } else if (hasNotificationsEnabled()) {
                    // Sends the same fixed state value that onResume sends when notifications turn
                    // out to be enabled.
                    viewModel.onNotificationStateChanged(2)
                } else {
                    // The flag is set before the request is shown, so that coming back to the
                    // fragment triggers the recheck in onResume.
                    pendingNotificationCheck = true
                    viewModel.showPermissionRequest()
                }
            }
        }
        return view
    }

    // Makes the bold part of the text clickable and highlighted
    private fun TextView.setTextWithClickAction(textRes: Int, boldTextRes: Int?, action: () -> Unit) {
        // The ClickableSpan in ActionColorSpan receives taps only with this movement method set.
        movementMethod = LinkMovementMethod.getInstance()
        var content: CharSequence = getString(textRes)
        // Without a bold resource the whole text is used, so the entire string becomes bold and
        // clickable.
        val boldText = getString(boldTextRes ?: textRes)
        val color = requireContext().getColor(R.color.green_500)
        // For the text "Download the app now" and the bold text "the app", start is 9 and end is
        // 16. If the bold text is not found, start is -1 and the text is set plainly without
        // spans.
        val start = content.indexOf(boldText)
        val end = boldText.length + start
        if (start != -1) {
            val spannable = SpannableString(content)
            spannable.setSpan(ActionColorSpan(color, action), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            spannable.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            content = spannable
        }
        text = content
    }


    override fun onPermissionStatusesReady(requestCode: Int, grantResults: HashMap<String, Int>) {
        if (requestCode == REQUEST_CODE_POST_NOTIFICATION) {
            // If the result map has no entry for the permission, null is passed on to the view
            // model.
            viewModel.onNotificationStateChanged(grantResults[Manifest.permission.POST_NOTIFICATIONS])
        }
    }


    override fun onResume() {
        super.onResume()
        if (pendingNotificationCheck) {
            if (hasNotificationsEnabled()) {
                pendingNotificationCheck = false
                viewModel.onNotificationStateChanged(2)
            } else {
                // Notifications are still off, so the request is shown again on every resume until
                // the user enables them.
                viewModel.showPermissionRequest()
            }
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // avoid the info menu
        menu.findItem(R.id.core_action_menu_info)?.apply {
            isVisible = false
        }
    }

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_activate_telvivia, group, false)
        return binding
    }

    /**
     * Throws if called before injectDependencies has assigned component.
     */
    override fun get(): AppComponent {
        return component
    }

    override fun injectDependencies() {
        // A null activity or an application of another type makes this cast throw, as do the casts
        // of provisionComponent below if it lacks any of those interfaces.
        val application = activity?.application as BaseApplication
        val configProvider = application.provisionComponent as ConfigProvider
        val overallComponent = TelviviaActivationComponent(
            application.baseComponent,
            configProvider,
            application.provisionComponent as AuthProvider,
            application.provisionComponent as UserProvider,
            application.provisionComponent as OfferSource
        ).also {
            component = it
        }

        log = NoOpLogger()

        // The factory maps only TelviviaActivationViewModel.
        viewModelFactory =
            DraleraViewModelFactory(mapOf<Class<out ViewModel>, Provider<BaseViewModel>>(
                TelviviaActivationViewModel::class.java to Provider { overallComponent.uiFactory.get() as BaseViewModel }))

        nestedNavigationHolder = configProvider.getConfig()

        NoOpLogger()

    }

    companion object {
        /**
         * Checked in onPermissionStatusesReady to pick the notification permission result out from
         * other requests.
         */
        private const val REQUEST_CODE_POST_NOTIFICATION = 42496
    }

}
