/*
 * Hosts a reservation flow whose pages live in fragments inside R.id.content, with state and
 * loading driven by TimeSlotReservationViewModel. On create it either runs a start load (a
 * prerequisite use case, then the cart, then the start page) or jumps straight to
 * requestReservation when a forcing extra is set. Back presses pop the view model's page stack and
 * reload the previous page from the cart, or finish the flow when nothing is left. Every Rx
 * subscription is added to viewModel.disposables, and results flow back to the view model through
 * the step, start, success and error handlers.
 */
package be.dralera.feature.timeslot

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import app.ui.base.BaseActivity
import app.source.decorators.NavigationCommand
import app.binding2.ToolbarBinding
import app.localization.SydalioViews
import app.navigation16.FragmentCommandNavigator
import reservation.PageLoader
import reservation.StartPageLoader
import app.navigation.screens.CloseFlowScreen
import timeslot.InitialLoadError
import timeslot.InitialLoadStart
import timeslot.InitialLoadStep
import timeslot.InitialLoadSuccess
import timeslot.PreviousPageDone
import timeslot.PreviousPageError
import timeslot.PreviousPageStart
import timeslot.TimeSlotReservationViewModel

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class TimeSlotReservationActivity : BaseActivity() {

    /**
     * The lazy getter calls setContentView on first access, which is the lifecycleOwner assignment
     * in onCreate.
     */
    val binding: ToolbarBinding by lazy { DataBindingUtil.setContentView(this, R.layout.activity_time_slot_reservation) }
    val viewModel: TimeSlotReservationViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(TimeSlotReservationViewModel::class.java)
    }

    /**
     * The base context is wrapped before the activity uses it, so lookups go through
     * SydalioViews.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(SydalioViews.wrapContext(newBase))
    }

    /**
     * SydalioViews is initialised with each inflation context before the view is created.
     */
    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        SydalioViews.init(context)
        return super.onCreateView(name, context, attrs)
    }

    private val navigator = CommandNavigator()

    override fun getNavigator() = navigator

    inner class CommandNavigator :
        FragmentCommandNavigator(
            this@TimeSlotReservationActivity,
            supportFragmentManager,
            R.id.content
        ) {

        /**
         * CloseFlowScreen ends the activity with RESULT_CANCELED. Every other command goes to the
         * fragment navigator.
         */
        override fun applyCommand(command: NavigationCommand) {
            if (command is CloseFlowScreen) {
                this@TimeSlotReservationActivity.setResult(Activity.RESULT_CANCELED)
                this@TimeSlotReservationActivity.finish()
            } else super.applyCommand(command)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        // Toolbar setup is skipped entirely when the layout has no toolbar.
        binding.toolbar?.let {
            SydalioViews.applyToolbarLabel(this, it)
            supportActionBar?.apply {
                val title = SydalioViews.getString(R.string.order_details_set_your_details_text, this@TimeSlotReservationActivity)
                setTitle(title)
                setDisplayHomeAsUpEnabled(true)
                setHomeAsUpIndicator(R.drawable.icon_medium_ic_m_back_direction_arrow)
                // The toolbar's up arrow follows the same page-stack logic as the system back
                // button.
                binding.toolbar?.setNavigationOnClickListener {
                    onBackPressed()
                }
            }
        }
        observeViewModel(viewModel)

        val forceGoSelectDeliveryType = intent.getBooleanExtra("FORCE_GO_TO_SELECT_SERVICE_KEY", false)

        if(forceGoSelectDeliveryType.not()) {
            // Run the prerequisite, then load the start state and open its first page
            val interactor = viewModel.interactor
            // The use case Completable must finish before the cart is observed. If it fails, the
            // start loader never runs and the error handler receives the failure.
            val start = interactor.setCurrentSessionHasLaunchedJourneyUseCase.execute(null).andThen(interactor.userCartHelper.observeCart())
            val startPageLoader = StartPageLoader(interactor, -1)
            // Loading runs on the io scheduler, and results are delivered on the main thread.
            val loaded = start.flatMap { startPageLoader(it) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            val loadStep = InitialLoadStep(viewModel)
            // The step handler runs on the main thread with the loaded value before the success
            // handler.
            val stepped = loaded.doOnSuccess { loadStep(it) }
            val loadStart = InitialLoadStart(viewModel)
            // The start handler runs at subscription time, on the main thread that calls
            // subscribe.
            val started = stepped.doOnSubscribe { loadStart(it) }
            val loadSuccess = InitialLoadSuccess(viewModel)
            val loadError = InitialLoadError(viewModel)
            val observer = started.subscribe({ loadSuccess(it) }, { loadError(it) })
            viewModel.disposables.add(observer)
        } else if (forceGoSelectDeliveryType) {
            // A missing preselected type falls back to 3. The third argument is always false on
            // this path.
            viewModel.requestReservation(
                intent.getIntExtra("be.dralera.debug.preselected.delivery.type", 3),
                intent.getStringExtra("be.dralera.debug.error.delivery.type"),
                false
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results coming back from the debug screens
        if (requestCode == 991) {
            // When data is null every comparison with true fails, so nothing happens for this
            // request code.
            if(data?.getBooleanExtra("be.dralera.debug.slot.selection.screen.open", false) == true) {
                viewModel.checkoutNavigator.goToStep(1)
            } else if (data?.getBooleanExtra("be.dralera.debug.navigator.extra.data.key", false) == true) {
                // The stack is emptied before finishing with a true result, so no stale pages
                // remain.
                viewModel.pageStackManager.stack.clear()
                viewModel.checkoutNavigator.finishWithResult(true)
            } else if(data != null) {
                viewModel.requestReservation(
                    data.getIntExtra("be.dralera.debug.preselected.delivery.type", 3),
                    data.getStringExtra("be.dralera.debug.error.delivery.type"),
                    data.getBooleanExtra("be.dralera.debug.from.usp.screen", false)
                )
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        val pageStack = viewModel.pageStackManager
        // Step back to the previous page, or leave the flow when there is none
        if (pageStack.stack.isNotEmpty() && pageStack.peek() != -1) {
            // The entry is popped before its page is loaded, so a failed load still leaves it off
            // the stack.
            val page = pageStack.stack.pop()
            val interactor = viewModel.interactor
            val pageLoader = PageLoader(interactor, page)
            val loaded = interactor.userCartHelper.observeCart().flatMap { pageLoader(it) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            val pageStart = PreviousPageStart(viewModel)
            val started = loaded.doOnSubscribe { pageStart(it) }
            val pageDone = PreviousPageDone(viewModel)
            // doOnEvent fires on both success and error, so the done handler always runs after the
            // load.
            val finished = started.doOnEvent { _, _ -> pageDone() }
            val pageError = PreviousPageError(viewModel)
            // A successful load is passed to handleRedirect2; a failure goes to the previous-page
            // error handler.
            val observer = finished.subscribe({ viewModel.handleRedirect2(it) }, { pageError(it) })
            viewModel.disposables.add(observer)
        } else {
            // Leaving the flow clears the stack and finishes with a false result.
            pageStack.stack.clear()
            viewModel.checkoutNavigator.finishWithResult(false)
        }
    }

    companion object {
        const val NO_FLAGS = 0
    }
}
