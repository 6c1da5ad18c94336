/*
 * Abstract binding for a single TextView whose text comes from a TitleItem2 kept in textModel;
 * subclasses implement setTextModel, and no field slots are observed.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import parcel.title.TitleItem2;

public abstract class ItemTitleDropdownBinding extends ViewDataBinding {
   public TitleItem2 textModel;
   public final TextView textView;

   public ItemTitleDropdownBinding(Object bindingComponent, View view, TextView textView) {
      super(bindingComponent, view, 0);
      this.textView = textView;
   }

   public abstract void setTextModel(TitleItem2 item);
}
