/*
 * Points partner banner binding that maps its views but binds none of them. The constructor fills
 * five slots: the root plus the body image, title text, body text and title image found by id. It
 * then clears the root tag and invalidates. setVariable accepts id 114 only after casting the
 * value to OffersLoadingRow, and executeBindings just clears the dirty bits.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import be.dralera.feature.ibiza.offers_overview.R;

import app.charity2.OffersLoadingRow;

public final class PointsBannerBindingImpl extends PointsBannerBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Id-only views go into slots 1 to 4: body image, title text, body text and title image.
        sViewsWithIds.put(R.id.points_partners_banner_body_image, 1);
        sViewsWithIds.put(R.id.points_partners_banner_title_text, 2);
        sViewsWithIds.put(R.id.points_partners_banner_body_text, 3);
        sViewsWithIds.put(R.id.points_partners_banner_title_image, 4);
    }

    /**
     * All bits are set initially; invalidateAll in the constructor replaces them with 2.
     */
    public long mDirtyFlags = -1L;

    public PointsBannerBindingImpl(View _root, DataBindingComponent bindingComponent) {
        this(bindingComponent, _root, mapBindings(bindingComponent, _root, 5, null,
                sViewsWithIds));
    }

    private PointsBannerBindingImpl(DataBindingComponent bindingComponent, View _root,
            Object[] bindings) {
        // Zero local fields: nothing observable is watched.
        super(0, _root, bindingComponent);
        ImageView bodyImage = (ImageView) bindings[1];
        TextView bodyText = (TextView) bindings[3];
        ImageView titleImage = (ImageView) bindings[4];
        TextView titleText = (TextView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root tag lets this binding be found from its root view.
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so only the pending state is reset.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // A value of another type throws ClassCastException here; null or an OffersLoadingRow is
        // reported as set, though nothing is kept.
        if (114 == variableId) {
            OffersLoadingRow footerRow = (OffersLoadingRow) variable;
        }
        else {
            variableSet = false;
        }

        return variableSet;
    }
}
