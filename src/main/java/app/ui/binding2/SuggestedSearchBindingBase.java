package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import be.dralera.core.model.dto.shop.search.SuggestedSearchItem;

/**
 * Base of SuggestedSearchBinding: the views it binds and the variables it holds.
 */
public abstract class SuggestedSearchBindingBase extends ViewDataBinding {
    public final ImageView imageView;

    public final LinearLayout linearLayout;

    public final TextView textView;

    protected SuggestedSearchItem item;

    protected String query;

    /**
     * The row's name text: the same view as textView, under the name the bindings use.
     */
    public TextView nameView;

    protected SuggestedSearchBindingBase(Object bindingComponent, View root, ImageView imageView, LinearLayout linearLayout, TextView textView) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.textView = textView;
        this.nameView = textView;
    }

    public abstract void setItem(SuggestedSearchItem item);

    public abstract void setQuery(String query);

    public SuggestedSearchItem getItem() {
        return item;
    }

    public String getQuery() {
        return query;
    }
}
