package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import phone.prefix.PhonePrefixItem;

import strings.StringConcat;

public final class TextBindingImpl extends TextBinding {
   /**
    * Bit 1 means textModel was set and bit 2 is set by t(). Starting at -1 marks both.
    */
   public long dirtyFlags = -1L;

   public TextBindingImpl(View view, DataBindingComponent bindingComponent) {
      this(view, bindingComponent, ViewDataBinding.v(bindingComponent, view, 2, null, null));
   }

   private TextBindingImpl(View view, DataBindingComponent bindingComponent, Object[] bindings) {
      super(bindingComponent, view, (TextView)bindings[1]);
      this.textView.setTag(null);
      ((FrameLayout)bindings[0]).setTag(null);
      view.setTag(R.id.dataBinding, this);
      this.t();
   }

   @Override
   public final boolean E(int variableId, Object variable) {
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

      this.j(98);
      this.z();
   }

   @Override
   public final void k() {
      long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      PhonePrefixItem item = this.textModel;
      // Mask 3 covers both bits, so the text is pushed after t() or after any setTextModel call.
      long changed = flags & 3L;
      String text = null;
      // A phoneCode of "32" shows as "+32". A null item passes null to concatTwo.
      if (changed != 0L) {
         if (item != null) {
            text = item.phoneCode;
         }

         // Shown with a leading plus sign.
         text = StringConcat.concatTwo("+", text);
      }

      if (changed != 0L) {
         TextViewBindingAdapter.setText(this.textView, text);
      }
   }

   @Override
   public final boolean r() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void t() {
      synchronized (this) {
         // Replaces any pending bit 1 with bit 2 alone. Both fall in the mask used by k().
         this.dirtyFlags = 2L;
      }

      this.z();
   }

   @Override
   public final boolean x(int localFieldId, int fieldId, Object object) {
      return false;
   }
}
