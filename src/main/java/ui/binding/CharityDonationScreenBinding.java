/*
 * Binds the charity donation screen: a view model's LiveData drives the title's disclaimer text
 * and link, the top snackbar message and the included error form. Setters and LiveData callbacks
 * (onFieldChange and its onChange helpers) OR bits into mDirtyFlags and request a rebind.
 * executeBindings then swaps the mask for zero under the lock, re-reads only the values whose bits
 * are set, re-registers the LiveData observers and pushes the results into the views. The two
 * included layouts are contained bindings, so invalidation, pending checks, the lifecycle owner
 * and execution are all forwarded to them.
 */
package ui.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import be.dralera.core.model.dto.errorscreen.ErrorItem;
import be.dralera.core.module.R.layout;
import be.dralera.feature.ibiza.offers_overview.R;
import be.dralera.feature.ibiza.offers_overview.R.string;

import app.charity.CharityDetailsViewModel;
import app.charity.DisclaimerText;
import kotlin.Unit;
import app.binding2.ErrorScreenBinding;
import app.binding2.TextPairBinding;
import kotlin.jvm.functions.Function0;
import app.listeners2.NameListener;
import localization.StringResources;
import app.charity2.CharityDetailsDisclaimer;
import app.ui.binding2.ViewBindingsKt;

import com.google.android.material.appbar.AppBarLayout;

public final class CharityDonationScreenBinding extends CharityDonationBinding {

    /**
     * Describes the includes inside view slot 1: layout_top_snackbar goes to slot 3 and
     * include_form_error to slot 4. The size 8 matches the view count passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);

    /**
     * Maps views that have an id but no expression to their slots: app bar 5, toolbar 6 and
     * content 7.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Cached listener, created on the first bind that has a view model and then reused with its
     * target updated, so the title keeps the same listener instance across rebinds.
     */
    public NameListenerImpl mViewModelOnLinkClickListener;

    /**
     * Dirty bits are 0x1 top snackbar binding, 0x2 donation message, 0x4 error item, 0x8 loading
     * flag, 0x10 summary, 0x20 form error binding, 0x40 view model and 0x80 full invalidation. The
     * field starts as all ones until the constructor's invalidateAll replaces it with 0x80.
     */
    public long mDirtyFlags = -1;

    static {
        String[] layouts = {"layout_top_snackbar", "include_form_error"};
        sIncludes.setIncludes(1, layouts, new int[]{3, 4}, new int[]{R.layout.layout_top_snackbar, R.layout.include_form_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.content, 7);
    }

    public CharityDonationScreenBinding(View _root, DataBindingComponent _bindingComponent) {
        // mapBindings walks the root into an 8-slot array, resolving the includes and the id map
        // above.
        this(_root, _bindingComponent, ViewDataBinding.mapBindings(_bindingComponent, _root, 8, sIncludes, sViewsWithIds));
    }

    /**
     * Slots are 0 root LinearLayout, 1 the ConstraintLayout holding the includes, 2 title, 3
     * snackbar include, 4 form error include, 5 app bar, 6 toolbar and 7 the content RecyclerView.
     */
    private CharityDonationScreenBinding(View _root, DataBindingComponent _bindingComponent, Object[] bindings) {
        super(_bindingComponent, _root, (LinearLayout) bindings[0]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[2]
            , (ErrorScreenBinding) bindings[4]
            , (TextPairBinding) bindings[3]
            , (Toolbar) bindings[6]
        );
        // view with an id but without a field
        AppBarLayout appBar = (AppBarLayout) bindings[5];
        // Clears the tags that mapBindings used to find the bound views. The root then gets this
        // binding under the dataBinding id, so the binding can be looked up from the view.
        this.container.setTag(null);
        this.title.setTag(null);
        ViewDataBinding formErrorBinding = this.formError;
        if (formErrorBinding != null) {
            // Registers the include as a child, so it follows this binding's lifecycle and
            // rebinding.
            setContainedBinding(formErrorBinding);
        }
        ((ConstraintLayout) bindings[1]).setTag(null);
        ViewDataBinding topSnackbarBinding = this.topSnackbar;
        if (topSnackbarBinding != null) {
            setContainedBinding(topSnackbarBinding);
        }
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Forces the first full bind, and invalidateAll also invalidates both includes.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x80 is inside every mask in executeBindings, so every
                // block runs anyway.
                mDirtyFlags = 0x80L;
        }
        this.topSnackbar.invalidateAll();
        this.formError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding is pending if it has dirty bits of its own or either include does. The
            // includes are only checked once this binding is clean.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.topSnackbar.hasPendingBindings()) {
            return true;
        }
        if (this.formError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 223 is the view model variable id, and any other id returns false.
        if (223 == variableId) {
            setViewModel((CharityDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(CharityDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks 0x40, which is in every read mask, so all view-model-derived values are
            // re-read and the LiveData observers move to the new model.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(223);
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets the includes' LiveData bindings observe with the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.topSnackbar.setLifecycleOwner(lifecycleOwner);
        this.formError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used at registration: 0 top snackbar, 1 donation message, 2
        // error item, 3 loading, 4 summary and 5 form error. Each case sets its bit only for
        // fieldId 0 and returns whether a rebind is needed.
        switch (localFieldId) {
            case 0 :
                TextPairBinding topSnackbarObject = (TextPairBinding) object;
                return onChangeTopSnackbar(fieldId);
            case 1 :
                LiveData donationMessageObject = (LiveData) object;
                return onChangeErrorMessage(fieldId);
            case 2 :
                LiveData errorItemObject = (LiveData) object;
                return onChangeErrorItem(fieldId);
            case 3 :
                LiveData loadingObject = (LiveData) object;
                return onChangeLoading(fieldId);
            case 4 :
                MutableLiveData summaryObject = (MutableLiveData) object;
                return onChangeDonationState(fieldId);
            case 5 :
                ErrorScreenBinding formErrorObject = (ErrorScreenBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    /**
     * Each helper below follows the same pattern: fieldId 0 sets the bit (here 0x1) and returns
     * true, and any other id is ignored.
     */
    public boolean onChangeTopSnackbar(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public boolean onChangeDonationState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public boolean onChangeErrorMessage(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public boolean onChangeErrorItem(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public boolean onChangeLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshotting and clearing under the lock means changes that arrive during binding set
        // fresh bits and trigger another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CharityDetailsViewModel viewModel = mViewModel;
        boolean viewModelIsLoadingViewValue = false;
        NameListenerImpl viewModelOnLinkClickListener;
        java.lang.String summaryText;
        java.lang.String viewModelDonationMessageViewGetValue;
        ErrorItem viewModelErrorItem;
        Function0<Unit> viewModelErrorItemRetryAction;
        CharityDetailsDisclaimer.LinkInfo summaryLink;

        // 0xde covers every bit that needs a view model read (0x80, 0x40, 0x10, 0x8, 0x4 and 0x2).
        // Otherwise every derived value defaults to null or false.
        if ((dirtyFlags & 0xdeL) != 0) {


            // The summary block runs on 0x10, 0x40 or 0x80. For example, a summary LiveData change
            // sets only 0x10: 0x10 & 0xd0 is non-zero, while 0xc2, 0xc4 and 0xc8 all miss, so only
            // the title is rebound.
            if ((dirtyFlags & 0xd0L) != 0) {
                    LiveData viewModelSummary;
                    if (viewModel != null) {
                        viewModelOnLinkClickListener = mViewModelOnLinkClickListener;
                        if (viewModelOnLinkClickListener == null) {
                            viewModelOnLinkClickListener = new NameListenerImpl();
                            mViewModelOnLinkClickListener = viewModelOnLinkClickListener;
                        }
                        // Points the reused listener at the current view model before it is handed
                        // to the title.
                        viewModelOnLinkClickListener.value = viewModel;
                        // read viewModel.summary
                        viewModelSummary = viewModel.summary;
                    }
                    else {
                        viewModelOnLinkClickListener = null;
                        viewModelSummary = null;
                    }
                    // Slot 4 must match case 4 in onFieldChange. Passing null drops the observer
                    // on any earlier LiveData.
                    updateLiveDataRegistration(4, viewModelSummary);


                    CharityDetailsDisclaimer viewModelSummaryGetValue;
                    if (viewModelSummary != null) {
                        // read viewModel.summary.getValue()
                        viewModelSummaryGetValue = (CharityDetailsDisclaimer) viewModelSummary.getValue();
                    }
                    else {
                        viewModelSummaryGetValue = null;
                    }


                    // A null summary value leaves both the text and the link null.
                    if (viewModelSummaryGetValue != null) {
                        summaryLink = viewModelSummaryGetValue.getLinkInfo();
                        summaryText = viewModelSummaryGetValue.getDisclaimerText();
                    }
                    else {
                        summaryText = null;
                        summaryLink = null;
                    }
            }
            else {
                // This branch is only reached when 0xd0 is clear, and in that case the title is
                // not touched below.
                viewModelOnLinkClickListener = null;
                summaryText = null;
                summaryLink = null;
            }
            // The donation message block runs on 0x2, 0x40 or 0x80 and registers in slot 1,
            // matching case 1.
            if ((dirtyFlags & 0xc2L) != 0) {

                    LiveData viewModelDonationMessageView;
                    if (viewModel != null) {
                        // read viewModel.donationMessageView
                        viewModelDonationMessageView = viewModel.getDonationMessageView();
                    }
                    else {
                        viewModelDonationMessageView = null;
                    }
                    updateLiveDataRegistration(1, viewModelDonationMessageView);


                    if (viewModelDonationMessageView != null) {
                        // read viewModel.donationMessageView.getValue()
                        viewModelDonationMessageViewGetValue = (java.lang.String) viewModelDonationMessageView.getValue();
                    }
                    else {
                        viewModelDonationMessageViewGetValue = null;
                    }
            }
            else {
                viewModelDonationMessageViewGetValue = null;
            }
            // The error item block runs on 0x4, 0x40 or 0x80. The retry action is read from the
            // same item, so a null item gives a null action.
            if ((dirtyFlags & 0xc4L) != 0) {

                    LiveData viewModelErrorItemErrorItem;
                    if (viewModel != null) {
                        // read viewModel.errorItem
                        viewModelErrorItemErrorItem = viewModel.getErrorItem();
                    }
                    else {
                        viewModelErrorItemErrorItem = null;
                    }
                    // Slot 2, matching case 2.
                    updateLiveDataRegistration(2, viewModelErrorItemErrorItem);


                    if (viewModelErrorItemErrorItem != null) {
                        // read viewModel.errorItem.getValue()
                        viewModelErrorItem = (ErrorItem) viewModelErrorItemErrorItem.getValue();
                    }
                    else {
                        viewModelErrorItem = null;
                    }


                    if (viewModelErrorItem != null) {
                        viewModelErrorItemRetryAction = viewModelErrorItem.getRetryAction();
                    }
                    else {
                        viewModelErrorItemRetryAction = null;
                    }
            }
            else {
                viewModelErrorItem = null;
                viewModelErrorItemRetryAction = null;
            }
            // The loading block runs on 0x8, 0x40 or 0x80 and registers in slot 3.
            if ((dirtyFlags & 0xc8L) != 0) {

                    LiveData viewModelIsLoadingView;
                    if (viewModel != null) {
                        // read viewModel.isLoadingView
                        viewModelIsLoadingView = viewModel.isLoadingView();
                    }
                    else {
                        viewModelIsLoadingView = null;
                    }
                    updateLiveDataRegistration(3, viewModelIsLoadingView);


                    // safeUnbox turns a null LiveData or a null value into false.
                    viewModelIsLoadingViewValue = ViewDataBinding.safeUnbox(viewModelIsLoadingView != null ? (java.lang.Boolean) viewModelIsLoadingView.getValue() : null);
            }
        }
        else {
            // Reached when only 0x1 or 0x20 is set. These defaults are never written to views,
            // because every apply block below also needs a bit from 0xde.
            viewModelIsLoadingViewValue = false;
            viewModelErrorItemRetryAction = null;
            viewModelOnLinkClickListener = null;
            viewModelDonationMessageViewGetValue = null;
            viewModelErrorItem = null;
            summaryLink = null;
            summaryText = null;
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The link info, the plain text and the listener are handed over together.
            DisclaimerText.setLinkText(this.title, summaryLink, summaryText, viewModelOnLinkClickListener);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The item and the retry action are set together, so both come from the same
            // ErrorItem.
            this.formError.setItem(viewModelErrorItem);
            this.formError.setOnRetry(viewModelErrorItemRetryAction);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The form error root's visibility follows the isLoadingView value.
            ViewBindingsKt.setVisible(this.formError.getRoot(), viewModelIsLoadingViewValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.topSnackbar.setFirstText(viewModelDonationMessageViewGetValue);
        }
        // The second line is a fixed string resource, so it is set only on a full invalidation
        // (0x80) and not on model changes such as setViewModel's 0x40.
        if ((dirtyFlags & 0x80L) != 0) {

            TextPairBinding snackbar = this.topSnackbar;
            Resources resources = snackbar.getRoot().getResources();
            snackbar.setSecondText(StringResources.getString(R.string.points_charity_donation_successful_snackbar_title, resources));
        }
        // The includes are executed last, after the setters above, so they bind the values just
        // pushed. They run even when no local bit was set.
        executeBindingsOn(this.topSnackbar);
        executeBindingsOn(this.formError);
    }

    /**
     * Forwards name changes to the view model held in value, which is assigned before the listener
     * reaches the view.
     */
    public static final class NameListenerImpl implements NameListener {
        public CharityDetailsViewModel value;

        @Override
        public final void onNameChanged(String s) {
            value.onNameChanged(s);
        }
    }
}
