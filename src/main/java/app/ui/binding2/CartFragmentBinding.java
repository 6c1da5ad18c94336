/*
 * Binds the cart summary layout to an OrderSummaryViewModel and a PrefixDropdownAdapter, and
 * forwards values into five included child bindings. Setters and LiveData callbacks only OR bits
 * into mDirtyFlags. executeBindings later takes and clears those bits, updates just the views
 * whose mask is hit, and then runs the children. Five LiveData streams of the view model are
 * observed through local field ids 0, 2, 7, 8 and 9, which are registered during executeBindings.
 * A click on the checkout button reaches onViewClicked, which builds an Rx validation-and-submit
 * chain and keeps its subscription in the view model.
 */
package app.ui.binding2;

import android.view.View;

import checkout2.AccountContainerView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import account.GeneralUserInfo;
import app.adapter.PrefixDropdownAdapter;
import app.binding2.FlagBinding;
import app.checkout.delivery.LambdaAdapter;

import app.listener.ClickListener;
import app.misc.MiscUtils;
import app.platform.TaskCallable;
import app.timeslot.binding.CartItemBinding;
import app.ui.base.PostTrueAction;
import be.dralera.core.model.dto.cart.MovOrderInfo;
import be.dralera.core.model.reference.PhoneNumberItem;
import be.dralera.my.R;
import cart.factory.ListUtils;
import checkout2.ErrorHandlerAction;
import checkout2.ErrorHandlerRef;
import checkout2.OrderSummaryMapper;
import checkout2.OrderSummaryViewModel;
import checkout2.ResetStateAction;
import checkout2.RetryProvider;
import checkout2.SummaryFormState;
import checkout2.ViewStateRunnable;
import form.validation.ValidationFlowsKt;
import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import melnolio.rx.RxLambdaAdapter;

import java.util.List;

/**
 * The unchecked warnings come from the raw Single and Function1 casts in onViewClicked.
 */
@SuppressWarnings("unchecked")
public final class CartFragmentBinding extends CheckoutSummaryBinding implements ClickListener.ViewAction {

    /**
     * Created with this binding as its ViewAction and id 1; executeBindings attaches it to the
     * checkout button on a full invalidate.
     */
    public final ClickListener mCallback;

    /**
     * The Group from slot 5; its state is passed to setViewEnabled based on whether the voucher
     * list LiveData holds a value (bit 128).
     */
    public final Group mGroup;

    /**
     * Pending-change bits: 1 loading, 4 user info, 128 voucher list, 256 voucher page and 512
     * redirection (LiveData changes), 1024 checkout model, 2048 variable 34, 4096 address model,
     * 8192 full invalidate. It starts at -1, and the constructor's invalidateAll replaces that
     * with 8192.
     */
    public long mDirtyFlags = -1L;
    /**
     * Tells mapBindings which included layouts sit inside which parent slot, so that it can fill
     * the child binding slots 9 to 13.
     */
    public static final IncludedLayouts sIncludes;

    static {
        // 15 is the total slot count; it matches the size passed to mapBindings and the highest
        // index, 14, that the constructor reads.
        sIncludes = new IncludedLayouts(15);
        // Slot 1, the coordinator layout, includes view_progress, which is bound into slot 9 as
        // the FlagBinding.
        sIncludes.setIncludes(1, new String[]{"view_progress"}, new int[]{9}, new int[]{R.layout.view_progress});
        // Slot 3, the constraint layout, holds three includes, bound into slots 10, 11 and 12 as
        // the cart item, list and SMS-update bindings; the name, index and layout arrays must stay
        // in the same order.
        sIncludes.setIncludes(3, new String[]{"item_cart_static_component","include_order_summary_content", "update_via_sms_layout"},
                new int[]{10,11, 12},
                new int[]{R.layout.item_cart_static_component,R.layout.include_order_summary_content, R.layout.update_via_sms_layout});
        // Slot 7, the linear layout, includes the order info section, which is bound into slot 13.
        sIncludes.setIncludes(7, new String[]{"mov_order_info_section"}, new int[]{13}, new int[]{R.layout.mov_order_info_section});
    }

    /**
     * Maps the inflated view tree into 15 slots using sIncludes, then hands the array to the
     * private constructor.
     */
    public CartFragmentBinding(final View view, final DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 15, sIncludes, null));
    }

    /**
     * Slot order: 0 root linear layout, 1 coordinator, 2 scroll view, 3 constraint layout, 4
     * recycler view, 5 group, 6 separator, 7 linear layout, 8 button, 9 to 13 included bindings,
     * 14 account container. Casting a slot to the wrong type throws ClassCastException.
     */
    private CartFragmentBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, (Button)array[8],
                (LinearLayout)array[7], (ConstraintLayout)array[3], (CoordinatorLayout)array[1],
                (OrderInfoBinding) array[13], (NestedScrollView)array[2], (RecyclerView)array[4],
                (ListBinding) array[11], (View)array[6], (FlagBinding) array[9],
                (CartItemBinding) array[10], (UpdateViaSmsLayoutBinding) array[12], (AccountContainerView) array[14]);

        // Clears the tags that mapBindings used to find each view, now that the views are held in
        // fields.
        button.setTag(null);
        accountContainer.setTag(null);
        linearLayout.setTag(null);
        constraintLayout.setTag(null);
        coordinatorLayout.setTag(null);
        // The root is slot 0; this local shadows the linearLayout field, which is slot 7.
        final LinearLayout linearLayout = (LinearLayout)array[0];
        linearLayout.setTag(null);
        mGroup = (Group)array[5];
        mGroup.setTag(null);
        // Each included binding is registered as a contained child of this one; null slots are
        // skipped.
        ViewDataBinding containedBinding = orderInfoSection;
        if (containedBinding != null) setContainedBinding(containedBinding);
        scrollView.setTag(null);
        recyclerView.setTag(null);
        containedBinding = listBinding;
        if (containedBinding != null) setContainedBinding(containedBinding);
        separator.setTag(null);
        containedBinding = flagBinding;
        if (containedBinding != null) setContainedBinding(containedBinding);
        containedBinding = cartItemBinding;
        if (containedBinding != null) setContainedBinding(containedBinding);
        containedBinding = formFieldsBinding;
        if (containedBinding != null) setContainedBinding(containedBinding);

        // Tags the root with this binding so that data binding lookups on the view return it.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        mCallback = new ClickListener(this, 1);

        // Must come last: it sets the full-invalidate bit and schedules the first complete bind
        // once all fields are assigned.
        invalidateAll();
    }

    /**
     * Forwards the owner to all five included bindings so that their LiveData observers share this
     * binding's lifecycle.
     */
    @Override
    public void setLifecycleOwner(final LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        flagBinding.setLifecycleOwner(owner);
        cartItemBinding.setLifecycleOwner(owner);
        listBinding.setLifecycleOwner(owner);
        formFieldsBinding.setLifecycleOwner(owner);
        orderInfoSection.setLifecycleOwner(owner);
    }

    /**
     * Accepts variable ids 168 (address model), 223 (checkout model) and 34, and returns false for
     * any other id so the caller knows it was not handled. A value of the wrong type throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(final int variableId, final Object value) {
        boolean variableSet = true;
        switch (variableId) {
            case 168:
                setAddressModel((PrefixDropdownAdapter) value); break;
            case 223:
                setCheckoutModel((OrderSummaryViewModel) value); break;
            // Id 34 carries a String, but only bit 2048 is recorded; on the next pass that bit
            // makes executeBindings call formFieldsBinding.setListener().
            case 34:
                final String title = (String) value;
                synchronized (this) { mDirtyFlags |= 2048L; } notifyPropertyChanged(34); requestRebind();
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Stores the adapter and sets bit 4096; under mask 12288 the next pass sends it to
     * formFieldsBinding as the prefix adapter.
     */
    @Override
    public void setAddressModel(final PrefixDropdownAdapter addressModel) {
        this.addressModel = addressModel;
        synchronized (this) { mDirtyFlags |= 4096L; } notifyPropertyChanged(168); requestRebind();
    }

    /**
     * Stores the model and sets bit 1024. That bit is part of every model-derived mask (9216 and
     * up), so the next pass refreshes all LiveData registrations and the view states that depend
     * on them.
     */
    @Override
    public void setCheckoutModel(final OrderSummaryViewModel checkoutModel) {
        this.checkoutModel = checkoutModel;
        synchronized (this) { mDirtyFlags |= 1024L; } notifyPropertyChanged(223); requestRebind();
    }

    /**
     * The framework calls this when a registered observable changes; localFieldId is the id given
     * to updateLiveDataRegistration. Each case sets one dirty bit when fieldId is 0 and returns
     * whether it did so. A true result is what makes the framework request the rebind.
     */
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            // Local id 0 is the loading LiveData registered in executeBindings; it maps to bit 1.
            case 0: {
                final MutableLiveData<?> liveData = (MutableLiveData<?>) object;
                return onChangeViewModelVisible(fieldId);
            }
            case 1: {
                final ListBinding binding = (ListBinding) object;
                return onChangeViewModelTotal(fieldId);
            }
            // Local id 2 is the user info LiveData; it maps to bit 4.
            case 2: {
                final MutableLiveData<?> liveData = (MutableLiveData<?>) object;
                return onChangeViewModelTitle(fieldId);
            }
            case 3: {
                final OrderInfoBinding binding = (OrderInfoBinding) object;
                return onChangeViewModelLoading(fieldId);
            }
            case 4: {
                final FlagBinding binding = (FlagBinding) object;
                return onChangeViewModelItems(fieldId);
            }
            case 5: {
                final CartItemBinding binding = (CartItemBinding) object;
                return onChangeViewModelInfo(fieldId);
            }
            case 6: {
                final UpdateViaSmsLayoutBinding binding = (UpdateViaSmsLayoutBinding) object;
                return onChangeViewModelError(fieldId);
            }
            // Local id 7 is the voucher list LiveData; it maps to bit 128.
            case 7: {
                final MutableLiveData<?> liveData = (MutableLiveData<?>) object;
                return onChangeViewModelVoucherList(fieldId);
            }
            // Local id 8 is the voucher page LiveData; it maps to bit 256.
            case 8: {
                final MutableLiveData<?> liveData = (MutableLiveData<?>) object;
                return onChangeViewModelCount(fieldId);
            }
            // Local id 9 is the redirection LiveData that carries MovOrderInfo; bit 512 is set
            // inline here.
            case 9: {
                final MutableLiveData<?> liveData = (MutableLiveData<?>) object;
                if (fieldId == 0) {
                    synchronized (this) { mDirtyFlags |= 512L; }
                    return true;
                }
                return false;
            }
            default: return false;
        }
    }

    /**
     * Every onChangeViewModel handler below has the same shape: fieldId 0, a whole-object change,
     * sets that handler's single bit under the lock and returns true; any other fieldId returns
     * false.
     */
    public boolean onChangeViewModelLoading(final int fieldId) {
        boolean dirtyFlagApplied = true;
        switch (fieldId) {
            case 0:
                synchronized (this) { mDirtyFlags |= 8L; } break;
            default:
                dirtyFlagApplied = false;
                break;
        }
        return dirtyFlagApplied;
    }

    public boolean onChangeViewModelTotal(final int fieldId) {
        boolean dirtyFlagApplied = true;
        switch (fieldId) {
            case 0:
                synchronized (this) { mDirtyFlags |= 2L; } break;
            default:
                dirtyFlagApplied = false;
                break;
        }
        return dirtyFlagApplied;
    }

    public boolean onChangeViewModelItems(final int fieldId) {
        boolean dirtyFlagApplied = true;
        switch (fieldId) {
            case 0:
                synchronized (this) { mDirtyFlags |= 16L; } break;
            default:
                dirtyFlagApplied = false;
                break;
        }
        return dirtyFlagApplied;
    }

    public boolean onChangeViewModelInfo(final int fieldId) {
        boolean dirtyFlagApplied = true;
        switch (fieldId) {
            case 0:
                synchronized (this) { mDirtyFlags |= 32L; } break;
            default:
                dirtyFlagApplied = false;
                break;
        }
        return dirtyFlagApplied;
    }

    public boolean onChangeViewModelError(final int fieldId) {
        boolean dirtyFlagApplied = true;
        switch (fieldId) {
            case 0:
                synchronized (this) { mDirtyFlags |= 64L; } break;
            default:
                dirtyFlagApplied = false;
                break;
        }
        return dirtyFlagApplied;
    }

    public boolean onChangeViewModelTitle(final int fieldId) {
        boolean dirtyFlagApplied = true;
        switch (fieldId) {
            case 0:
                synchronized (this) { mDirtyFlags |= 4L; } break;
            default:
                dirtyFlagApplied = false;
                break;
        }
        return dirtyFlagApplied;
    }

    /**
     * Bit 1 is part of mask 9217, so a loading change re-reads the loading value and updates only
     * the scroll view and the progress flag.
     */
    public boolean onChangeViewModelVisible(final int fieldId) {
        boolean dirtyFlagApplied = true;
        switch (fieldId) {
            case 0:
                synchronized (this) { mDirtyFlags |= 1L; } break;
            default:
                dirtyFlagApplied = false;
                break;
        }
        return dirtyFlagApplied;
    }

    public boolean onChangeViewModelCount(final int fieldId) {
        boolean dirtyFlagApplied = true;
        switch (fieldId) {
            case 0:
                synchronized (this) { mDirtyFlags |= 256L; } break;
            default:
                dirtyFlagApplied = false;
                break;
        }
        return dirtyFlagApplied;
    }

    public boolean onChangeViewModelVoucherList(final int fieldId) {
        boolean dirtyFlagApplied = true;
        switch (fieldId) {
            case 0:
                synchronized (this) { mDirtyFlags |= 128L; } break;
            default:
                dirtyFlagApplied = false;
                break;
        }
        return dirtyFlagApplied;
    }

    /**
     * Does nothing when no checkout model is set. Otherwise it starts from the phone validator's
     * result for a PhoneNumberItem built from the form holder's first and last names, and chains
     * the submit steps after it.
     */
    @Override
    public void onViewClicked(final View view, final int position) {
        final OrderSummaryViewModel checkoutModel = this.checkoutModel;
        if (checkoutModel != null) {
            final SummaryFormState formHolder = checkoutModel.formHolder;
            final boolean optIn = MiscUtils.isTrue(formHolder.optIn.getValue());
            final PhoneNumberItem phone = new PhoneNumberItem(formHolder.firstName.getValue(),
                    formHolder.lastName.getValue());
            // Builds the submit chain step by step and keeps its subscription in the view model.
            final Completable request = ValidationFlowsKt.validateFlatMap(ListUtils.toSingleList(checkoutModel.getInteractor()
                    .getPhoneValidator().execute(phone)), new RetryProvider(checkoutModel));
            // The io scheduler is used both to observe the validation result and to subscribe the
            // rest of the chain, so the upstream work starts off the main thread.
            final Scheduler scheduler = Schedulers.io();
            final Completable subscribed = request.observeOn(scheduler);
            // When validation completes, the Completable becomes a Single whose value comes from
            // TaskCallable(checkoutModel, 13).
            final Single withCallable = subscribed.toSingle(new TaskCallable(checkoutModel, 13));
            // OrderSummaryMapper maps that value into the next Completable, and the results come
            // back on the main thread, where the view model's handlers run.
            final Completable observed = withCallable.flatMapCompletable(
                    new LambdaAdapter(18, new OrderSummaryMapper(checkoutModel)))
                    .subscribeOn(scheduler)
                    .observeOn(AndroidSchedulers.mainThread());
            // ResetStateAction runs when the chain is subscribed, before any step completes.
            final RxLambdaAdapter refreshAdapter = new RxLambdaAdapter(3, (kotlin.jvm.functions.Function1) new ResetStateAction(checkoutModel));
            final Completable peeked = observed.doOnSubscribe(refreshAdapter);
            // doOnEvent calls ErrorHandlerAction on both outcomes: with null on completion and
            // with the Throwable on error.
            final Consumer<Throwable> errorHandler = (new ErrorHandlerAction(checkoutModel))::invoke;
            final Completable handled = peeked.doOnEvent(errorHandler);
            // ViewStateRunnable with argument 0 runs after a successful completion and before the
            // subscriber's onComplete.
            final Completable completable = handled.doOnComplete(new ViewStateRunnable(checkoutModel, 0));
            // The chain's last check is the minimum spend, so its completion goes on to payment
            // (PaymentActivity, request code 1001); navigateToNextStep is the minimum-amount path.
            final Disposable observer = completable.subscribe(checkoutModel.getOrderSummaryNavigator$dralera_my()::openPromoScreen,
                    new RxLambdaAdapter(4, (kotlin.jvm.functions.Function1) new ErrorHandlerRef(checkoutModel)));
            // On completion the subscriber calls the navigator's openPromoScreen, and errors go to
            // ErrorHandlerRef. The Disposable is stored in the view model's disposables rather
            // than in this binding.
            checkoutModel.getDisposables().add(observer);
        }
    }

    /**
     * Takes and clears the dirty bits under the lock, so changes that arrive during this pass set
     * fresh bits for the next one. Each block below runs only when its mask shares a bit with the
     * taken flags, and every mask includes 8192, the full-invalidate bit.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // These locals keep their defaults when their block is skipped; each is used only under
        // the same mask that computes it.
        int count = 0;
        boolean contentVisible = false;
        boolean title = false;
        boolean checkoutEnabled = false;
        boolean validInputFlag = false;
        final OrderSummaryViewModel checkoutModel = this.checkoutModel;
        final PrefixDropdownAdapter addressModel = this.addressModel;

        boolean isFormVisible = false;
        PostTrueAction postTrueAction = null;
        Boolean isLoading = null;
        MovOrderInfo movOrderInfo = null;

        // 10117 is 8192 + 1024 + 512 + 256 + 128 + 4 + 1, the union of every mask that reads the
        // checkout model.
        if ((dirtyFlags & 10117L) != 0) {

            // 9217 = 8192 + 1024 + 1: a full invalidate, a new model or a loading change.
            // Registering under local id 0 moves observation to the current model's LiveData, or
            // drops it when there is none.
            if ((dirtyFlags & 9217L) != 0) {
                final LiveData<Boolean> isLoadingLiveData = checkoutModel != null
                        ? checkoutModel.isLoadingLiveData() : null;
                updateLiveDataRegistration(0, isLoadingLiveData);
                isLoading = isLoadingLiveData != null ? isLoadingLiveData.getValue() : null;
                // safeUnbox maps null to false, so a missing loading value still yields
                // contentVisible true: null becomes false, and negating it gives true.
                contentVisible = safeUnbox(!safeUnbox(isLoading));
            }

            // 9220 is 9216 plus bit 4, the user info change.
            if ((dirtyFlags & 9220L) != 0) {
                final LiveData<GeneralUserInfo> userInfoLiveData = checkoutModel != null
                        ? checkoutModel.getUserInfoLiveData() : null;
                updateLiveDataRegistration(2, userInfoLiveData);
                final GeneralUserInfo userInfo = userInfoLiveData != null
                        ? userInfoLiveData.getValue() : null;
                // Only a known guest hides the form; with no user info, isFormVisible is true.
                isFormVisible = !(userInfo != null ? userInfo.isGuest() : false);
            }

            // A new PostTrueAction is built for each model change; without a model it stays null,
            // and null is passed to both touch listeners.
            if ((dirtyFlags & 9216L) != 0) {
                if (checkoutModel != null) {
                    postTrueAction = new PostTrueAction(checkoutModel);
                }
            }

            // 9344 is 9216 plus bit 128; title is true whenever the voucher list value is
            // non-null, even for an empty list.
            if ((dirtyFlags & 9344L) != 0) {
                final LiveData<?> voucherListLiveData = checkoutModel != null
                        ? checkoutModel.getVoucherListLiveData() : null;
                updateLiveDataRegistration(7, voucherListLiveData);
                final List<?> voucherList =
                        voucherListLiveData != null ? (List<?>) voucherListLiveData.getValue() : null;
                title = voucherList != null;
            }

            // 9472 is 9216 plus bit 256; only the presence of a voucher page value is used, not
            // its content.
            if ((dirtyFlags & 9472L) != 0) {
                final LiveData<?> pairLiveData = checkoutModel != null
                        ? checkoutModel.getVoucherPageLiveData() : null;
                updateLiveDataRegistration(8, pairLiveData);
                final Object pair = pairLiveData != null ? pairLiveData.getValue() : null;
                validInputFlag = pair != null;
            }

            // 9728 is 9216 plus bit 512. Example: isMovOrderInfoVisible() true gives count VISIBLE
            // and checkoutEnabled false, so the order info section shows and the button is
            // disabled. A null MovOrderInfo gives GONE and an enabled button.
            if ((dirtyFlags & 9728L) != 0) {
                final LiveData<MovOrderInfo> redirectionLiveData = checkoutModel != null
                        ? checkoutModel.getRedirectionLiveData() : null;
                updateLiveDataRegistration(9, redirectionLiveData);
                movOrderInfo = redirectionLiveData != null ? redirectionLiveData.getValue() : null;
                boolean orderInformationVisible = false;
                boolean orderInformationVisibleForButton = false;
                if (movOrderInfo != null) {
                    orderInformationVisible = movOrderInfo.isMovOrderInfoVisible();
                    orderInformationVisibleForButton = movOrderInfo.isMovOrderInfoVisible();
                }

                if ((dirtyFlags & 9728L) != 0)
                    dirtyFlags |= orderInformationVisible ? 32768L : 16384L;

                count = orderInformationVisible ? View.VISIBLE : View.GONE;
                checkoutEnabled = !orderInformationVisibleForButton;
            }
        }
        // The section receives movOrderInfo as read, including null.
        if ((dirtyFlags & 9728L) != 0) {
            button.setEnabled(checkoutEnabled);
            orderInfoSection.getRoot().setVisibility(count);
            orderInfoSection.setOrderInfo(movOrderInfo);
        }
        // The listener is attached only on a full invalidate, because mCallback is final and never
        // changes.
        if ((dirtyFlags & 8192L) != 0)
            button.setOnClickListener(mCallback);
        // Both child bindings receive the model directly, and a null model is passed on as null.
        if ((dirtyFlags & 9216L) != 0) {
            ViewBindingsKt.setGroupTouchListener(constraintLayout, postTrueAction);
            ViewBindingsKt.setGroupTouchListener(recyclerView, postTrueAction);
            listBinding.setViewState(checkoutModel);
            formFieldsBinding.setViewModel(checkoutModel);
        }
        if ((dirtyFlags & 9344L) != 0)
            ViewBindingsKt.setViewEnabled(mGroup, title);
        if ((dirtyFlags & 9217L) != 0) {
            ViewBindingsKt.setViewEnabled(scrollView, contentVisible);
            // The progress flag receives the raw Boolean, so null stays null here, while the
            // scroll view above treats null as not loading.
            flagBinding.setFlag(isLoading);
        }
        if ((dirtyFlags & 9472L) != 0)
            ViewBindingsKt.setViewEnabled(recyclerView, validInputFlag);
        // The separator and the included form root share one flag.
        if ((dirtyFlags & 9220L) != 0) {
            ViewBindingsKt.setViewEnabled(separator, isFormVisible);
            ViewBindingsKt.setViewEnabled(formFieldsBinding.getRoot(), isFormVisible);
        }
        // 10240 = 8192 + 2048: this runs after variable 34 is set or on a full invalidate.
        if ((dirtyFlags & 10240L) != 0)
            formFieldsBinding.setListener();
        // 12288 = 8192 + 4096: the prefix adapter, possibly null, is sent again after
        // setAddressModel or a full invalidate.
        if ((dirtyFlags & 12288L) != 0)
            formFieldsBinding.setPrefixAdapter(addressModel);
        // The children bind after this binding has pushed its values into them, so they see the
        // current model in the same pass.
        executeBindingsOn(flagBinding);
        executeBindingsOn(cartItemBinding);
        executeBindingsOn(listBinding);
        executeBindingsOn(formFieldsBinding);
        executeBindingsOn(orderInfoSection);
    }

    /**
     * Reports pending work if any own bit is set or any of the five included bindings has pending
     * bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if(mDirtyFlags != 0L) return true;
        }
        if (flagBinding.hasPendingBindings()) return true;
        if (cartItemBinding.hasPendingBindings()) return true;
        if (listBinding.hasPendingBindings()) return true;
        if (formFieldsBinding.hasPendingBindings()) return true;
        if (orderInfoSection.hasPendingBindings()) return true;
        return false;
    }

    /**
     * Replaces the flags with 8192 rather than ORing it in; 8192 is part of every mask in
     * executeBindings. Each child is invalidated before the single rebind request.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) { mDirtyFlags = 8192L; }
        flagBinding.invalidateAll();
        cartItemBinding.invalidateAll();
        listBinding.invalidateAll();
        formFieldsBinding.invalidateAll();
        orderInfoSection.invalidateAll();
        requestRebind();
    }
}
