/*
 * Abstract binding for the scan result screen that holds its two variables. The concrete subclass
 * implements the setters, which also mark what to rebind, and the getters here return the stored
 * fields. inflate hands the layout id to the data binding framework, which creates the subclass
 * for that layout.
 */
package emptiesbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.resultscreen.ResultScreenUiData;
import app.scan.velladex.ScanVellaDexViewModel;
import be.dralera.my.R;

/**
 * Base of the fragment_scan_empties_result binding; the mapper builds FragmentScanVellaDexBinding.
 */
public abstract class ScanVellaDexBinding extends ViewDataBinding {
    /**
     * Protected so the subclass can read them in its bindings and its click listener.
     */
    protected ScanVellaDexViewModel mViewModel;
    protected ResultScreenUiData mUiData;

    protected ScanVellaDexBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(ScanVellaDexViewModel viewModel);

    public ScanVellaDexViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setUiData(ResultScreenUiData uiData);

    public ResultScreenUiData getUiData() {
        return mUiData;
    }

    public static ScanVellaDexBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_scan_empties_result,
                root, attachToRoot, null);
    }
}
