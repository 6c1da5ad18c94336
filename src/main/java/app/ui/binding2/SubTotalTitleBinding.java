package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import be.dralera.my.R;
import cart.rows.SubtotalInfo;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds a SubtotalInfo under variable id 31. In mDirtyFlags, bit 0x1 marks a new view model and
 * bit 0x2 is set by invalidateAll().
 */
public final class SubTotalTitleBinding extends TitleBinding {

    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Maps R.id.sub_total_title to index 2.
        sViewIdMap.put(R.id.sub_total_title, 2);
    }

    public SubTotalTitleBinding(View root, TextView title, ConstraintLayout layout, Object bindingComponent) {
        super(root, title, layout, bindingComponent);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so a pending 0x1 is dropped. executeBindings() handles 0x2 the same
                // way as 0x1, so no update is lost.
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only id 31 is accepted. Any other id leaves the view model alone and returns false.
        boolean variableSet = true;
            if (31 == variableId) {
                setViewModel((SubtotalInfo) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final void setViewModel(SubtotalInfo ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SubtotalInfo viewModel = this.viewModel;

        // 0x3 is 0x1 | 0x2, so either a new view model or invalidateAll() triggers this write.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.title, viewModel != null ? viewModel.getSubTotalValue() : null);
        }
    }
}
