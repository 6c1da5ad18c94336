/*
 * Declares the base binding for one autocomplete row, with two text views inside a linear layout
 * and two bound variables: an AutoCompleteItem and a user text string. Subclasses implement the
 * two setters and turn changes to these variables into view updates.
 */
package places.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import be.dralera.feature.places.model.dto.AutoCompleteItem;

public abstract class AutoCompleteItemBinding extends ViewDataBinding {
    public final TextView primaryTextView;
    public final LinearLayout layout;
    public final TextView secondaryTextView;

    /**
     * Written only by the subclass setters and read back by getItem and executeBindings; it may be
     * null.
     */
    public AutoCompleteItem mItem;
    public String mText;

    /**
     * Takes the root view first and the binding component last, but ViewDataBinding wants the
     * component first. The 0 means no observable local fields are tracked.
     */
    public AutoCompleteItemBinding(View _root, LinearLayout layout, TextView primaryTextView,
            TextView secondaryTextView, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.primaryTextView = primaryTextView;
        this.layout = layout;
        this.secondaryTextView = secondaryTextView;
    }

    public abstract void setItem(AutoCompleteItem autoCompleteItem);

    public abstract void setText(String userInput);

    public AutoCompleteItem getItem() {
        return mItem;
    }

    public String getText() {
        return mText;
    }
}
