/*
 * Binds a product component and a carousel adapter; each setter ORs in a dirty bit (0x1 component,
 * 0x2 adapter) and requests a rebind. Only the adapter reaches a view: executeBindings hands it to
 * the list on every pass where it is non-null, whatever bits are set.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.home.rows.ProductCarouselAdapter;
import be.dralera.core.model.dto.home.components.ProductComponent;

/**
 * Binding of item_home_product_carousel: the title and the horizontal list of a home product
 * carousel. The holder passes the component under 157; the carousel adapter is set on the list.
 */
public class HomeProductCarouselBinding extends AbstractCarouselBinding {
    /**
     * All ones at creation, so a pass is pending before any setter runs.
     */
    public long dirtyFlags = -1L;

    public HomeProductCarouselBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout container, RecyclerView recyclerList, TextView titleText) {
        super(bindingComponent, root, container, recyclerList, titleText);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only 157 is routed; the adapter has no id here and must be set with setLayoutManager.
        switch (variableId) {
            case 157:
                setProductComponent((ProductComponent) variable);
                return true;
            default:
                return false;
        }
    }

    public void setProductComponent(ProductComponent productComponent) {
        this.productComponent = productComponent;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setLayoutManager(ProductCarouselAdapter layoutManager) {
        // The stored ProductCarouselAdapter is what executeBindings passes to
        // recyclerList.setAdapter.
        this.layoutManager = layoutManager;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Cleared under the lock before reading, so a setter that runs during the pass sets a new
        // bit and schedules another pass.
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // A null adapter leaves the list as it is.
        if (layoutManager != null) {
            recyclerList.setAdapter(layoutManager);
        }
    }
}
