/*
 * Concrete binding for a shimmer carousel placeholder with a title, a second text and a list. It
 * has no variables, so executeBindings only clears the flag that invalidateAll raised and writes
 * no view.
 */
package app.ui.binding2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import be.dralera.my.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class SkeletonCarouselBindingImpl extends ShimmerListBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;


    static {
        // Four view ids, mapped to slots 1 to 4 in the order listed.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.skeleton_carousel_root, 1);
        sViewsWithIds.put(R.id.title_text_view, 2);
        sViewsWithIds.put(R.id.all_text_view, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }


    public long mDirtyFlags;

    public SkeletonCarouselBindingImpl(Object bindingComponent, View root, ShimmerLayout shimmerLayout, RecyclerView recyclerView) {
        super(bindingComponent, root, shimmerLayout, recyclerView);
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // The requestRebind after this locked write schedules executeBindings, which resets
            // the flag to 0.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
            // Any variable id is reported as handled, though nothing is stored.
            return true;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so field changes never mark this binding dirty.
        return false;
    }

}
