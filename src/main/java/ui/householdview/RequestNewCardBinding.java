/*
 * Binds a loyalty-card request view model to the request screen: the title, the description with
 * the address, the action button, an included error screen and a touch listener on the container.
 * The view model's canSubmit, loading, addressText and errorItem LiveData are observed as local
 * fields 0 to 3. A change reaches onFieldChange, which sets the matching dirty bit, and
 * executeBindings reads and clears the flags under the lock, then updates only the views whose
 * mask hits a set bit. Clicking the action button runs the physical-card request through RxJava,
 * and the included error binding is invalidated and executed along with this one.
 */
package ui.householdview;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.ui.base.PostTrueAction;
import app.ui.binding2.ViewBindingsKt;
import callback.ClickHandler;
import app.binding2.ErrorScreenBinding;
import kotlin.jvm.functions.Function0;
import app.household.RequestLoyaltyCardViewModel;
import app.localization.SydalioViews;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;

import be.dralera.core.model.dto.errorscreen.ErrorItem;

import com.google.android.material.appbar.AppBarLayout;

public final class RequestNewCardBinding extends RequestNewCardBindingBase
    implements ClickHandler.Listener {

    /**
     * Ten binding slots; the include table below places the error-form layout at slot 5 of the
     * root layout (include index 0).
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(10);

    public static final SparseIntArray viewIds;

    static {
        String[] includeLayouts = {"include_form_error"};

        includes.setIncludes(
                0,
                includeLayouts,
                new int[]{5},
                new int[]{be.dralera.core.module.R.layout.include_form_error});
        // Slots 6 to 9 are filled from these ids, and executeBindings writes none of those views.
        viewIds = new SparseIntArray();
        viewIds.put(be.dralera.feature.ibiza.viewhousehold.R.id.app_bar, 6);
        viewIds.put(be.dralera.feature.ibiza.viewhousehold.R.id.toolbar, 7);
        viewIds.put(be.dralera.feature.ibiza.viewhousehold.R.id.request_new_card_message_label, 8);
        viewIds.put(be.dralera.feature.ibiza.viewhousehold.R.id.disclaimer_footer, 9);
    }

    // Bits 0x1-0x8 track the observed LiveData fields, 0x10 the view model and 0x20 a full rebind.
    public long mDirtyFlags = -1L;

    /**
     * Binding of the included error form from slot 5; this binding shows it, gives it an error
     * item and a retry action, and executes it.
     */
    public final ErrorScreenBinding mboundView1;

    /**
     * Click handler with source id 1 that forwards to onClick, which ignores the id; it is
     * attached to the action button.
     */
    public final ClickHandler mCallback1;

    public RequestNewCardBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 10, includes, viewIds));
    }

    private RequestNewCardBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {

        // Slot order is not parameter order: the container is slot 1, followed by slots 9, 4, 3,
        // 2, 8 and 7 (the toolbar).
        super(bindingComponent, root, (ConstraintLayout) (bindings[1]), (TextView) (bindings[9]), (Button) (bindings[4]),
                (TextView) (bindings[3]), (TextView) (bindings[2]), (TextView) (bindings[8]),
                (Toolbar) (bindings[7]));

        AppBarLayout appBar = (AppBarLayout) bindings[6];
        this.container.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Registers the included error binding with this one when mapBindings produced it.
        this.mboundView1 = (ErrorScreenBinding) bindings[5];
        if (this.mboundView1 != null) {
            setContainedBinding(this.mboundView1);
        }
        this.actionButton.setTag(null);
        this.descriptionText.setTag(null);
        this.titleText.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // listeners
        mCallback1 = new ClickHandler(this, 1);
        // invalidateAll sets 0x20, the only bit that attaches mCallback1 to the action button, so
        // the callback must already exist at this point.
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);

        // Passes the owner on so the included error binding uses the same lifecycle as this one.
        this.mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {

        boolean variableSet = true;
        // Only variable id 223 sets the view model; any other id returns false.
        if (223 == variableId) {

            setViewModel((RequestLoyaltyCardViewModel) variable);
        } else {

            variableSet = false;

        }
        return variableSet;
    }

    @Override
    public final void setViewModel(RequestLoyaltyCardViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every field mask executeBindings uses (0x31, 0x30, 0x32, 0x34, 0x38),
            // so a new view model re-reads and re-registers all four LiveData and rebuilds the
            // touch action.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(223);
        super.requestRebind();
    }

    public final boolean onChangeViewModelAddressText(int fieldId) {
        // Only field id 0 marks bit 0x4 (the address text) and reports the change as handled;
        // other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelLoading(int fieldId) {
        // The same rule applies to loading, which sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelCanSubmit(int fieldId) {
        // The same rule applies to canSubmit, which sets bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(View callbackArg, int sourceId) {

        // Reads the field once so the lambdas below all use the same view model; with no view
        // model, the click does nothing.
        RequestLoyaltyCardViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            // Turns the request's completion into a Unit value so the chain can use Single
            // callbacks.
            Single<Unit> cardRequestSingle = viewModel.getInteractor().getRequestPhysicalCardUseCase().requestPhysicalCard().toSingleDefault(Unit.INSTANCE);
            // Subscribes on the io scheduler and delivers results on the main thread; loading is
            // shown from subscription until the request ends, as when the customer loads.
            Single<Unit> scheduledRequest = cardRequestSingle
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            // doOnSubscribe runs on the thread that calls subscribe, which is the click's thread.
            // The later operators sit after observeOn, so hideLoading and the canSubmit setValue
            // run on the main thread, which MutableLiveData.setValue requires. doOnEvent fires on
            // both success and error, so loading is hidden either way.
            Single<Unit> request = scheduledRequest
                    .doOnSubscribe(disposable -> viewModel.showLoading())
                    .doOnEvent((result, error) -> viewModel.hideLoading())
                    // A requested card disables submit, as loadCustomer does for a card already
                    // requested.
                    .doOnSuccess(result -> viewModel.getCanSubmit().setValue(false));
            // On success the customer is reloaded, so the status line shows the request in
            // progress; failures go to the screen's card-request error handling.
            Disposable observer = request.subscribe(result -> viewModel.loadCustomer(), viewModel::handleError);
            // The subscription is kept in the view model's disposables, and this binding keeps no
            // reference to it.
            viewModel.getDisposables().add(observer);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        RequestLoyaltyCardViewModel viewModel = this.viewModel;
        // Starts at 0, which equals View.VISIBLE; it is applied only when a bit in 0x32 is set,
        // and by then it has been recomputed.
        int errorVisibility = 0;
        boolean viewModelCanSubmitValue;
        PostTrueAction viewModelPostCanSubmit;
        ErrorItem viewModelErrorItemValue;
        Function0<Unit> viewModelErrorItemValueRetryAction;
        String descriptionTextValue;
        String viewModelAddressTextValue;

        // 0x3f covers all six bits; with none set, every value keeps its default and none of this
        // binding's own views is touched.
        if ((dirtyFlags & 0x3fL) != 0L) {

            // 0x31 covers canSubmit (0x1), a new view model (0x10) and a full rebind (0x20).
            if ((dirtyFlags & 0x31L) != 0L) {
                LiveData<?> viewModelCanSubmit;
                if (viewModel != null) {
                    viewModelCanSubmit = viewModel.getCanSubmit();
                } else {
                    viewModelCanSubmit = null;
                }
                // Registers the LiveData as local field 0, replacing any earlier registration. A
                // null view model passes null, and safeUnbox turns a null value into false.
                updateLiveDataRegistration(0, viewModelCanSubmit);
                viewModelCanSubmitValue = ViewDataBinding.safeUnbox(viewModelCanSubmit != null ? (Boolean) viewModelCanSubmit.getValue() : null);
            } else {
                viewModelCanSubmitValue = false;
            }
            // A new touch action is built only when the view model changed or everything was
            // invalidated.
            viewModelPostCanSubmit = (dirtyFlags & 0x30L) != 0L && viewModel != null ? new PostTrueAction(viewModel) : null;
            long loadingDirtyFlags = dirtyFlags & 0x32L;
            if (loadingDirtyFlags != 0L) {
                LiveData<?> viewModelLoading;
                if (viewModel != null) {
                    viewModelLoading = viewModel.getLoading();
                } else {
                    viewModelLoading = null;
                }
                updateLiveDataRegistration(1, viewModelLoading);
                boolean viewModelLoadingValue = ViewDataBinding.safeUnbox(viewModelLoading != null ? (Boolean) viewModelLoading.getValue() : null);
                if (loadingDirtyFlags != 0L) {
                    if (viewModelLoadingValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // Worked case: loading turns true, so onChangeViewModelLoading sets 0x2. This pass
                // reads true and errorVisibility becomes VISIBLE. Below, only the error root's
                // visibility is written, since no other mask contains 0x2.
                errorVisibility = (viewModelLoadingValue) ? View.VISIBLE : View.INVISIBLE;
            } else {
                errorVisibility = 0;
            }
            if ((dirtyFlags & 0x34L) != 0L) {
                LiveData<?> viewModelAddressText;
                if (viewModel != null) {
                    viewModelAddressText = viewModel.getAddressText();
                } else {
                    viewModelAddressText = null;
                }
                updateLiveDataRegistration(2, viewModelAddressText);

                if (viewModelAddressText != null) {
                    viewModelAddressTextValue = (String) viewModelAddressText.getValue();
                } else {
                    viewModelAddressTextValue = null;
                }

                // The address is passed as the single format argument of the request-card string,
                // and a null address is passed as it is.
                descriptionTextValue = SydalioViews.getFormattedString(descriptionText.getResources(), new Object[]{viewModelAddressTextValue}, be.dralera.feature.ibiza.viewhousehold.R.string.household_request_card_content_text_android);
            } else {
                descriptionTextValue = null;
                viewModelAddressTextValue = null;
            }
            if ((dirtyFlags & 0x38L) != 0L) {
                LiveData<?> viewModelErrorItem;
                if (viewModel != null) {
                    viewModelErrorItem = viewModel.getErrorItem();
                } else {
                    viewModelErrorItem = null;
                }
                updateLiveDataRegistration(3, viewModelErrorItem);

                if (viewModelErrorItem != null) {
                    viewModelErrorItemValue = (ErrorItem) viewModelErrorItem.getValue();
                } else {
                    viewModelErrorItemValue = null;
                }

                // A null error item also gives a null retry action for the included binding.
                if (viewModelErrorItemValue != null) {
                    viewModelErrorItemValueRetryAction = viewModelErrorItemValue.getRetryAction();
                } else {
                    viewModelErrorItemValueRetryAction = null;
                }
            } else {
                viewModelErrorItemValue = null;
                viewModelErrorItemValueRetryAction = null;
            }
        } else {
            viewModelCanSubmitValue = false;
            viewModelErrorItemValue = null;
            viewModelPostCanSubmit = null;
            descriptionTextValue = null;
            viewModelErrorItemValueRetryAction = null;
            viewModelAddressTextValue = null;
        }
        if ((dirtyFlags & 0x30L) != 0L) {
            // Applied only for 0x10 or 0x20, so a canSubmit change alone does not replace the
            // touch listener.
            ViewBindingsKt.setGroupTouchListener(container, viewModelPostCanSubmit);
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            this.mboundView1.getRoot().setVisibility(errorVisibility);
        }
        if ((dirtyFlags & 0x38L) != 0L) {
            // Both values come from the same errorItem value read in this pass.
            this.mboundView1.setItem(viewModelErrorItemValue);
            this.mboundView1.setOnRetry(viewModelErrorItemValueRetryAction);
        }
        if ((dirtyFlags & 0x20L) != 0L) {
            this.actionButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            // canSubmit enables the button and is passed to setViewEnabled for both texts; a
            // missing view model or value gives false.
            this.actionButton.setEnabled(viewModelCanSubmitValue);
            ViewBindingsKt.setViewEnabled(descriptionText, viewModelCanSubmitValue);
            ViewBindingsKt.setViewEnabled(titleText, viewModelCanSubmitValue);
        }
        if ((dirtyFlags & 0x34L) != 0L) {
            ViewBindingsKt.setFormattedText(descriptionText, descriptionTextValue, viewModelAddressTextValue);
        }
        // Runs the included binding's pending work after its item, retry action and visibility
        // have been set in this pass.
        executeBindingsOn(this.mboundView1);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included error binding also counts as pending here.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // Invalidates the included binding too, so a full rebind refreshes the error screen as
        // well.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 3 match the updateLiveDataRegistration calls in executeBindings;
        // unknown ids return false.
        switch (localFieldId) {
            case 0: {
                MutableLiveData<?> viewModelCanSubmit = (MutableLiveData<?>) object;
                return onChangeViewModelCanSubmit(fieldId);
            }
            case 1: {
                MutableLiveData<?> viewModelLoading = (MutableLiveData<?>) object;
                return onChangeViewModelLoading(fieldId);
            }
            case 2: {
                MutableLiveData<?> viewModelAddressText = (MutableLiveData<?>) object;
                return onChangeViewModelAddressText(fieldId);
            }
            case 3: {
                MutableLiveData<?> viewModelErrorItem = (MutableLiveData<?>) object;
                // The error item is handled inline with the same rule: field id 0 sets bit 0x8.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }
}
