/*
 * Binds one voucher discount row from a VoucherDetailsDto: texts for the label, amount,
 * description and button, the container's visibility from the in-progress flag, and the button's
 * enabled, clickable and selected states. setDetails sets dirty bit 0x1 and invalidateAll sets
 * 0x2. executeBindings clears the mask under the lock and, when either bit is set, reads every
 * field and writes every view. No LiveData is observed, so onFieldChange never asks for a rebind.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import be.dralera.feature.ibiza.offers_overview.R;
import app.charity2.VoucherDetailsDto;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class VoucherDiscountItemBinding extends VoucherDiscountBinding {

    /**
     * Only the amount layout is located by id alone, at slot 6.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.voucher_details_discount_amount_layout, 6);
    }

    public VoucherDiscountItemBinding(View _root, DataBindingComponent _bindingComponent) {
        this(_root, _bindingComponent, ViewDataBinding.mapBindings(_bindingComponent, _root, 7, null, sViewsWithIds));
    }

    private VoucherDiscountItemBinding(View _root, DataBindingComponent _bindingComponent, Object[] bindings) {
        // Slots are 0 root ConstraintLayout, 1 label, 2 description text, 3 amount text, 4 action
        // button, 5 container and 6 amount layout.
        super(_bindingComponent, _root, (TextView) bindings[1]
            , (FrameLayout) bindings[5]
            , (Button) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
        );
        // view with an id but without a field
        FrameLayout amountLayout = (FrameLayout) bindings[6];
        this.label.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.container.setTag(null);
        this.actionButton.setTag(null);
        this.amountText.setTag(null);
        this.descriptionText.setTag(null);
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        boolean detailsIsInProgress = false;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String detailsTitle = null;
        java.lang.String detailsButtonAction = null;
        boolean detailsIsActivated = false;
        VoucherDetailsDto details = mDetails;
        java.lang.String detailsSubTitle = null;
        boolean detailsEnoughPointsToBurn = false;
        java.lang.String detailsDiscountValue = null;
        boolean detailsNotActivated = false;
        // Starts at 0, which is View.VISIBLE, but is always recomputed before it is written.
        int detailsIsInProgressVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {




                // With null details every string stays null and every flag false, so the container
                // becomes INVISIBLE and the button is disabled, clickable and not selected.
                if (details != null) {
                    // read details.title
                    detailsTitle = details.getTitle();
                    // read details.isActivated
                    detailsIsActivated = details.isActivated();
                    // read details.enoughPointsToBurn
                    detailsEnoughPointsToBurn = details.getEnoughPointsToBurn();
                    // read details.isInProgress
                    detailsIsInProgress = details.isInProgress();
                    // read details.buttonAction
                    detailsButtonAction = details.getButtonAction();
                    // read details.discountValue
                    detailsDiscountValue = details.getDiscountValue();
                    // read details.subTitle
                    detailsSubTitle = details.getSubTitle();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // Records the branch taken on isInProgress in the local copy: 0x8 for true, 0x4
                // for false.
                if(detailsIsInProgress) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read !details.isActivated
            detailsNotActivated = !detailsIsActivated;
                // read details.isInProgress ? View.VISIBLE : View.INVISIBLE
                detailsIsInProgressVisibility = detailsIsInProgress ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The discount value goes into label, the subtitle into amount text and the title into
            // description text.
            TextViewBindingAdapter.setText(this.label, detailsDiscountValue);
            this.container.setVisibility(detailsIsInProgressVisibility);
            // Enabled follows enoughPointsToBurn, while clickable and selected follow the
            // activated flag. An activated voucher with enough points is enabled and selected but
            // not clickable. An unactivated one that lacks points is disabled, clickable and
            // unselected.
            this.actionButton.setEnabled(detailsEnoughPointsToBurn);
            TextViewBindingAdapter.setText(this.actionButton, detailsButtonAction);
            this.actionButton.setClickable(detailsNotActivated);
            this.actionButton.setSelected(detailsIsActivated);
            TextViewBindingAdapter.setText(this.amountText, detailsSubTitle);
            TextViewBindingAdapter.setText(this.descriptionText, detailsTitle);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 31 is the details variable id, and other ids return false.
        if (31 == variableId) {
            setDetails((VoucherDetailsDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetails(VoucherDetailsDto Details) {
        this.mDetails = Details;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        requestRebind();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x2, which mask 0x3 covers, so a full rebind follows.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so field changes never need a rebind.
        return false;
    }
}
