/*
 * Abstract data binding holder for a shopping list product row, keeping its checkbox, image, note
 * input and four text views plus the ProductItemModel a subclass binds.
 */
package app.databinding.items;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import shoppinglist.ProductItemModel;

public abstract class ShoppingListBaseBinding extends ViewDataBinding {
    public final CheckBox checkBox;
    public final ImageView imageView;
    public final EditText noteInput;
    public final TextView priceView;
    public final TextView titleView;
    public ProductItemModel viewModel;
    public final TextView detailView;
    public final TextView labelView;

    /**
     * The first TextView becomes titleView and the rest go to fields of matching names; 0 tells
     * ViewDataBinding there are no observable fields to track.
     */
    public ShoppingListBaseBinding(Object bindingComponent, View view, TextView textView, CheckBox checkBox, ImageView imageView, TextView priceView, TextView detailView, EditText noteInput, TextView labelView) {
        super(bindingComponent, view, 0);
        this.titleView = textView;
        this.checkBox = checkBox;
        this.imageView = imageView;
        this.priceView = priceView;
        this.detailView = detailView;
        this.noteInput = noteInput;
        this.labelView = labelView;
    }
}
