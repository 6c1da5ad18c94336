/*
 * Binds the old-card transfer screen to a TransferPointsViewModel, building on the views stored by
 * LoyaltyCardBindingBase. The card number field's text, max length, error and hint come from the
 * view model's form holder, and the submit button's enabled state from the view model itself.
 * Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind;
 * executeBindings then snapshots and clears the bits and updates only the matching views. Typing
 * writes back through cardNumberAttrChanged, leaving the field validates it, and tapping submit
 * starts the transfer.
 */
package app.address.manage;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.ui.base.PostTrueAction;
import app.ui.binding2.ViewBindingsKt;
import callback.ActionCallback;
import app.callback2.ViewClickListener;
import config.livedata.ConfigLiveData;
import app.loyalty.transfer.LinkCardViewModel;
import app.loyalty.transfer.TransferPointsViewModel;
import loyaltycard.LoyaltyCardFormState;

import be.dralera.core.view.CardNumberEditText;
import be.dralera.feature.ibiza.personal.info.R;
import be.dralera.feature.ibiza.personal.info.container.ui.stepper.PersonalInfoStepperView;

import com.google.android.material.textfield.TextInputLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class OldLoyaltyCardBinding extends LoyaltyCardBindingBase implements
        ActionCallback.Listener,
        ViewClickListener.ClickHandler {
    /**
     * Layout ids for slots 5 to 13 of the mapBindings array; slots 0 to 4 are views the layout
     * tags for binding.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Copies the field's text into the holder's card-number value LiveData on each change, the
     * reverse of the setText done during a rebind.
     */
    public final InverseBindingListener cardNumberAttrChanged;
    // Bits 0-3 mark the observed LiveData slots, bit 4 the view model, bit 5 a full rebind.
    public long mDirtyFlags;
    /**
     * Source ids 1 and 2 are passed back to onAction and handleClick, which both ignore them.
     */
    public final ActionCallback cardNumberCallback;
    public final ViewClickListener submitCallback;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarContainer, 5);
        sViewsWithIds.put(R.id.linkOldLoyaltyCardTitle, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.linkNewLoyaltyCardView, 8);
        sViewsWithIds.put(R.id.linkOldLoyaltyCardImage, 9);
        sViewsWithIds.put(R.id.linkOldLoyaltyCardDescription, 10);
        sViewsWithIds.put(R.id.vertical_start_guideline, 11);
        sViewsWithIds.put(R.id.vertical_end_guideline, 12);
        sViewsWithIds.put(R.id.stepper, 13);
    }

    public OldLoyaltyCardBinding(View root, DataBindingComponent bindingComponent) {
        // Fourteen slots, matching the highest index 13 used below.
        this(root, bindingComponent, ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                14,
                null,
                sViewsWithIds
        ));
    }

    private OldLoyaltyCardBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The array indices must agree with sViewsWithIds and the layout tags; a mismatch gives a
        // wrong cast or a null view.
        super(
                root, (Button) bindings[4], (ScrollView) bindings[0],
                (TextView) bindings[6], (Toolbar) bindings[7], (ConstraintLayout) bindings[1],
                (CardNumberEditText) bindings[3], (PersonalInfoStepperView) bindings[13],
                (TextInputLayout) bindings[2], bindingComponent
        );
        // Slot 10 is the description id from sViewsWithIds, so descriptionView is set before any
        // rebind can read it.
        this.descriptionView = (TextView) bindings[10];
        this.cardNumberAttrChanged = new InverseBindingListener() {
            @Override
            public final void onChange() {
                String textCardNumber = TextViewBindingAdapter.getTextString(cardNumberEdit);
                TransferPointsViewModel viewModel = OldLoyaltyCardBinding.this.viewModel;
                // Any null link in the chain drops the typed text without error.
                if (viewModel != null) {
                    final LoyaltyCardFormState holder = viewModel.getHolder();
                    if (holder != null) {
                        final MutableLiveData<String> model = holder.getLoyaltyCardNumber().getValueLiveData();
                        if (model != null) {
                            model.setValue(textCardNumber);
                        }
                    }
                }
            }
        };
        // Replaced immediately by invalidateAll with bit 32, which every rebind mask includes.
        this.mDirtyFlags = -1L;
        this.cardNumberLayout.setTag(null);
        this.cardNumberEdit.setTag(null);
        this.scrollView.setTag(null);
        this.submitButton.setTag(null);
        this.contentLayout.setTag(null);
        // Registers this binding on the root view so the framework can look it up from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.cardNumberCallback = new ActionCallback(this, 1);
        this.submitCallback = new ViewClickListener(this, 2);
        // Must follow creation of the callbacks, since the first full rebind attaches them to the
        // views.
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, final Object variable) {
        boolean variableSet;
        // Only id 217 is handled; the false result for other ids tells the caller the variable
        // belongs elsewhere.
        if (217 == variableId) {
            this.setViewModel((TransferPointsViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(TransferPointsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 16 is part of every mask, so a new view model re-reads all observed values, the
            // hint and the touch action.
            this.mDirtyFlags |= 16L;
        }
        this.notifyPropertyChanged(217);
        this.requestRebind();
    }

    /**
     * These handlers react only to field id 0, a whole-value LiveData change; returning true lets
     * the framework schedule the rebind.
     */
    public final boolean onChangeErrorText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeMaxLength(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeButtonEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void handleClick(final View view, int sourceId) {
        final TransferPointsViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            // The whole transfer is left to the view model; this binding neither validates nor
            // tracks anything on tap.
            viewModel.subscribeToTransfer();
        }
    }

    @Override
    public final void onAction(int sourceId) {
        LinkCardViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            // Triggered by the focus-change action attached on full rebind; validates just the
            // card number field by its key.
            viewModel.validateField("loyaltyCardNumber");
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and clearing under one lock means a change during the rebind leaves new bits for
        // the following pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TransferPointsViewModel viewModel = this.viewModel;
        PostTrueAction startAction = null;
        boolean buttonEnabled = false;
        Integer maxLength = null;
        String errorText = null;
        String cardNumberText = null;
        Integer hintRes = null;
        // Example: a new view model sets 16, and 16 matches 52, 59, 49, 50, 48 and 56, so every
        // value is re-read, but 16 & 32 is 0, so listeners are not re-attached.
        if ((dirtyFlags & 63L) != 0L) {
            if ((dirtyFlags & 52L) != 0L) {
                LiveData<Boolean> enabled = null;
                if (viewModel != null) {
                    enabled = viewModel.getButtonEnabled();
                }
                // A null source unregisters the slot's previous LiveData, so a replaced model no
                // longer drives rebinds.
                this.updateLiveDataRegistration(2, enabled);
                // safeUnbox maps a null value to false, leaving the button disabled.
                buttonEnabled = ViewDataBinding.safeUnbox(enabled != null ? enabled.getValue() : null);
            }
            if ((dirtyFlags & 59L) != 0L) {
                LoyaltyCardFormState holder3 = null;
                if (viewModel != null) {
                    holder3 = viewModel.getHolder();
                }
                ConfigLiveData holder = null;
                if (holder3 != null) {
                    holder = holder3.getLoyaltyCardNumber();
                }
                if ((dirtyFlags & 49L) != 0L) {
                    LiveData<Integer> maxLengthData = null;
                    if (holder != null) {
                        maxLengthData = holder.getIntValue();
                    }
                    this.updateLiveDataRegistration(0, maxLengthData);
                    if (maxLengthData != null) {
                        maxLength = maxLengthData.getValue();
                    }
                }
                if ((dirtyFlags & 50L) != 0L) {
                    LiveData<String> errorData = null;
                    if (holder != null) {
                        errorData = holder.getKeyLiveData();
                    }
                    this.updateLiveDataRegistration(1, errorData);
                    if (errorData != null) {
                        errorText = errorData.getValue();
                    }
                }
                // Not observed, so the hint changes only with a new view model or a full rebind.
                if ((dirtyFlags & 48L) != 0L && holder != null) {
                    hintRes = holder.getDefaultValue();
                }
                if ((dirtyFlags & 56L) != 0L) {
                    LiveData<String> textData = null;
                    if (holder != null) {
                        textData = holder.getValueLiveData();
                    }
                    this.updateLiveDataRegistration(3, textData);
                    if (textData != null) {
                        cardNumberText = textData.getValue();
                    }
                }
            }
            // No view model means a null action is passed to setGroupTouchListener on the content
            // layout.
            if ((dirtyFlags & 48L) != 0L && viewModel != null) {
                startAction = new PostTrueAction(viewModel);
            }
        }
        if ((48L & dirtyFlags) != 0L) {
            ViewBindingsKt.setHintRes(this.cardNumberLayout, hintRes);
            ViewBindingsKt.setGroupTouchListener(this.contentLayout, startAction);
        }
        if ((50L & dirtyFlags) != 0L) {
            ViewBindingsKt.setErrorOrSpace(this.cardNumberLayout, errorText, null);
        }
        if ((49L & dirtyFlags) != 0L) {
            ViewBindingsKt.setMaxLengthFilter(this.cardNumberEdit, maxLength);
        }
        if ((56L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.cardNumberEdit, cardNumberText);
        }
        // Listeners and the text watcher are attached once, on a full rebind; they hold this
        // binding and do not depend on the view model.
        if ((32L & dirtyFlags) != 0L) {
            ViewBindingsKt.addFocusChangeAction(this.cardNumberEdit, this.cardNumberCallback);
            TextViewBindingAdapter.setTextWatcher(this.cardNumberEdit, null, null, null, this.cardNumberAttrChanged);
            this.submitButton.setOnClickListener(this.submitCallback);
        }
        if ((dirtyFlags & 52L) != 0L) {
            this.submitButton.setEnabled(buttonEnabled);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Plain assignment clears other bits, which is harmless because 32 alone matches every
            // mask.
            this.mDirtyFlags = 32L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers must match those used with updateLiveDataRegistration: 0 max length, 1
        // error, 2 button enabled, 3 card number text.
        switch (localFieldId) {
            case 0:
                return this.onChangeMaxLength(fieldId);
            case 1:
                return this.onChangeErrorText(fieldId);
            case 2:
                return this.onChangeButtonEnabled(fieldId);
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8L;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }
}
