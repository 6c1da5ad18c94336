/*
 * Binds an expandable cart section title row: the ExpandableSectionTitle's title and value go into
 * two text views, an observable Boolean drives setHighlighted on the subtitle, and a click
 * listener goes on the root layout. Bits: 1 observable (set by its setter and by its change
 * callback), 2 section title, 4 click listener, 8 full refresh from invalidateAll. executeBindings
 * updates each view only when its own bit or bit 8 is set.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import cart.rows.ExpandableSectionTitle;
import databinding.ItemCartExpandableSectionTitleBinding;

public final class ItemCartExpandableSectionTitleBindingImpl extends ItemCartExpandableSectionTitleBinding {
   /**
    * Starts at -1, so every bit is set until the first executeBindings.
    */
   public long pendingBindings = -1L;
   public final ConstraintLayout rootLayout;

   public ItemCartExpandableSectionTitleBindingImpl(View root, DataBindingComponent bindingComponent) {
      // Three slots: 0 root layout, 1 and 2 the text views passed to super.
      this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
   }

   private ItemCartExpandableSectionTitleBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
      super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2]);
      this.rootLayout = (ConstraintLayout) bindings[0];
      this.rootLayout.setTag(null);
      this.subtitleText.setTag(null);
      this.titleText.setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      // Only slot 0, registered by setObservableVisible, is observed; fieldId 0 on it sets bit 1.
      if (localFieldId != 0) {
         return false;
      }
      ObservableField field = (ObservableField) object;
      if (fieldId == 0) {
         synchronized (this) {
            this.pendingBindings |= 1L;
            changed = true;
         }
      }
      return changed;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      if (114 == variableId) {
         // Id 114 is stored inline with bit 2 instead of through a setter.
         this.sectionTitle = (ExpandableSectionTitle) value;
         synchronized (this) {
            this.pendingBindings |= 2L;
         }

         this.notifyPropertyChanged(114);
         this.requestRebind();
      } else if (77 == variableId) {
         this.setObservableVisible((ObservableField) value);
      } else {
         if (131 != variableId) {
            return false;
         }

         this.setClickListener((View.OnClickListener) value);
      }

      return true;
   }

   @Override
   public final void setClickListener(View.OnClickListener listener) {
      this.clickListener = listener;
      synchronized (this) {
         this.pendingBindings |= 4L;
      }

      this.notifyPropertyChanged(131);
      this.requestRebind();
   }

   @Override
   public final void setObservableVisible(ObservableField<Boolean> visible) {
      // Moves the slot 0 observer from the previous field to this one, or drops it when null,
      // before the field is stored, so later value changes reach onFieldChange.
      this.updateRegistration(0, visible);
      this.observableVisible = visible;
      synchronized (this) {
         this.pendingBindings |= 1L;
      }

      this.notifyPropertyChanged(77);
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.pendingBindings;
         this.pendingBindings = 0L;
      }
      ExpandableSectionTitle item = this.sectionTitle;
      ObservableField visibleField = this.observableVisible;
      View.OnClickListener listener = this.clickListener;
      // 0xa = 2 | 8: section title changed or full refresh; a null item writes null into both
      // texts.
      long itemFlags = 0xaL & dirtyFlags;
      Boolean visibleValue = null;
      String title;
      String subtitle;
      if (itemFlags != 0L && item != null) {
         title = item.getTitle();
         subtitle = item.getValue();
      } else {
         subtitle = null;
         title = null;
      }
      // 9 = 1 | 8; a null field leaves visibleValue null, and it is passed to setHighlighted as
      // is.
      long visibleFlags = 9L & dirtyFlags;
      if (visibleFlags != 0L && visibleField != null) {
         visibleValue = (Boolean) visibleField.get();
      }
      // 0xc = 4 | 8; a null listener is passed to the root layout as is.
      if ((dirtyFlags & 0xcL) != 0L) {
         this.rootLayout.setOnClickListener(listener);
      }
      if (itemFlags != 0L) {
         TextViewBindingAdapter.setText(this.subtitleText, subtitle);
         TextViewBindingAdapter.setText(this.titleText, title);
      }
      if (visibleFlags != 0L) {
         BindingAdapters.setHighlighted(this.subtitleText, visibleValue);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.pendingBindings == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Bit 8 alone satisfies all three masks, so a full refresh rewrites every view.
         this.pendingBindings = 8L;
      }

      this.requestRebind();
   }
}
