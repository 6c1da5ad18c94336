/*
 * Binds an OrderSummaryViewModel to a payment summary layout and starts a promo request when the
 * button is clicked. Three LiveData values on the model are observed as local fields 0, 1 and 2:
 * the promo code error, the password error and the mobile number. They mark dirty bits 1, 2 and 4
 * through onFieldChange, while setViewState marks bit 8 and invalidateAll marks bit 16.
 * executeBindings takes and clears the bits under the lock, re-reads only the values whose own
 * bit, bit 8 or bit 16 is set, and pushes them to the views. The mobile number input is two-way.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.ClickListener;
import app.ui.base.PostTrueAction;
import checkout2.ApplyPromoErrorRef;
import checkout2.CheckoutViewModel;
import checkout2.ClearStateHandler;
import checkout2.NoOpConsumer;
import checkout2.OrderSummaryViewModel;
import checkout2.PromoRequestFactory;
import checkout2.ResetStateAction;
import be.dralera.core.model.dto.cart.UserCart;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import be.dralera.my.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class PaymentSummaryBinding extends ListBinding implements ClickListener.ViewAction {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * This is the inverse side of the two-way mobile number binding. It copies the current input
     * text into the model's live data, and does nothing while the model or the live data is null.
     * The write fires a change on field 2, which sets bit 4 and binds the same text back into the
     * input; TextViewBindingAdapter.setText skips unchanged text.
     */
    public final InverseBindingListener inputTextWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(searchInput);
            OrderSummaryViewModel viewState = PaymentSummaryBinding.this.viewState;
            if (viewState != null) {
                MutableLiveData<String> liveData = viewState.getMobileNumberLiveData();
                if (liveData != null) {
                    liveData.setValue(text);
                }
            }
        }
    };
    /**
     * Starts with all bits set, and the constructor's invalidateAll replaces them with bit 16.
     */
    public long dirtyFlags = -1;
    public final ClickListener clickListener;

    static {
        // The discounts list (slot 7) and the total view (slot 8) are found by id. Slots 0 to 6
        // are found by their layout tags.
        viewsWithIds.put(R.id.discounts_list, 7);
        viewsWithIds.put(R.id.payment_summary_total, 8);
    }

    public PaymentSummaryBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewsWithIds));
    }

    private PaymentSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order for the superclass is 6 title text, 7 discounts list, 1 first list, 4 action
        // button, 3 input, 2 input layout, 5 third list.
        super(bindingComponent, root, (TextView) bindings[6], (RecyclerView) bindings[7], (RecyclerView) bindings[1],
                (Button) bindings[4], (TextInputEditText) bindings[3], (TextInputLayout) bindings[2],
                (RecyclerView) bindings[5]);
        titleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        firstList.setTag(null);
        actionButton.setTag(null);
        searchInput.setTag(null);
        searchLayout.setTag(null);
        thirdList.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // It is built after the superclass constructor so this binding can be passed as its
        // ViewAction. It is attached to the action button only when bit 16 is set.
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 223 is accepted. It goes through setViewState, so the dirty bit and the change
        // notification are the same either way.
        if (223 == variableId) {
            setViewState((OrderSummaryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewState(OrderSummaryViewModel ViewState) {
        this.viewState = ViewState;
        synchronized(this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(223);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        PostTrueAction discountListMyAutoClearedPostTrueActionsS = null;
        // Mask 31 is the union of every bit, so the whole block is skipped only when nothing is
        // dirty.
        long discountListMyAutoClearedPostTrueActionsSDiscountListMy = dirtyFlags & 31L;
        if (discountListMyAutoClearedPostTrueActionsSDiscountListMy != 0L) {
            OrderSummaryViewModel viewState = this.viewState;
            String promoCodeErrorLive = null;
            // Mask 25 = 16 | 8 | 1, meaning a full invalidate, a new model or a promo error
            // change. Registering field 0 replaces any earlier observer, so the current model's
            // live data is observed and its changes reach onFieldChange as local field 0.
            if ((dirtyFlags & 25L) != 0L) {
                LiveData<String> liveData = viewState != null ? viewState.getPromoCodeErrorLiveData() : null;
                updateLiveDataRegistration(0, liveData);
                if (liveData != null) {
                    promoCodeErrorLive = liveData.getValue();
                } else {
                    promoCodeErrorLive = null;
                }
            }

            // Mask 24 = 16 | 8. With a null model the touch action stays null and is still applied
            // to both lists.
            if ((dirtyFlags & 24L) != 0L && viewState != null) {
                discountListMyAutoClearedPostTrueActionsS = new PostTrueAction(viewState);
            }

            String passwordErrorLive = null;
            // Mask 26 = 16 | 8 | 2, for the password error on field 1.
            if ((dirtyFlags & 26) != 0L) {
                LiveData<String> liveData = viewState != null ? viewState.getPasswordErrorLiveData() : null;
                updateLiveDataRegistration(1, liveData);
                if (liveData != null) {
                    passwordErrorLive = liveData.getValue();
                } else {
                    passwordErrorLive = null;
                }
            }

            String mobileNumberLive = null;
            // Mask 28 = 16 | 8 | 4. For example, typing sets only bit 4: 4 & 31 and 4 & 28 are
            // non-zero, but 4 & 25, 4 & 26, 4 & 24 and 4 & 16 are 0, so only the input text is
            // rewritten.
            if ((dirtyFlags & 28L) != 0L) {
                LiveData<String> liveData = viewState != null ? viewState.getMobileNumberLiveData() : null;
                updateLiveDataRegistration(2, liveData);
                if (liveData != null) {
                    mobileNumberLive = liveData.getValue();
                } else {
                    mobileNumberLive = null;
                }
            }

            if ((dirtyFlags & 26L) != 0L) {
                // The password error text is shown in the title text view.
                TextViewBindingAdapter.setText(this.titleText, passwordErrorLive);
            }
            if ((dirtyFlags & 24L) != 0L) {
                ViewBindingsKt.setGroupTouchListener(this.firstList, discountListMyAutoClearedPostTrueActionsS);
                ViewBindingsKt.setGroupTouchListener(this.thirdList, discountListMyAutoClearedPostTrueActionsS);
            }
            // Bit 16 comes only from invalidateAll, so the click listener and text watcher are
            // attached once per full invalidate, not on each model or value change.
            if ((dirtyFlags & 16L) != 0L) {
                this.actionButton.setOnClickListener(this.clickListener);
                TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, this.inputTextWatcher);
            }
            if ((dirtyFlags & 28L) != 0L) {
                TextViewBindingAdapter.setText(this.searchInput, mobileNumberLive);
            }
            if ((dirtyFlags & 25L) != 0L) {
                // The promo code error is shown on the input layout.
                ViewBindingsKt.setErrorOrSpace(this.searchLayout, promoCodeErrorLive, null);
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 16L;
        }

        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int index) {
        // Maps each observed local field to its dirty bit. Only a notification with index 0 marks
        // the bit and returns true, which lets the base request a rebind; any other index or field
        // is ignored.
        switch(localFieldId) {
            case 0:
                return markDirtyBit1(index);
            case 1:
                return markDirtyBit2(index);
            case 2:
                if (index == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 4L;
                        return true;
                    }
                }

                return false;
            default:
                return false;
        }
    }

    public final boolean markDirtyBit1(int index) {
        if (index == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    public final boolean markDirtyBit2(int index) {
        if (index == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public final void onViewClicked(View View, int value) {
        OrderSummaryViewModel viewState = this.viewState;
        if (viewState != null) {
            // A missing number is sent as an empty string.
            String mobileNumber = viewState.getMobileNumberLiveData().getValue();
            String paymentMobileNumber = mobileNumber == null ? "" : mobileNumber;
            CheckoutViewModel interactor = viewState.getInteractor();
            Single<UserCart> cart = interactor.getCartHelper().observeCart();
            PromoRequestFactory factory = new PromoRequestFactory(interactor, paymentMobileNumber);
            Function<UserCart, Single<String>> mapper = factory::invoke;
            // The request runs on the background scheduler and reports back on the main one
            Single<String> request = cart.flatMap(mapper).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            ResetStateAction resetState = new ResetStateAction(viewState);
            Consumer<Disposable> resetConsumer = resetState::invoke;
            // doOnSubscribe sits after subscribeOn, so the reset runs on the thread that calls
            // subscribe, here the click thread, before the io work starts.
            Single<String> withReset = request.doOnSubscribe(resetConsumer);
            ClearStateHandler clearState = new ClearStateHandler(viewState);
            BiConsumer<String, Throwable> clearAdapter = clearState::invoke;
            // doOnEvent sits after observeOn, so the clear handler runs on the main thread for
            // both success and error.
            Single<String> withClear = withReset.doOnEvent(clearAdapter);
            Consumer<String> onSuccess = NoOpConsumer.INSTANCE::invoke;
            ApplyPromoErrorRef applyPromoError = new ApplyPromoErrorRef(viewState);
            Consumer<Throwable> onError = applyPromoError::invoke;
            // Success values are dropped by the no-op consumer, and errors go to
            // ApplyPromoErrorRef with the model.
            ConsumerSingleObserver<String> observer = new ConsumerSingleObserver<>(onSuccess, onError);
            withClear.subscribe(observer);
            // The observer is a Disposable, and it is kept in the model's disposables so the
            // request can be disposed along with them.
            viewState.getDisposables().add(observer);
        }
    }
}
