/*
 * Binds one loyalty onboarding step layout to an OnboardingIntroPresenter. executeBindings reads
 * the presenter's state (a numeric code plus a step name) and picks the badge, the indicator
 * image, both button texts and the skip button's visibility. The next and skip buttons share this
 * class as their PositionClickListener callback, so onItemClick receives id 1 or 2 and moves the
 * presenter's navigation to another step or ends the flow. setViewModel and invalidateAll only set
 * bits in mDirtyFlags under a lock and request a rebind. The next executeBindings takes and clears
 * those bits and decides what to redraw.
 */
package app.loyalty.onboarding2

import android.util.SparseIntArray
import android.view.View
import android.view.ViewStub
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewStubProxy
import be.dralera.feature.loyalty.onboarding.R
import app.scan.velladex.SwitchingRunnable
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import onboarding.ui.HandleErrorHandler
import onboarding.ui.OnboardingIntroPresenter
import onboarding.ui.OpenHomeAction
import app.localization.SydalioViews.setText
import utils.StringUtils
import registration2.LambdaAdapter
import app.ui.click2.PositionClickListener
import app.ui.binding2.setImageRes
import be.dralera.data.loyalty.onboarding.model.OnboardingState
import databinding.LoyaltyOnboardingStepBinding

/**
 * Implementing ClickCallback lets both PositionClickListener instances call back into onItemClick,
 * each with its own id.
 */
class OnboardingStepBinding: LoyaltyOnboardingStepBinding, PositionClickListener.ClickCallback {
    /**
     * Step indicator image taken from binding slot 1; executeBindings fills it from the indicator
     * resource it picks.
     */
    @JvmField val mboundView1: ImageView
    @JvmField val mCallback1: PositionClickListener
    @JvmField val mCallback2: PositionClickListener
    // Bit 1: view model changed, bit 2: click listeners still to be bound
    @JvmField var mDirtyFlags: Long = -1


    /**
     * mapBindings collects 7 views under the root. sViewsWithIds supplies the ids for slots 5 and
     * 6, which are found by id rather than by binding tag.
     */
    constructor(view: View, bindingComponent: DataBindingComponent?): this (
            bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sViewsWithIds)) {
    }

    private constructor (bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
            super(bindingComponent, root
                    , bindings[4] as ImageView
                    , bindings[2] as Button
                    , ViewStubProxy(bindings[6] as ViewStub)
                    , bindings[3] as TextView
            )
    {
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.badge.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        this.mboundView1 = bindings[1] as ImageView
        this.mboundView1.setTag(null)
        this.buttonNext.setTag(null)
        // Registering as the containing binding ties the stub's inflated binding to this one,
        // which executeBindings later runs.
        this.stepStub.setContainingBinding(this)
        this.buttonSkip.setTag(null)
        // Tagging the root with this binding lets it be looked up again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // The ids 1 and 2 given here are the values onItemClick switches on: 1 for next, 2 for
        // skip.
        mCallback1 = PositionClickListener(this, 1)
        mCallback2 = PositionClickListener(this, 2)
        // Called last, after every field is assigned, so the first binding pass applies both the
        // content and the click listeners.
        invalidateAll()
    }

    /**
     * Any set bit counts as pending. The stub's inner binding is not checked here.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigning 2 replaces any set bits instead of adding to them. Because executeBindings
            // tests the mask 3, a value of 2 still redraws the content as well as binding the
            // listeners.
            mDirtyFlags = 2
        }
        requestRebind()
    }

    /**
     * Only variable id 217 is accepted, and a null value is allowed. Any other id returns false so
     * the caller knows the value was not used.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        if (217 == variableId) {
            setViewModel(variable as OnboardingIntroPresenter?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * ORing in bit 1 keeps a pending listener bit (2) intact. The binding then notifies property
     * 217 and schedules a rebind.
     */
    override fun setViewModel(ViewModel: OnboardingIntroPresenter?) {
        this.viewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1
        }
        notifyPropertyChanged(217)
        requestRebind()
    }

    /**
     * No observable fields are tracked, so field changes never trigger a rebind.
     */
    public override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
        return false
    }

    // 1: next button, 2: skip button
    override fun onItemClick(_callbackArg_0: View, _callbackArg_1: Int) {
        // With no presenter set, both clicks do nothing. The state passed to showState keeps the
        // current code and changes only the step.
        when (_callbackArg_1) {
            1 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    // With code 2 the steps run GET_REWARDED, then FINGERTIPS, then MEMBERSHIP,
                    // and any other step ends the flow with onActionCode and hideLoading. With
                    // other codes the steps run ACCESS_BENEFITS, then GET_REWARDED, then
                    // FINGERTIPS, and any other step calls onBackPressed. For example, code 1 on
                    // FINGERTIPS goes back.
                    val stopAtItemCode = viewModel.getState().code == 2
                    val obModelObserverField = viewModel.navigation
                    if (stopAtItemCode) {
                        val countsPerGUID = viewModel.getState()
                        val stopAtItemCode2 = countsPerGUID.step
                        val stopAtItemCode3 = stopAtItemCode2 == "GET_REWARDED"
                        val periodMs = countsPerGUID.code
                        if (stopAtItemCode3) {
                            obModelObserverField.showState(OnboardingState (periodMs,"FINGERTIPS"))
                        } else {
                            if (stopAtItemCode2 == "FINGERTIPS") {
                                obModelObserverField.showState(OnboardingState( periodMs, "MEMBERSHIP"))
                            } else {
                                obModelObserverField.onActionCode(viewModel.getState().code)
                                obModelObserverField.hideLoading()
                            }
                        }
                    } else {
                        val countsPerGUID2 = viewModel.getState()
                        val stopAtItemCode = countsPerGUID2.step
                        val stopAtItemCode2 = stopAtItemCode == "ACCESS_BENEFITS"
                        val periodMs2 = countsPerGUID2.code
                        if (stopAtItemCode2) {
                            obModelObserverField.showState(OnboardingState( periodMs2, "GET_REWARDED"))
                        } else {
                            if (stopAtItemCode == "GET_REWARDED") {
                                obModelObserverField.showState(OnboardingState(periodMs2, "FINGERTIPS"))
                            } else {
                                obModelObserverField.onBackPressed()
                            }
                        }
                    }
                }
            }
            // Skip with code 2 ends the flow at once, just as next does on the last step.
            2 -> {
                val updateLocks = this.viewModel
                if (updateLocks != null) {
                    val isClickHandleQueensStarted = updateLocks.getState().code == 2
                    val notifyClick = updateLocks.navigation
                    if (isClickHandleQueensStarted) {
                        notifyClick.onActionCode(updateLocks.getState().code)
                        notifyClick.hideLoading()
                    } else {
                        val test = OpenHomeAction(notifyClick)
                        // Runs the interactor's source call on the io scheduler and delivers the
                        // result on the main thread. Success goes to a SwitchingRunnable wrapping
                        // OpenHomeAction on the navigation, and errors go to HandleErrorHandler
                        // through LambdaAdapter.
                        val _displayLog1 = updateLocks.interactor.source.get().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        val setRunningQueue1 = SwitchingRunnable(2, test)
                        val _displayLog2 = HandleErrorHandler(updateLocks)
                        val setRunningQueue2 = LambdaAdapter(27, _displayLog2 as (Any?) -> Any?)
                        val daemon = _displayLog1.subscribe(setRunningQueue1, setRunningQueue2)
                        // The subscription is kept in the presenter's disposables rather than in
                        // this binding.
                        updateLocks.disposables.add(daemon)
                    }
                }
            }
        }
    }

    public override fun executeBindings() {
        // The flags are copied and cleared in one locked step. A setViewModel call made while
        // binding runs sets fresh bits for the next pass.
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0
            flags
        }
        val viewModel = this.viewModel
        var hideSkip = false
        var badgeRes = 0
        var indicatorRes = 0
        var nextTextRes = 0
        var skipTextRes = 0
        // Without a presenter every resource stays 0 and hideSkip stays false, yet the block below
        // still applies them.
        if ((dirtyFlags and 3L) != 0L && viewModel != null) {
            val state = viewModel.getState()
            // The skip button is hidden on the membership step of registered users
            hideSkip = state.code == 2 && state.step == "MEMBERSHIP"

            val badgeStep = viewModel.getState().step
            // An unknown step throws IllegalArgumentException during binding rather than leaving
            // the old badge in place.
            badgeRes = when (badgeStep) {
                "GET_REWARDED" -> R.drawable.ic_loyalty_onboarding_loyalty_badge
                "MEMBERSHIP" -> R.drawable.ic_loyalty_onboarding_membership_badge
                "FINGERTIPS" -> R.drawable.ic_loyalty_onboarding_game_badge
                "ACCESS_BENEFITS" -> R.drawable.ic_loyalty_onboarding_cart_badge
                else -> throw IllegalArgumentException("The step $badgeStep is not supported")
            }

            val nextState = viewModel.getState()
            // Code 2 on MEMBERSHIP gets the registered initial-step text. A code other than 2 on
            // FINGERTIPS gets the finalize text. Every other combination gets the plain next text.
            nextTextRes = if (nextState.code == 2) {
                if (nextState.step == "MEMBERSHIP") {
                    R.string.mykonos_button_registered_loyalty_onboarding_initial_step_to_next_step
                } else {
                    R.string.mykonos_button_loyalty_onboarding_step_next
                }
            } else if (nextState.step == "FINGERTIPS") {
                R.string.mykonos_button_loyalty_onboarding_step_finalize
            } else {
                R.string.mykonos_button_loyalty_onboarding_step_next
            }

            val skipState = viewModel.getState()
            // The maybe-later text appears only when the code is not 2 and the step is FINGERTIPS.
            skipTextRes = if (skipState.code == 2) {
                R.string.mykonos_button_loyalty_onboarding_step_skip
            } else if (skipState.step == "FINGERTIPS") {
                R.string.mykonos_button_loyalty_onboarding_step_maybe_later
            } else {
                R.string.mykonos_button_loyalty_onboarding_step_skip
            }

            val indicatorState = viewModel.getState()
            // The indicator mapping depends on the code. With code 2, ACCESS_BENEFITS throws, and
            // FINGERTIPS shows the get-rewarded indicator. With other codes, MEMBERSHIP throws.
            // Together with the badge and click logic, each code supports exactly three steps.
            indicatorRes = if (indicatorState.code == 2) {
                when (indicatorState.step) {
                    "FINGERTIPS" -> R.drawable.ic_loyalty_onboarding_get_rewarded_step_indicator
                    "MEMBERSHIP" -> R.drawable.ic_loyalty_onboarding_fingertips_step_indicator
                    "GET_REWARDED" -> R.drawable.ic_loyalty_onboarding_access_benefits_indicator
                    else -> throw IllegalArgumentException("The step ${indicatorState.step} is not supported")
                }
            } else {
                when (indicatorState.step) {
                    "ACCESS_BENEFITS" -> R.drawable.ic_loyalty_onboarding_access_benefits_indicator
                    "FINGERTIPS" -> R.drawable.ic_loyalty_onboarding_fingertips_step_indicator
                    "GET_REWARDED" -> R.drawable.ic_loyalty_onboarding_get_rewarded_step_indicator
                    else -> throw IllegalArgumentException("The step ${indicatorState.step} is not supported")
                }
            }
        }
        if ((dirtyFlags and 3L) != 0L) {
            setImageRes(this.badge, badgeRes)
            setImageRes(this.mboundView1, indicatorRes)
            setText(nextTextRes, this.buttonNext)
            setText(skipTextRes, this.buttonSkip)
            // INVISIBLE rather than GONE, so the hidden skip button keeps its space in the layout.
            this.buttonSkip.visibility = if (hideSkip) View.INVISIBLE else View.VISIBLE
        }
        // Listeners are attached only when bit 2 is set, which happens after invalidateAll, not on
        // each presenter change.
        if ((dirtyFlags and 2L) != 0L) {
            this.buttonNext.setOnClickListener(this.mCallback1)
            this.buttonSkip.setOnClickListener(this.mCallback2)
        }
        // The stub's binding exists only after inflation, so before that this does nothing.
        this.stepStub.binding?.executePendingBindings()
    }

    companion object {
        /**
         * Maps the header guideline and the content stub ids to slots 5 and 6 for mapBindings.
         */
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.header_guideline, 5)
            sViewsWithIds.put(R.id.onboarding_content, 6)
        }
    }
}
