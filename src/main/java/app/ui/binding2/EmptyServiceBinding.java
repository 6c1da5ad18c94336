/*
 * Binds the empty-service row, whose only bound behaviour is a click on the container. The
 * constructor maps six views from the layout, tags the root with this binding and calls
 * invalidateAll, so the first executeBindings sees bit 4 and attaches the click handler.
 * setVariable with id 60 stores the view holder that onClick later asks for the refresh contract.
 * Because the holder is read at click time, changing it needs no rewiring of the listener.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R.id;

import be.dralera.core.model.dto.cart.EmptyService;
import be.dralera.my.R;
import callback.ClickHandler;
import app.home.holders.EmptyServiceViewHolder;
import appbinding.ItemServiceEmptyBinding;

public final class EmptyServiceBinding extends ItemServiceEmptyBinding implements ClickHandler.Listener {

    /**
     * Slots 2 to 5 hold the icon frame, title, message and arrow, found by id, while slots 0 and 1
     * are the root frame and the container.
     */
    public static final SparseIntArray viewIdIndex;
    public long dirtyFlags;
    public final ClickHandler clickListener;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndex = sparseIntArray;
        sparseIntArray.put(R.id.empty_service_component_icon, 2);
        viewIdIndex.put(R.id.empty_service_title, 3);
        viewIdIndex.put(R.id.empty_service_message, 4);
        viewIdIndex.put(R.id.item_arrow, 5);
    }

    public EmptyServiceBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings walks the view tree once and fills a six-slot array that the private
        // constructor unpacks; the slots must agree with viewIdIndex.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIdIndex));
    }

    private EmptyServiceBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(view, (ConstraintLayout) bindings[1], bindingComponent);

        FrameLayout iconFrame = (FrameLayout) bindings[2];
        TextView messageText = (TextView) bindings[4];
        ConstraintLayout containerLayout = (ConstraintLayout) bindings[1];
        TextView titleText = (TextView) bindings[3];
        ImageView arrowIcon = (ImageView) bindings[5];
        // -1 marks every bit, but invalidateAll() at the end of the constructor replaces it with 4.
        this.dirtyFlags = -1L;
        this.container.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        // Stores the binding on the root view so it can be retrieved from that view later.
        view.setTag(R.id.dataBinding, this);
        // Created before invalidateAll, with this binding as its listener, so the field is set by
        // the time executeBindings attaches it.
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void executeBindings() {
        boolean bindClick;
        synchronized (this) {
            long dirty = this.dirtyFlags;
            // Only bit 4, the full rebind, matters here; bit 2 from setVariable is cleared without
            // touching any view.
            bindClick = (dirty & 4) != 0;
            this.dirtyFlags = 0;
        }
        if (bindClick) {
            this.container.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void onClick(View view, int i) {
        EmptyServiceViewHolder emptyServiceViewHolder = this.viewState;
        // Without a view holder the click is dropped.
        if (emptyServiceViewHolder != null) {
            emptyServiceViewHolder.getEmptyServiceContract().onRefresh();
        }
    }

    @Override
    public final void refreshViews() {
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (114 == i) {
            EmptyService service = (EmptyService) obj;
            return true;
        }
        if (60 != i) {
            return false;
        }
        this.viewState = (EmptyServiceViewHolder) obj;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(60);
        requestRebind();
        return true;
    }
}
