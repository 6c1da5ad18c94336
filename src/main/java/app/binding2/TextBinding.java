/*
 * Abstract binding for one TextView driven by a PhonePrefixItem in textModel; a subclass
 * implements setTextModel, and no field slots are observed.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import phone.prefix.PhonePrefixItem;

public abstract class TextBinding extends ViewDataBinding {
   public PhonePrefixItem textModel;
   public final TextView textView;

   public TextBinding(Object bindingComponent, View view, TextView textView) {
      super(bindingComponent, view, 0);
      this.textView = textView;
   }

   public abstract void setTextModel(PhonePrefixItem item);
}
