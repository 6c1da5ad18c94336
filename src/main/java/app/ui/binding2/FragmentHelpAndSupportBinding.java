package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.helpandsupport.HelpAndSupportMenuAdapter;
import be.dralera.my.R;

/**
 * Binding of fragment_help_and_support: the menu list under a toolbar. The adapter and the layout
 * manager are handed to the list on the next bind.
 */
public class FragmentHelpAndSupportBinding extends ListToolbarBinding2 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
    }

    public long mDirtyFlags = -1L;

    public FragmentHelpAndSupportBinding(DataBindingComponent bindingComponent, View root, CoordinatorLayout rootLayout, RecyclerView recyclerView, Toolbar toolbar) {
        super(bindingComponent, root, rootLayout, recyclerView, toolbar);
    }

    /**
     * Clears both variables, so the list keeps its adapter and layout manager until new ones are set.
     */
    @Override
    public void resetBindings() {
        mDataModel = null;
        mLayoutManager = null;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void setDataModel(HelpAndSupportMenuAdapter mDataModel) {
        this.mDataModel = mDataModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setLayoutManager(RecyclerView.LayoutManager mLayoutManager) {
        this.mLayoutManager = mLayoutManager;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // A null adapter or layout manager leaves the list as it is.
        if (mDataModel != null) {
            recyclerView.setAdapter(mDataModel);
        }
        if (mLayoutManager != null) {
            recyclerView.setLayoutManager(mLayoutManager);
        }
    }
}
