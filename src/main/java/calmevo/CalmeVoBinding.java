package calmevo;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import tordevel.CalmeVoItem;

/**
 * Base of the binding that its callers name CalmeVoBinding. No feature mapper builds a subclass of
 * it yet; it carries the views and variables that the callers read.
 */
public abstract class CalmeVoBinding extends ViewDataBinding {
    protected CalmeVoItem mTextItem;

    protected CalmeVoBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setTextItem(CalmeVoItem textItem);

    public CalmeVoItem getTextItem() {
        return mTextItem;
    }
}
