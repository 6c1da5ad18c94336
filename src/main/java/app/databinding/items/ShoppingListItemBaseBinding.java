/*
 * Abstract data binding holder for a free-text shopping list row, keeping its text view, checkbox,
 * input and FreeTextItemModel.
 */
package app.databinding.items;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import shoppinglist.FreeTextItemModel;

public abstract class ShoppingListItemBaseBinding extends ViewDataBinding {
    public final TextView freeTextView;
    public final CheckBox checkBox;
    public final EditText freeTextInput;
    public FreeTextItemModel viewModel;

    /**
     * textView is stored as freeTextView and editText as freeTextInput.
     */
    public ShoppingListItemBaseBinding(Object bindingComponent, View view, TextView textView, CheckBox checkBox, EditText editText) {
        super(bindingComponent, view, 0);
        this.freeTextView = textView;
        this.checkBox = checkBox;
        this.freeTextInput = editText;
    }
}
