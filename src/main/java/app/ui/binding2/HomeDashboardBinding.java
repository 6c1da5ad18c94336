/*
 * Stores a dashboard model and an image size as bound variables and tracks them with dirty bits:
 * setModel sets 0x1, setImageSize sets 0x2, and invalidateAll replaces all bits with 0x4.
 * setVariable routes by id to these setters, and each setter requests a rebind. executeBindings
 * clears the bits under the lock, which is what makes hasPendingBindings report false afterwards.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import be.dralera.core.model.dto.home.mykonos.HomeDashboardImage;

/**
 * Binding of item_home_dashboard: the title, the icon and the image carousel of a home dashboard.
 * The holder passes the dashboard under 114 and the image size under 65; the carousel is filled
 * by its adapter.
 */
public class HomeDashboardBinding extends ViewDataBinding {
    /**
     * Empty: the bound views carry binding_1 to binding_3 tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final TextView titleView;

    public final ImageView iconView;

    public final RecyclerView carousel;

    public final ConstraintLayout rootLayout;

    /**
     * Starts as all ones, so hasPendingBindings is true before any setter or invalidateAll runs.
     */
    public long dirtyFlags = -1L;

    public HomeDashboardImage model;

    public Object imageSize;

    public HomeDashboardBinding(DataBindingComponent bindingComponent, View root, TextView titleView, ImageView iconView, RecyclerView carousel, ConstraintLayout rootLayout) {
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.iconView = iconView;
        this.carousel = carousel;
        this.rootLayout = rootLayout;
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
        switch (variableId) {
            case 114:
                // The cast throws ClassCastException if the value under 114 is not a
                // HomeDashboardImage; a null passes.
                setModel((HomeDashboardImage) variable);
                return true;
            case 65:
                // Any object is accepted for 65, null included.
                setImageSize((Object) variable);
                return true;
            default:
                return false;
        }
    }

    public void setModel(HomeDashboardImage model) {
        this.model = model;
        // Example: starting from 0, setModel then setImageSize leaves 0x1 | 0x2 = 0x3 until the
        // next pass.
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    public void setImageSize(Object imageSize) {
        this.imageSize = imageSize;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so there is no change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
