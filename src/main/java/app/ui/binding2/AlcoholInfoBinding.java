package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding that its callers name AlcoholInfoBinding. No feature mapper builds a subclass
 * of it yet; it carries the views and variables that the callers read.
 */
public abstract class AlcoholInfoBinding extends ViewDataBinding {
    protected String mTitle;
    protected String mText;
    protected String mId;
    protected String mAlcoholPercentage;

    protected AlcoholInfoBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setTitle(String title);

    public String getTitle() {
        return mTitle;
    }

    public abstract void setText(String text);

    public String getText() {
        return mText;
    }

    public abstract void setId(String id);

    public String getId() {
        return mId;
    }

    public abstract void setAlcoholPercentage(String alcoholPercentage);

    public String getAlcoholPercentage() {
        return mAlcoholPercentage;
    }
}
