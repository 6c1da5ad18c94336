/*
 * Binds the bottom sheet info layout. Dirty bit 1 marks a new BottomSheetInfoViewModel and bit 2 a
 * full rebind, and only the full rebind touches a view: it attaches one ClickListener to the
 * actions button. On a click, onViewClicked reads the current model, opens a page titled by a
 * string resource at a link taken from the model's string repository, and then posts Unit to the
 * model's dismiss events.
 */
package app.coupon.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.coupon.book.BottomSheetInfoViewModel;
import app.listener.ClickListener;
import be.dralera.feature.coupon.book.R;
import kotlin.Unit;

/**
 * Implements ClickListener.ViewAction so that the clickHandler built with this object passes
 * clicks back to onViewClicked.
 */
public final class CouponSheetBindingImpl extends RecyclerBinding implements ClickListener.ViewAction {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1L;

    public final ClickListener clickHandler;

    static {
        // Slots 2 to 4 are found by view id; slot 4 becomes the base class's list and slot 3 its
        // close button.
        viewIdMap.put(R.id.title, 2);
        viewIdMap.put(R.id.close, 3);
        viewIdMap.put(R.id.actions, 4);
    }

    @Override
    public final boolean setVariable(int localFieldId, Object object) {
        boolean _flag = false;

        // 223 is the variable id for viewModel. Any other id leaves the binding unchanged and
        // returns false.
        if (223 == localFieldId) {
            setViewModel((BottomSheetInfoViewModel) object);
            _flag = true;
        }

        return _flag;
    }

    @Override
    public final void setViewModel(@Nullable BottomSheetInfoViewModel v) {
        viewModel = v;
        // Bit 1 on its own changes no view, because executeBindings reacts only to bit 2 and the
        // click handler reads viewModel afresh on each click.
        synchronized(this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(223);
        requestRebind();
    }

    @Override
    public final void onViewClicked(View v, int sourceId) {
        // When no model is set, a click has no effect.
        BottomSheetInfoViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            String link = viewModel.getStringRepository().getString(R.string.drarivio_bottom_sheet_more_button_link);
            int webViewTitleRes = R.string.drarivio_web_view_info_title;
            // The page is opened before the dismiss event is posted.
            viewModel.getDrariVioInfoNavigator().openPage(webViewTitleRes, link);
            viewModel.getDismissEvents().setValue(Unit.INSTANCE);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // For example, flags of 1 from setViewModel alone give 0 here, so the listener is not set
        // again.
        if ((dirtyFlags & 2L) != 0L) {
            this.actionsButton.setOnClickListener(clickHandler);
        }
    }

    public CouponSheetBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, mapBindings(dataBindingComponent, view, 5, null, viewIdMap));
    }

    private CouponSheetBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] argBindings) {
        // Slot 1 is the actions button; slot 2, the title view, is read but not stored.
        super(dataBindingComponent, view, (RecyclerView) argBindings[4], (ImageButton) argBindings[3], (Button) argBindings[1]);
        TextView titleView = (TextView) argBindings[2];
        ((ConstraintLayout) argBindings[0]).setTag(null);
        this.actionsButton.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The handler must exist before invalidateAll() marks the full rebind that attaches it in k.
        clickHandler = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags == 0L) {
                return false;
            } else return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This replaces any pending bit 1, which executeBindings ignores anyway.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields are registered, so nothing is watched.
        return false;
    }

}
