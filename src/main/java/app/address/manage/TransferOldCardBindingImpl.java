/*
 * Binds a transfer-old-card screen to a TransferOldCardViewModel. The constructor maps sixteen
 * views, creates three click listeners and sets the initial-bind bit. The first executeBindings
 * attaches those listeners to the confirm, skip and cancel views, and every pass with the
 * view-model or initial bit installs a touch action on the content layout. Clicks reach
 * handleClick with source ids 1 to 3; each reads the current view model at click time and does
 * nothing when it is null.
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

import be.dralera.core.data.analytics.ObneTiaData;
import be.dralera.feature.ibiza.personal.info.R;
import be.dralera.feature.ibiza.personal.info.container.ui.stepper.PersonalInfoStepperView;

import app.ui.base.PostTrueAction;
import app.callback2.ViewClickListener;
import analytics.loyalty.LoyaltyCardTypeEvent;
import app.navigation16.LinkNavigation;
import app.transfer.oldcard.TransferOldCardViewModel;
import app.ui.binding2.ViewBindingsKt;

public final class TransferOldCardBindingImpl extends PersonalInfoStepperBinding implements ViewClickListener.ClickHandler {

    /**
     * Maps the untagged views to slots 5 to 15 of the 16-slot array; the constructor also reads
     * slots 7, 8 and 15 from here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // bit 0x1: viewModel, bit 0x2: initial bind
    public long mDirtyFlags = -1L;
    /**
     * Source ids: mCallback1 goes to confirmButton, mCallback2 to cancelButton and mCallback3 to
     * skipButton.
     */
    public final ViewClickListener mCallback2;
    public final ViewClickListener mCallback3;
    public final ViewClickListener mCallback1;

    static {
        sViewsWithIds.put(R.id.containerView, 5);
        sViewsWithIds.put(R.id.toolbarContainer, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.transfer_old_card_image, 9);
        sViewsWithIds.put(R.id.transfer_old_card_main_text, 10);
        sViewsWithIds.put(R.id.transfer_old_card_body_text, 11);
        sViewsWithIds.put(R.id.vertical_start_guideline, 12);
        sViewsWithIds.put(R.id.vertical_end_guideline, 13);
        sViewsWithIds.put(R.id.buttons_container, 14);
        sViewsWithIds.put(R.id.stepper, 15);
    }

    public TransferOldCardBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private TransferOldCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows PersonalInfoStepperBinding's constructor, with the root first
        // and the binding component last.
        super(root
                , (Button) bindings[2]
                , (Button) bindings[3]
                , (ScrollView) bindings[0]
                , (TextView) bindings[7]
                , (TextView) bindings[4]
                , (Toolbar) bindings[8]
                , (ConstraintLayout) bindings[1]
                , (PersonalInfoStepperView) bindings[15]
                , bindingComponent
                );
        this.scrollView.setTag(null);
        this.confirmButton.setTag(null);
        this.skipButton.setTag(null);
        this.cancelButton.setTag(null);
        this.contentLayout.setTag(null);
        // Stores this binding on the root view so it can be found from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        mCallback2 = new ViewClickListener(this, 2);
        mCallback3 = new ViewClickListener(this, 3);
        mCallback1 = new ViewClickListener(this, 1);
        // Sets the initial-bind bit, so the first pass attaches all three click listeners.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Only the initial bit is set; the 0x3 mask in executeBindings still rebuilds the
            // touch action from it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 217 is accepted; any other id returns false.
        if (217 == variableId) {
            setViewModel((TransferOldCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(TransferOldCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so there is no field change to handle and false is
        // returned.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so changes made during the pass set
            // bits for the next one.
            mDirtyFlags = 0L;
        }
        TransferOldCardViewModel viewModel = mViewModel;
        long viewModelDirtyFlags = 0x3L & dirtyFlags;
        // The action is null when the view model is null or no bit in 0x3 is set.
        PostTrueAction viewModelAction = viewModelDirtyFlags != 0L && viewModel != null ? new PostTrueAction(viewModel) : null;
        if ((dirtyFlags & 0x2L) != 0L) {
            this.confirmButton.setOnClickListener(mCallback1);
            this.skipButton.setOnClickListener(mCallback3);
            this.cancelButton.setOnClickListener(mCallback2);
        }
        if (viewModelDirtyFlags != 0L) {
            ViewBindingsKt.setGroupTouchListener(this.contentLayout, viewModelAction);
        }
    }

    @Override
    public final void handleClick(View callbackArg_0, int sourceId) {
        switch(sourceId) {
            // Cancel: tracks a LoyaltyCardTypeEvent built with 2, then opens the list detail with
            // the view model's link navigation and add-to-list data.
            case 2: {
                // localize variables for thread safety
                // viewModel
                TransferOldCardViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    LoyaltyCardTypeEvent event = new LoyaltyCardTypeEvent(2);
                    viewModel.getAnalyticsTracker().execute(event, null);
                    viewModel.getNavigator().openListDetail(viewModel.getLinkNavigation(), viewModel.getAddToListData());
                }
                break;
            }
            // Skip: calls onScrollEnd on the navigator.
            case 3: {
                // localize variables for thread safety
                // viewModel
                TransferOldCardViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.getNavigator().onScrollEnd();
                }
                break;
            }
            // Confirm: calls onSelectList on the navigator.
            case 1: {
                // localize variables for thread safety
                // viewModel
                TransferOldCardViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // origin and obneTiaData are read at click time, so the current view
                    // model values are forwarded.
                    LinkNavigation origin = viewModel.getLinkNavigation();
                    ObneTiaData analyticsData = viewModel.getAddToListData();
                    viewModel.getNavigator().onSelectList("");
                }
                break;
            }
        }
    }
}
