/*
 * Creates the scanner binding from an inflated root. mapBindings fills an 8-slot array, with slot
 * 0 for the ConstraintLayout and viewIds supplying slots 1 to 7. The private constructor hands
 * four slots to the base class and casts three more only to check their types, so a mismatched
 * layout throws ClassCastException here. It then tags the root with this binding and calls
 * invalidateAll(), whose pass only clears the flag.
 */
package app.zalvero.detail;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import be.dralera.synomex.recipes.R;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Static scanner layout. There is no variable, so executeBindings() only clears the flags.
 */
public final class ScannerBindingImpl extends ScannerBinding {

    /**
     * The progress container is slot 6, a LinearLayout. The progress bar at slot 7 is a separate
     * view that is only type-checked.
     */
    public static final SparseIntArray viewIds;
    /**
     * All 64 bits stay set until the invalidateAll() call in the constructor writes 0x1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.app_bar, 1);
        viewIds.put(R.id.toolbar, 2);
        viewIds.put(R.id.scanner_error, 3);
        viewIds.put(R.id.fragment_scanner_container, 4);
        viewIds.put(R.id.scanner_caption_text, 5);
        viewIds.put(R.id.progress, 6);
        viewIds.put(R.id.progressBar, 7);
    }

    public ScannerBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The slot count 8 is one more than the highest index in viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIds));
    }

    private ScannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base parameter order: 4 to the fragment container, 6 to the
        // progress container, 3 to the error text and 2 to the toolbar.
        super(bindingComponent, root, (FrameLayout) bindings[4], (LinearLayout) bindings[6],
                (TextView) bindings[3], (Toolbar) bindings[2]);
        // type checks of views that are not kept as fields
        AppBarLayout appBar = (AppBarLayout) bindings[1];
        ProgressBar progressBar = (ProgressBar) bindings[7];
        TextView captionText = (TextView) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Here root is the constructor parameter, which is tagged with this binding under the data
        // binding id.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
