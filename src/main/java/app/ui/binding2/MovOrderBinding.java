/*
 * Binds a MovOrderInfo to a layout with an image, a label, a text and a progress bar. The public
 * constructor maps five views from the root, and the private one assigns them and schedules a
 * first bind. setOrderInfo and invalidateAll mark the dirty bits that executeBindings turns into a
 * label text, progress values and the visibility of three views. The label, the image and the bar
 * are visible only while a time slot is selected.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import be.dralera.core.model.dto.cart.MovOrderInfo;
import be.dralera.my.R;

public final class MovOrderBinding extends OrderInfoBinding  {

    public static final SparseIntArray viewIndexes = new SparseIntArray();
    /**
     * Starts with every bit set. The constructor's invalidateAll call replaces this value with bit
     * 0x2.
     */
    public long dirtyFlags = -1L;
    /**
     * Read from binding index 2 and kept by this class, since it is not passed to the superclass.
     */
    public final TextView timeSlotLabel;

    static {
        // Finds the mov_text view by id at binding index 4. The superclass receives it as its text
        // view.
        viewIndexes.put(R.id.mov_text, 4);
    }

    public MovOrderBinding(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the root for five views, with no included layouts, uses viewIndexes
        // for the views found by id and returns them at indexes 0 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 5, null, viewIndexes));
    }

    private MovOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 3 is the image, 0 the container, 4 the text found by id and 1 the progress bar.
        super(bindingComponent, root, (ImageView) bindings[3], (ConstraintLayout) bindings[0],
                (TextView) bindings[4], (ProgressBar) bindings[1]);
        // Clears the tags that mapBindings read on each view this class binds.
        this.imageView.setTag(null);
        this.timeSlotLabel = (TextView) bindings[2];
        this.timeSlotLabel.setTag(null);
        this.container.setTag(null);
        this.progressBar.setTag(null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding find it from the
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules the first bind with the full-rebind bit, so the views are filled even before
        // setOrderInfo is called.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Id 114 goes to setOrderInfo; any other id returns false.
            if (114 == variableId) {
                setOrderInfo((MovOrderInfo) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final void setOrderInfo(MovOrderInfo OrderInfo) {
        this.orderInfo = OrderInfo;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(114);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String orderInfoMovTimeSlotFormatted = null;
        boolean orderInfoMovTimeSlotSelected = false;
        int orderInfoMovTimeSlotValue = 0;
        int orderInfoTotalCartPrice = 0;
        MovOrderInfo orderInfo = this.orderInfo;
        int orderInfoMovTimeSlotSelectedViewVISIBLEViewGONE = 0;

        // Mask 0x3 covers a new order info and a full rebind. A null orderInfo leaves the text
        // null, the selection false and both numbers 0.
        if ((dirtyFlags & 0x3L) != 0) {
                if (orderInfo != null) {
                    // read orderInfo.movTimeSlotFormatted
                    orderInfoMovTimeSlotFormatted = orderInfo.getMovTimeSlotFormatted();
                    // read orderInfo.movTimeSlotSelected
                    orderInfoMovTimeSlotSelected = orderInfo.isMovTimeSlotSelected();
                    // read orderInfo.movTimeSlotValue
                    orderInfoMovTimeSlotValue = orderInfo.getMovTimeSlotValue();
                    // read orderInfo.totalCartPrice
                    orderInfoTotalCartPrice = orderInfo.getTotalCartPrice();
                }
            // Bits 0x8 and 0x4 record the selection only on the local copy and are dropped when
            // the method returns.
            if((dirtyFlags & 0x3L) != 0) {
                if(orderInfoMovTimeSlotSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read orderInfo.movTimeSlotSelected ? View.VISIBLE : View.GONE
                orderInfoMovTimeSlotSelectedViewVISIBLEViewGONE = ((orderInfoMovTimeSlotSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: with a slot selected, a slot value of 50 and a cart total of 30, the image and
        // label are VISIBLE and the bar shows 30 of 50. With no slot selected, all three views are
        // GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            this.imageView.setVisibility(orderInfoMovTimeSlotSelectedViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.timeSlotLabel, orderInfoMovTimeSlotFormatted);
            this.timeSlotLabel.setVisibility(orderInfoMovTimeSlotSelectedViewVISIBLEViewGONE);
            // setMax runs before setProgress because ProgressBar clamps progress to the current
            // max. In the reverse order, a total above the old max would be cut down to that max.
            this.progressBar.setMax(orderInfoMovTimeSlotValue);
            this.progressBar.setProgress(orderInfoTotalCartPrice);
            this.progressBar.setVisibility(orderInfoMovTimeSlotSelectedViewVISIBLEViewGONE);
        }
    }
}
