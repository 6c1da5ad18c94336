/*
 * Shows a dialog for naming a new list and connects it to a ListsViewModel. onAttach builds a
 * CreateListComponent from the application's provision component and takes the view model factory
 * from it, so it must run before onCreateDialog uses that factory. onCreateDialog applies the
 * public fields (title, initial text, length limit, button labels, cancel flags), shows the
 * dialog, then attaches the view model, an error observer, a focus listener, a done-key action and
 * a text watcher. viewModel is cleared in onDestroy, so the helpers that use it check it for null.
 */
package createlist

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.binding.combine.replaceObserver
import app.synorio.contract.ScreenDependencies
import app.di.components.ConfigProvider
import app.di.components.DataProvider
import app.di.components.PermissionProvider
import app.di.components.RequestFactoryProvider
import app.di.components.StorageProvider
import app.di.components.TrackingProvider
import app.di.components.VibratorProvider
import app.di13.Provider2
import app.di9.CreateListComponent
import app.di9.CreateListServiceGraph
import app.localization.SydalioViews
import lists.ListsViewModel
import app.offers.source.OfferSource
import app.provider2.ComponentProvider
import app.providers2.ServiceProvider
import app.resetpassword.ui.FocusChangeDispatcher
import app.screens.factory.ScreenComponent
import app.ui.base.DialogClickListener
import app.ui.base.DialogNegativeClickListener
import app.ui.base.DialogNeutralClickListener
import app.ui.binding2.setDoneActionListener
import app.ui.binding2.setMaxLengthFilter
import api.contract.DependencyProvider
import be.dralera.core.platform.BaseApplication
import be.dralera.feature.lists.R
import cart.factory.CartComponent
import cart3.CartDependencies
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import javax.inject.Inject
import model.ContentProvider
import settings.SettingsProvider

/**
 * get exposes the CreateListComponent built in onAttach; calling it earlier throws because
 * component is lateinit.
 */
class CreateListDialogFragment : DialogFragment(), Provider2<Any> {
    /**
     * Default no-op objects keep these callbacks non-null until a caller replaces them.
     */
    var onValueChanged: (String) -> Unit = NoOpStringConsumer
    var onConfirmAction: () -> Unit = DefaultFirstAction
    var onDismissAction: () -> Unit = DefaultSecondAction

    /**
     * Both flags are read only near the end of onCreateDialog, so they must be set before the
     * dialog is created.
     */
    var canceledOnTouchOutside: Boolean = true
    var isDialogCancelable: Boolean = true
    /**
     * Holds the field's text from before initialText is applied, then the trimmed text
     * ListNameTextWatcher writes on each change.
     */
    var currentText: String? = null
    var title: String = ""
    var viewModel: ListsViewModel? = null
    /**
     * Bound in onCreateDialog; reading any of these earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var inputMessage: TextInputEditText
    lateinit var titleText: TextView
    lateinit var inputLayout: TextInputLayout
    /**
     * Also decides whether the positive button starts enabled: any non-empty value, even only
     * spaces, enables it.
     */
    var initialText: String = ""
    var positiveButtonText: String? = null
    var negativeButtonText: String? = null
    var neutralButtonText: String? = null

    var maxLength: Int = Int.MAX_VALUE

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var component: CreateListComponent
    override fun get(): Any  = component

    private object NoOpStringConsumer : (String) -> Unit {
        override fun invoke(text: String) {
            // No-op implementation
        }
    }

    private object DefaultSecondAction : () -> Unit {
        override fun invoke() {
            // No-op implementation
        }
    }

    private object DefaultFirstAction : () -> Unit {
        override fun invoke() {
            // No-op implementation
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A null activity or an application that is not a BaseApplication makes this cast throw.
        val app = activity?.application as BaseApplication
        val config = app.baseComponent
        // The same provisionComponent object is cast to every interface below, so it must
        // implement all of them or a ClassCastException is thrown.
        val imageLoader = app.provisionComponent as ConfigProvider
        val cacheManager = app.provisionComponent as StorageProvider
        val dataProvider = app.provisionComponent as PermissionProvider
        val trackingProvider = app.provisionComponent as SettingsProvider
        val cartComponent = app.provisionComponent as CartComponent
        val screenDependencies = app.provisionComponent as ServiceProvider
        val vibratorProvider = app.provisionComponent as VibratorProvider
        val paymentDependencies = app.provisionComponent as ScreenDependencies
        val cartSdkComponent = app.provisionComponent as OfferSource
        val permissionsProvider = app.provisionComponent as DataProvider
        val deepLinkComponent = app.provisionComponent as ComponentProvider
        val webViewDependencies = app.provisionComponent as ContentProvider
        val trackingComponent = app.provisionComponent as ScreenComponent
        val contextComponent = app.provisionComponent as TrackingProvider
        val subscriptionManager = app.provisionComponent as component.provider.ComponentProvider
        val searchProvider = app.provisionComponent as CartDependencies
        val requestFactory = app.provisionComponent as RequestFactoryProvider
        val shipmentDependencies = app.provisionComponent as DependencyProvider

        // Each builder field takes the value cast above it; the pairing follows these assignments,
        // not the names.
        val builder = CreateListServiceGraph()
        builder.cacheStore = config
        builder.networkClient = imageLoader
        builder.logger = cacheManager
        builder.configReader = dataProvider
        builder.imageLoader = trackingProvider
        builder.sessionManager = cartComponent
        builder.pageRenderer = screenDependencies
        builder.userDirectory = vibratorProvider
        builder.eventBus = paymentDependencies
        builder.taskScheduler = cartSdkComponent
        builder.fileStore = permissionsProvider
        builder.keyProvider = deepLinkComponent
        builder.mailSender = webViewDependencies
        builder.textCodec = trackingComponent
        builder.httpClient = contextComponent
        builder.metricsCollector = subscriptionManager
        builder.clockSource = searchProvider
        builder.resourceLoader = requestFactory
        builder.pluginRegistry = shipmentDependencies

        val graph = builder.createComponent()
        component = graph

        viewModelFactory = graph.viewModelFactory.get()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder =
            AlertDialog.Builder(requireActivity(), R.style.CreateListDialogStyle)
        val inflater = requireActivity().layoutInflater

        val dialogView: View =
            inflater.inflate(R.layout.dialog_creation_list, null)
        builder.setView(dialogView)

        // The !! turns a missing view id in dialog_creation_list into a NullPointerException.
        inputMessage = dialogView.findViewById<TextInputEditText>(R.id.input_text_list_name)!!
        titleText = dialogView.findViewById<TextView>(R.id.text_title)!!
        inputLayout = dialogView.findViewById<TextInputLayout>(R.id.list_name_layout)!!

        inputLayout.setHint(
            SydalioViews.getString(
                R.string.create_new_list_notification_hint,
                resources
            )
        )
        // Read before setText below, so this is the layout's own text, not initialText.
        currentText = inputMessage.text.toString()
        titleText.text = this.title
        // Set before the text watcher is added, so it triggers no validation or submit; the button
        // state is set by hand instead.
        inputMessage.setText(initialText)
        setMaxLengthFilter(inputMessage, maxLength)
        builder.setPositiveButton(
            positiveButtonText,
            DialogNeutralClickListener(this, 1)
        )
        builder.setNegativeButton(
            negativeButtonText,
            DialogNegativeClickListener(this, 3)
        )
        builder.setNeutralButton(
            neutralButtonText,
            DialogClickListener(this, 3)
        )

        builder.create()
        // show() creates and displays the dialog; getButton below only returns the positive button
        // once that has happened.
        val dialog = builder.show()

        // Set screen size
        dialog.window?.setLayout(
            resources.getDimensionPixelSize(R.dimen.list_of_list_list_creation_dialog_positive_dialog_width),
            resources.getDimensionPixelSize(R.dimen.list_of_list_list_creation_dialog_positive_dialog_height)
        )

        // Scoped to this fragment, so the view model lives as long as the fragment; the factory
        // comes from onAttach.
        val viewModel = ViewModelProvider(
            this,
            viewModelFactory
        )[ListsViewModel::class.java]

        this.viewModel = viewModel

        // Clears the stored list name; the safe call skips this when the map has no listName
        // entry, and postValue applies it asynchronously.
        viewModel.fieldValues["listName"]?.postValue(null)

        val positiveBtn = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
        positiveBtn.isEnabled = this.initialText.isNotEmpty()
        // Tied to this fragment's lifecycle; each error value goes to the input layout through
        // ErrorTextUpdater.
        this.viewModel?.listNameError?.replaceObserver(this, ErrorTextUpdater(this))
        inputMessage.onFocusChangeListener =
            FocusChangeDispatcher(this, 1)

        setDoneActionListener(
            inputMessage,
            ClearInputAction(
                this
            )
        )
        // Added after setText, so only later edits toggle the button and update the view model.
        inputMessage.addTextChangedListener(ListNameTextWatcher(dialog, this))
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside)
        isCancelable = isDialogCancelable

        return dialog
    }

    override fun onDestroy() {
        // Dropping the reference makes late listener calls no-ops through their null checks.
        viewModel = null
        super.onDestroy()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs any child fragment transactions still queued once the dialog is dismissed.
        childFragmentManager.executePendingTransactions()
    }
}
