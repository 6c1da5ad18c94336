/*
 * Binds the basic membership card with an icon. The choose button's enabled state follows the view
 * model's membership-state LiveData, the title and price texts get highlighted spans on a full
 * rebind, and clicking the button asks the view model for the basic dialog. Variable setters and
 * onFieldChange() set dirty bits and request a rebind, and executeBindings() takes and clears
 * those bits under the lock and updates only what they cover. The LiveData is observed as local
 * field 0, registered during that pass.
 */
package app.membership.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import be.dralera.feature.membership.details.R;

import app.ui.binding2.ViewBindingsKt;
import localization.LocalizedStrings;
import membership.state.MembershipButtonState;
import membership.choose.MembershipBaseViewModel;
import membership.choose.ScreenType;
import ui.click2.OnClickListener;

public final class ChooseMembershipBasicIconBinding extends ChooseMembershipFreeBinding implements OnClickListener.OnClickHandler {

    /**
     * Id-mapped views fill slots 4 to 12; slots 0 to 3 come from binding tags.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.choose_membership_basic_header_view, 4);
        sViewsWithIds.put(R.id.choose_membership_basic_header_image_view, 5);
        sViewsWithIds.put(R.id.choose_membership_basic_point_1, 6);
        sViewsWithIds.put(R.id.choose_membership_basic_point_2, 7);
        sViewsWithIds.put(R.id.choose_membership_basic_more_info_text, 8);
        sViewsWithIds.put(R.id.membership_icon_basic, 9);
        sViewsWithIds.put(R.id.choose_membership_basic_title, 10);
        sViewsWithIds.put(R.id.vertical_basic_start_guideline, 11);
        sViewsWithIds.put(R.id.vertical_basic_end_guideline, 12);
    }

    public final OnClickListener mCallback;
    /**
     * Bits: 0x1 membership state changed, 0x2 screen type, 0x4 view model, 0x8 full rebind. All
     * bits stay set until invalidateAll() runs.
     */
    public long mDirtyFlags = -1L;

    public ChooseMembershipBasicIconBinding(View rootView, DataBindingComponent bindingComponent) {
        // The array size 13 must exceed the highest mapped slot, 12.
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 13, null, sViewsWithIds));
    }

    // Receives the mapped views so they can be handed to the superclass constructor
    private ChooseMembershipBasicIconBinding(View parentView, DataBindingComponent bindingComponent, Object[] childViews) {
        // The button, title and price come from slots 1 to 3, and slot 8 is handed over as the
        // details view.
        super(bindingComponent, parentView
                , (android.widget.Button) childViews[1]
                , (android.widget.TextView) childViews[2]
                , (android.widget.TextView) childViews[3]
                , (android.widget.TextView) childViews[8]
        );
        // None of these locals is stored; the casts only fail, with ClassCastException, if the
        // layout's view at that slot has another type.
        final ImageView container = (ImageView) childViews[5];
        final View detailsContainer = (View) childViews[4];
        final TextView addButton = (TextView) childViews[8];
        final ImageView amountLabel = (ImageView) childViews[6];
        final ImageView chooseButton = (ImageView) childViews[7];
        final TextView titlesContainer = (TextView) childViews[10];
        final ImageView detailsLabel = (ImageView) childViews[9];
        final Guideline verticalEndGuideline = (Guideline) childViews[12];
        final Guideline verticalStartGuideline = (Guideline) childViews[11];
        this.chooseButton.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        final CardView detailsText = (CardView) childViews[0];
        detailsText.setTag(null);

        // Tags the root with this binding so it can be looked up from the view.
        parentView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Created after the super call because it needs this binding as its handler. executeBindings() attaches
        // it on a full rebind.
        mCallback = new OnClickListener(this);
        invalidateAll();
    }

    @Override
    public final void handleClick(View view, int position) {
        // Takes one read of the field; the click is ignored while no model is set.
        MembershipBaseViewModel viewModel1 = viewModel;

        if (viewModel1 != null) {
            viewModel1.showBasicDialog(ScreenType.CHOOSE_MEMBERSHIP);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only 0x8 is set, and executeBindings() treats it as a full rebind covering membership state, texts
            // and the click listener.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only bit 0x2 is set and the ScreenType is dropped; since executeBindings() masks with
        // 0xd, a pass caused by this id alone leaves every view as it was.
        if (180 == variableId) {
            ScreenType screenType = (ScreenType) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(180);
            requestRebind();
        } else if (217 == variableId)
            setViewModel((MembershipBaseViewModel) variable);
        else variableSet = false;
        // Stays true for the two handled ids and is false for any other.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 holds the membership-state LiveData; a change with field id 0 sets bit
                // 0x1, and any other field id is ignored.
                MutableLiveData membershipState = (MutableLiveData) object;
                if (fieldId != 0)
                    return false;
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags in one locked step keeps bits set during the pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MembershipBaseViewModel viewModel = this.viewModel;
        boolean viewModelMembershipStateValueEnabled = false;
        // 0xd covers 0x1, 0x4 and 0x8: a state change, a new view model or a full rebind.
        if ((dirtyFlags & 0xdL) != 0L) {
            LiveData membershipState = null;
            if (viewModel != null) {
                // Fetched from the current model on each pass, so replacing the model moves the
                // observation.
                membershipState = viewModel.getMembershipState();
            }
            // With a null LiveData the registration at slot 0 is removed.
            updateLiveDataRegistration(0, membershipState);

            MembershipButtonState viewModelMembershipStateValue = null;
            if (membershipState != null) {
                viewModelMembershipStateValue = (MembershipButtonState) membershipState.getValue();
            }
            if (viewModelMembershipStateValue != null) {
                viewModelMembershipStateValueEnabled = viewModelMembershipStateValue.isBasicEnabled();
            }

            // The button is enabled when basic is not: isBasicEnabled() returning true gives
            // false, and a missing model or value gives true.
            viewModelMembershipStateValueEnabled = !viewModelMembershipStateValueEnabled;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.chooseButton.setEnabled(viewModelMembershipStateValueEnabled);
        }
        // Within this class bit 0x8 is set by invalidateAll() alone, so the listener and both span
        // texts are set on a full rebind only.
        if ((dirtyFlags & 0x8L) != 0L) {
            this.chooseButton.setOnClickListener(mCallback);

            final TextView titleText = this.titleText;
            final Resources titleTextResources = titleText.getResources();
            final String titleTextDetails = LocalizedStrings.getString(
                    R.string.choose_membership_basic_details_text_1, titleTextResources);
            final Resources titleTextResources1 = this.titleText.getResources();
            final String titleTextHighlighted1 = LocalizedStrings.getString(
                    R.string.choose_membership_basic_details_text_1_highlighted_1, titleTextResources1);
            final Resources titleTextResources2 = this.titleText.getResources();
            // setFormattedSpans() gets the full string and two highlighted parts, each looked up
            // with the title's resources.
            ViewBindingsKt.setFormattedSpans(titleText, titleTextDetails, titleTextHighlighted1,
                    LocalizedStrings.getString(R.string.choose_membership_basic_details_text_1_highlighted_2, titleTextResources2));

            final TextView priceText = this.priceText;
            final Resources priceTextResources = priceText.getResources();
            final String priceTextDetails = LocalizedStrings.getString(
                    R.string.choose_membership_basic_details_text_2, priceTextResources);
            final Resources priceTextResources1 = this.priceText.getResources();
            final String priceTextHighlighted1 = LocalizedStrings.getString(
                    R.string.choose_membership_basic_details_text_2_highlighted_1, priceTextResources1);
            final Resources priceTextResources2 = this.priceText.getResources();
            // The price text is built the same way from its own three strings.
            ViewBindingsKt.setFormattedSpans(priceText, priceTextDetails, priceTextHighlighted1,
                    LocalizedStrings.getString(R.string.choose_membership_basic_details_text_2_highlighted_2, priceTextResources2));
        }
    }

    @Override
    public final void setViewModel(MembershipBaseViewModel viewModel) {
        // Assigns the model before setting bit 0x4, so the pass that follows reads this model.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(217);
        requestRebind();
    }
}
