package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import phone.prefix.PhonePrefixItem;


public final class TextBindingImpl extends PrefixItemBinding {
   /**
    * Bit 1 means textModel was set and bit 2 is set by invalidateAll(). Starting at -1 marks both.
    */
   public long dirtyFlags = -1L;

   public TextBindingImpl(View view, DataBindingComponent bindingComponent) {
      this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
   }

   private TextBindingImpl(View view, DataBindingComponent bindingComponent, Object[] bindings) {
      super(bindingComponent, view, (TextView)bindings[1]);
      this.textView.setTag(null);
      ((FrameLayout)bindings[0]).setTag(null);
      view.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      boolean handled;
      // Only variable id 98 is handled. Any other id returns false.
      if (98 == variableId) {
         this.setTextModel((PhonePrefixItem)variable);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public final void setTextModel(PhonePrefixItem item) {
      this.textModel = item;
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(98);
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      PhonePrefixItem item = this.textModel;
      // Mask 3 covers both bits, so the text is pushed after invalidateAll() or after any setTextModel call.
      long changed = flags & 3L;
      String text = null;
      // A phoneCode of "32" shows as "+32". A null item passes null to concatTwo.
      if (changed != 0L) {
         if (item != null) {
            text = item.getPhoneCode();
         }

         // Shown with a leading plus sign.
         text = "+" + text;
      }

      if (changed != 0L) {
         TextViewBindingAdapter.setText(this.textView, text);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Replaces any pending bit 1 with bit 2 alone. Both fall in the mask used by executeBindings().
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
