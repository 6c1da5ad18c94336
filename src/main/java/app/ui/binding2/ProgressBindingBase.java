package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import checkout2.SummaryFormState;

/**
 * Base of ProgressBinding: a progress layout that binds no views. It holds the summary form state
 * that the layout is given under 60.
 */
public abstract class ProgressBindingBase extends ViewDataBinding {
    public SummaryFormState formState;

    protected ProgressBindingBase(int localFieldCount, View root, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }
}
