/*
 * Binds a DropinPaymentViewModel to the payment screen and its four included sections. setVariable
 * stores the view model, while LiveData callbacks and invalidateAll set bits in dirtyFlags.
 * executeBindings reads the authorization flag, the disclaimer text and its visibility, the
 * offline payment methods and the saved cards, then enables or disables the sections and shows the
 * disclaimer in titleText. Every section receives the same view model, lifecycle owner,
 * invalidation and execution pass, and hasPendingBindings reports work in any of them. dirtyFlags
 * is shared state, touched only under the instance lock.
 */
package app.payment.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import be.dralera.feature.payment.R;

import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.base.PostTrueAction;
import payment.dropin2.DropinPaymentViewModel;
import app.payment.form.CreditCardPaymentForm;
import app.ui.binding2.ViewBindingsKt;

public final class PaymentScreenBindingImpl extends PaymentScreenBinding {

    /**
     * Filled in the static block so mapBindings can place five views found by id into slots 7 to
     * 11.
     */
    public final static SparseIntArray viewIdsMap;

    /**
     * Records which slots hold included layouts; the static block fills it.
     */
    public final static ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(
        12
    );

    /**
     * Slot 1, kept as a field because executeBindings attaches the touch listener to it.
     */
    public final ConstraintLayout rootLayout;

    /**
     * Bits 0x1, 0x20, 0x40 and 0x80 mark section changes; 0x2, 0x4, 0x8, 0x10 and 0x100 mark
     * LiveData slots 1, 2, 3, 4 and 8; 0x200 marks a new view model and 0x400 a full invalidation;
     * 0x800 to 0x4000 record branches taken during a pass. The initial -1 is replaced by 0x400 in
     * the constructor.
     */
    public long dirtyFlags = -1;

    public PaymentScreenBindingImpl(View _root, DataBindingComponent _bindingComponent) {
        this(_root, _bindingComponent, mapBindings(
            _bindingComponent, _root, 12, PaymentScreenBindingImpl.includes, PaymentScreenBindingImpl.viewIdsMap
        ));
    }

    private PaymentScreenBindingImpl(View _root, DataBindingComponent _bindingComponent, Object[] _bindings) {
        // Slot 5 becomes sectionOne, 3 sectionTwo, 4 sectionThree and 6 sectionFour; slot 2 is
        // titleText and 8 the toolbar.
        super(_bindingComponent, _root, (OfflinePaymentHeaderBindingBase) _bindings[5], (PaymentSectionBinding) _bindings[3],
            (ConstraintSectionBinding) _bindings[4], (TextView) _bindings[2], (BindingImpl) _bindings[6],
            (Toolbar) _bindings[8]);
        // These four views are read only into locals and are not kept as fields.
        var appBar = (AppBarLayout) _bindings[7];
        var onlinePaymentBarrier = (Barrier) _bindings[10];
        var paymentScreenContent = (NestedScrollView) _bindings[9];
        var space = (Space) _bindings[11];
        ((ConstraintLayout) _bindings[0]).setTag(null);
        rootLayout = ((ConstraintLayout) _bindings[1]);
        rootLayout.setTag(null);
        // setContainedBinding makes each section a child of this binding, so their rebind requests
        // are routed through this one.
        if ((sectionOne != null)) {
            setContainedBinding(sectionOne);
        }
        if ((sectionTwo != null)) {
            setContainedBinding(sectionTwo);
        }
        if ((sectionThree != null)) {
            setContainedBinding(sectionThree);
        }
        titleText.setTag(null);
        if ((sectionFour != null)) {
            setContainedBinding(sectionFour);
        }
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets 0x400 and invalidates every section, so the first pass computes everything.
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner __lifecycleOwner) {
        // Forwarded to every section so LiveData bound inside them is observed under the same
        // owner as the screen.
        super.setLifecycleOwner(__lifecycleOwner);
        sectionTwo.setLifecycleOwner(__lifecycleOwner);
        sectionThree.setLifecycleOwner(__lifecycleOwner);
        sectionOne.setLifecycleOwner(__lifecycleOwner);
        sectionFour.setLifecycleOwner(__lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        var set = true;
        // Only id 217 is taken. Its bit 0x200 is in every view-model mask of executeBindings, so
        // all derived values are recomputed.
        if (217 == variableId) {
            this.viewModel = (DropinPaymentViewModel) value;
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            notifyPropertyChanged(217);
            requestRebind();
        } else {
            set = false;
        }
        return set;
    }

    @Override
    public final void executeBindings() {
        var notViewModelAuthorizationPending = false;
        var hasSavedCards = false;
        var viewModelAuthorizationPending = false;
        var showDisclaimer = false;
        var hasPaymentMethods = false;
        var sectionThreeEnabled = false;
        var sectionTwoEnabled = false;
        var dirtyFlags = 0L;
        // Copying and clearing under the lock means callbacks arriving during the pass set bits
        // for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        var viewModel = this.viewModel;
        // Each derived value starts as null or false, so a missing view model, holder or LiveData
        // ends up as null text, a hidden disclaimer and disabled sections.
        LiveData androidxLifecycleMutableLiveDataOfJavaLangBooleanViewModelAuthorizationPending = null;
        LiveData<Boolean> androidxLifecycleLiveDataOfJavaLangBooleanViewModelShowDisclaimer = null;
        String viewModelInfoLiveData = null;
        LiveData<String> androidxLifecycleLiveDataOfJavaLangStringViewModelDisclaimerText = null;
        LiveData offlineHolderPaymentMethodsLiveData = null;
        CreditCardPaymentForm holder = null;
        PostTrueAction postTrueAction = null;
        // Mask 0x71e gathers every read that depends on the view model; a change to a section bit
        // alone (0x1, 0x20, 0x40, 0x80) skips it.
        if ((dirtyFlags & 0x71eL) != 0) {
            // Mask 0x60c: a new view model, a full invalidation, or a change in slot 2 or slot 3
            // re-reads the authorization flag.
            if ((dirtyFlags & 0x60cL) != 0) {
                if (viewModel != null) {
                    androidxLifecycleMutableLiveDataOfJavaLangBooleanViewModelAuthorizationPending = viewModel
                        .getAuthorizationPending();
                }
                // Re-registering slot 2 with the current LiveData, or with null, moves the
                // observer when the view model changes.
                updateLiveDataRegistration(2, androidxLifecycleMutableLiveDataOfJavaLangBooleanViewModelAuthorizationPending);
                var viewModelAuthorizationPendingGetValue = androidxLifecycleMutableLiveDataOfJavaLangBooleanViewModelAuthorizationPending == null
                    ? null
                    : (Boolean) androidxLifecycleMutableLiveDataOfJavaLangBooleanViewModelAuthorizationPending
                        .getValue();
                // safeUnbox turns a null value into false, so an unset flag counts as not pending.
                viewModelAuthorizationPending = ViewDataBinding.safeUnbox(viewModelAuthorizationPendingGetValue);
                if ((dirtyFlags & 0x60cL) != 0) {
                    // Either outcome sets one bit of 0x5000: pending sets 0x1000, and not pending
                    // leads to 0x4000 just below, so the saved-cards block always follows this
                    // one.
                    if ((viewModelAuthorizationPending)) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                notViewModelAuthorizationPending = !viewModelAuthorizationPending;
                if ((dirtyFlags & 0x60cL) != 0) {
                    if ((notViewModelAuthorizationPending)) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
            }
            // Mask 0x712: a new view model, an invalidation, or a change in slot 1, 4 or 8 needs
            // the holder.
            if ((dirtyFlags & 0x712L) != 0) {
                holder = (viewModel != null) ? viewModel.getHolder() : null;
                if ((dirtyFlags & 0x602L) != 0) {
                    if (holder != null) {
                        androidxLifecycleLiveDataOfJavaLangStringViewModelDisclaimerText = holder
                            .getDisclaimerText();
                    }
                    // Slot 1 observes the disclaimer text; its current value is written to
                    // titleText later in the pass.
                    updateLiveDataRegistration(1, androidxLifecycleLiveDataOfJavaLangStringViewModelDisclaimerText);

                    if ((androidxLifecycleLiveDataOfJavaLangStringViewModelDisclaimerText != null)) {
                        viewModelInfoLiveData = androidxLifecycleLiveDataOfJavaLangStringViewModelDisclaimerText
                            .getValue();
                    }
                }
                if ((dirtyFlags & 0x610L) != 0) {
                    if (holder != null) {
                        androidxLifecycleLiveDataOfJavaLangBooleanViewModelShowDisclaimer = holder
                            .getShowDisclaimer();
                    }
                    // Slot 4 observes whether the disclaimer shows; null reads as false.
                    updateLiveDataRegistration(4, androidxLifecycleLiveDataOfJavaLangBooleanViewModelShowDisclaimer);
                    var androidxLifecycleLiveDataOfJavaLangBooleanViewModelShowDisclaimerGetValue = ((androidxLifecycleLiveDataOfJavaLangBooleanViewModelShowDisclaimer) != null
                        ? androidxLifecycleLiveDataOfJavaLangBooleanViewModelShowDisclaimer.getValue()
                        : null);
                    showDisclaimer = ViewDataBinding.safeUnbox(androidxLifecycleLiveDataOfJavaLangBooleanViewModelShowDisclaimerGetValue);
                }
                // Mask 0x700 refreshes only the offline method list, on slot 8 changes or a new
                // view model.
                if ((dirtyFlags & 0x700L) != 0) {
                    var offlineHolder = (holder != null) ? holder.getOfflineHolder() : null;
                    var offlineHolderPaymentMethods = offlineHolder == null
                        ? null
                        : offlineHolder.getMethods();
                    if (offlineHolderPaymentMethods != null) {
                        offlineHolderPaymentMethodsLiveData = offlineHolderPaymentMethods;
                    }
                    // Registering null when any link in the chain is missing drops the earlier
                    // observer on slot 8.
                    updateLiveDataRegistration(8, offlineHolderPaymentMethodsLiveData);
                    var offlineHolderPaymentMethodsValue = ((offlineHolderPaymentMethodsLiveData != null)
                        ? (List) offlineHolderPaymentMethodsLiveData
                            .getValue()
                        : null);
                    // True only for a non-null list with at least one entry; an empty or missing
                    // list gives false.
                    hasPaymentMethods = (offlineHolderPaymentMethodsValue != null)
                        && (offlineHolderPaymentMethodsValue
                            .size() > 0);
                }
            }
            // A new PostTrueAction is built on each view model change or invalidation; with no
            // view model it stays null.
            if ((dirtyFlags & 0x600L) != 0) {
                if ((viewModel != null)) {
                    postTrueAction = new PostTrueAction(viewModel);
                }
            }
        }
        if ((dirtyFlags & 0x5000L) != 0) {
            if ((viewModel != null)) {
                // The holder is fetched again because the 0x712 block may have been skipped: a
                // change in slot 3 alone sets only 0x8, which 0x712 lacks.
                holder = viewModel.getHolder();
            }
            var onlineHolder = (holder != null) ? holder.getOnlineHolder() : null;
            var onlineHolderSavedCards = (onlineHolder != null)
                ? onlineHolder.getSavedCards()
                : null;
            // Slot 3 observes the saved cards list.
            updateLiveDataRegistration(3, onlineHolderSavedCards);
            var onlineHolderSavedCardsValue = ((onlineHolderSavedCards != null)
                ? (List) onlineHolderSavedCards
                    .getValue()
                : null);
            // Same rule as the offline list: the list must be non-null and not empty.
            hasSavedCards = (onlineHolderSavedCardsValue != null)
                && (onlineHolderSavedCardsValue
                    .size() > 0);
        }
        // At most one of the two sections is enabled. With saved cards, pending enables
        // sectionThree and not pending enables sectionTwo; without saved cards both stay off. For
        // example, pending false with two saved cards enables sectionTwo only.
        if ((dirtyFlags & 0x60cL) != 0) {
            if ((viewModelAuthorizationPending)) {
                sectionThreeEnabled = hasSavedCards;
            }

            if ((notViewModelAuthorizationPending)) {
                sectionTwoEnabled = hasSavedCards;
            }
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // postTrueAction, which is null without a view model, becomes the touch listener of
            // rootLayout.
            ViewBindingsKt.setGroupTouchListener(rootLayout, postTrueAction);

            // Sections get the view model before the executeBindingsOn calls at the end, so their
            // own pass sees it.
            sectionOne.setViewModel(viewModel);
            sectionTwo.setViewModel(viewModel);
            sectionThree.setViewModel(viewModel);
            sectionFour.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            // sectionOne is enabled only when the offline holder has at least one payment method.
            ViewBindingsKt.setViewEnabled(sectionOne.getRoot(), hasPaymentMethods);
        }
        if ((dirtyFlags & 0x60cL) != 0) {
            ViewBindingsKt.setViewEnabled(sectionTwo.getRoot(), sectionTwoEnabled);
            ViewBindingsKt.setViewEnabled(sectionThree.getRoot(), sectionThreeEnabled);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            // titleText shows the disclaimer text, and its visibility follows showDisclaimer.
            TextViewBindingAdapter.setText(titleText, viewModelInfoLiveData);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            ViewBindingsKt.setVisible(
                this.titleText, showDisclaimer
            );
        }
        // Sections run after this binding's own writes, so they work with the view model and
        // enabled states just set, and any work pending in them is carried out here too.
        executeBindingsOn(this.sectionTwo);
        executeBindingsOn(this.sectionThree);
        executeBindingsOn(this.sectionOne);
        executeBindingsOn(this.sectionFour);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Checks this binding's own flags first, then each section; pending work in any section
        // makes the screen pending.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (sectionTwo.hasPendingBindings()) {
            return true;
        }
        if (sectionThree.hasPendingBindings()) {
            return true;
        }
        if (sectionOne.hasPendingBindings()) {
            return true;
        }
        if (sectionFour.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x400 lies in every view-model mask, so the next pass recomputes all values.
            dirtyFlags = 0x400L;
        }
        sectionTwo.invalidateAll();
        sectionThree.invalidateAll();
        sectionOne.invalidateAll();
        sectionFour.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a local slot to its dirty bit: 0 to 0x1, 1 to 0x2, 2 to 0x4, 3 to 0x8, 4 to 0x10, 5
        // to 0x20, 6 to 0x40, 7 to 0x80, 8 to 0x100. Only fieldId 0 marks work; any other field id
        // returns false.
        var set = false;
        switch (localFieldId) {
            case 0:
                var sectionOne = (OfflinePaymentHeaderBindingBase) object;
                set = onChangeSectionOne(fieldId);
                break;

            case 1:
                var titleLiveData = ((LiveData) object);
                set = onChangeTitleLiveData(fieldId);
                break;

            case 2:
                var infoLiveData = ((MutableLiveData) object);
                set = onChangeInfoLiveData(fieldId);
                break;

            case 3:
                var amountLiveData = ((MutableLiveData) object);
                set = onChangeAmountLiveData(fieldId);
                break;

            case 4:
                var errorLiveData = ((LiveData) object);
                set = onChangeErrorLiveData(fieldId);
                break;

            case 5:
                var sectionTwo = (PaymentSectionBinding) object;
                set = onChangeSectionTwo(fieldId);
                break;

            case 6:
                var sectionFour = (BindingImpl) object;
                set = onChangeSectionFour(fieldId);
                break;

            case 7:
                var sectionThree = (ConstraintSectionBinding) object;
                set = onChangeSectionThree(fieldId);
                break;

            case 8:
                var liveData = ((MutableLiveData) object);
                // Slot 8 is handled inline with the same fieldId rule, setting 0x100 for the
                // offline method list.
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x100L;
                        set = true;
                    }
                }
                break;

        }
        return set;
    }

    /**
     * Each onChange helper sets its bit under the lock and returns true only for fieldId 0. The
     * section bits 0x1, 0x20, 0x40 and 0x80 are in no mask of executeBindings, so the pass they
     * start only runs the section executions.
     */
    public final boolean onChangeSectionOne(int fieldId) {
        var set = false;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                set = true;
            }
        }
        return set;
    }

    /**
     * Sets 0x2, which refreshes the disclaimer text through mask 0x602.
     */
    public final boolean onChangeTitleLiveData(int fieldId) {
        var set = false;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
                set = true;
            }
        }
        return set;
    }

    public final boolean onChangeSectionTwo(int fieldId) {
        var set = false;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
                set = true;
            }
        }
        return set;
    }

    public final boolean onChangeSectionThree(int fieldId) {
        var set = false;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
                set = true;
            }
        }
        return set;
    }

    public final boolean onChangeSectionFour(int fieldId) {
        var set = false;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
                set = true;
            }
        }
        return set;
    }

    /**
     * Sets 0x8, which re-reads the authorization flag and the saved cards through mask 0x60c.
     */
    public final boolean onChangeAmountLiveData(int fieldId) {
        var set = false;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
                set = true;
            }
        }
        return set;
    }

    /**
     * Sets 0x10, which refreshes the disclaimer visibility through mask 0x610.
     */
    public final boolean onChangeErrorLiveData(int fieldId) {
        var set = false;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
                set = true;
            }
        }
        return set;
    }

    /**
     * Sets 0x4, which re-reads the authorization flag through mask 0x60c.
     */
    public final boolean onChangeInfoLiveData(int fieldId) {
        var set = false;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
                set = true;
            }
        }
        return set;
    }

    static {
        // Included layouts: the order section sits at index 6, the three payment sections at 3, 4 and 5.
        includes.setIncludes(
            0, new String[] { "place_order_payment_section" }, new int[] { 6 },
            new int[] { R.layout.place_order_payment_section }
        );
        // The first argument is the slot of the parent view: index 1 is rootLayout, which holds
        // the three payment sections, while index 0, the outer root, holds the order section.
        includes.setIncludes(
            1, new String[] { "payment_section_card", "payment_section_dropin", "payment_section_offline" },
            new int[] { 3, 4, 5 },
            new int[] { R.layout.payment_section_card, R.layout.payment_section_dropin, R.layout.payment_section_offline
            }
        );
        // Slots 7 to 11 are filled by view id and match the casts in the private constructor.
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(R.id.app_bar, 7);
        PaymentScreenBindingImpl.viewIdsMap.put(R.id.toolbar, 8);
        PaymentScreenBindingImpl.viewIdsMap.put(R.id.payment_screen_content, 9);
        PaymentScreenBindingImpl.viewIdsMap.put(R.id.online_payment_barrier, 10);
        PaymentScreenBindingImpl.viewIdsMap.put(R.id.space, 11);

    }

}
