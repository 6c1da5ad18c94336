/*
 * Binds a cross-sell product carousel. The CarouselComponent sets the container's bottom margin,
 * bottom padding and background colour, plus the title text and visibility, and the
 * ProductCarouselAdapter goes on the recycler view. Bits: 1 carousel, 4 adapter, 16 full refresh.
 * Bits 32 and 64 mark the empty or non-empty choice in the local dirtyFlags copy only. Id 60 is
 * only cast, and id 157 is stored in product without a dirty bit, so neither triggers a rebind.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.home.holders.ProductCarouselViewHolder;
import app.home.rows.ProductCarouselAdapter;

import be.dralera.core.model.dto.home.components.CarouselComponent;
import be.dralera.core.model.dto.home.components.ProductComponent;
import be.dralera.my.R;

import java.util.List;

import ui.state.UIState;

public final class ItemCrossSellProductCarouselBindingImpl extends CarouselBinding {
   /**
    * Starts at 0 and the constructor does not call invalidateAll, so nothing is bound until a
    * variable is set or invalidateAll runs.
    */
   public long pendingBindings;

   public ItemCrossSellProductCarouselBindingImpl(Object bindingComponent, View root, ConstraintLayout layout, RecyclerView list, TextView title) {
      super(bindingComponent, root, layout, list, title);
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      if (114 == variableId) {
         this.carousel = (CarouselComponent) value;
         synchronized (this) {
            this.pendingBindings |= 1L;
         }

         this.notifyPropertyChanged(114);
         this.requestRebind();
      } else if (60 == variableId) {
         ProductCarouselViewHolder holder = (ProductCarouselViewHolder) value;
      } else if (2 == variableId) {
         this.setViewModel((ProductCarouselAdapter) value);
      } else {
         if (157 != variableId) {
            return false;
         }

         this.product = (ProductComponent) value;
      }

      return true;
   }

   @Override
   public final void setViewModel(ProductCarouselAdapter adapter) {
      this.viewModel = adapter;
      synchronized (this) {
         this.pendingBindings |= 4L;
      }

      this.notifyPropertyChanged(2);
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.pendingBindings;
         this.pendingBindings = 0L;
      }
      CarouselComponent component = this.carousel;
      ProductCarouselAdapter adapter = this.viewModel;
      // 0x11 = 1 | 16: carousel changed or full refresh.
      long carouselFlags = dirtyFlags & 0x11L;
      int padding = 0;
      List list = null;
      String title = null;
      boolean showTitle;
      int backgroundColorRes;
      float dimension;
      if (carouselFlags != 0L) {
         UIState products;
         if (component != null) {
            title = component.getTitle();
            products = component.getProducts();
            showTitle = component.getShowTitle();
            backgroundColorRes = component.getBackgroundColorRes();
         } else {
            backgroundColorRes = 0;
            showTitle = false;
            title = null;
            products = null;
         }
         if (products != null) {
            list = products.getData();
         }
         boolean empty;
         // A null list (no component, no products or no data) counts as non-empty and gets the
         // medium margin; only a present, empty list picks empty_margin.
         if (list != null) {
            empty = list.isEmpty();
         } else {
            empty = false;
         }
         if (carouselFlags != 0L) {
            dirtyFlags |= empty ? 64L : 32L;
         }
         // getDimension returns the resource in pixels as a float.
         dimension = this.container.getResources().getDimension(empty ? R.dimen.empty_margin : R.dimen.medium);
      } else {
         dimension = 0.0F;
         backgroundColorRes = 0;
         showTitle = false;
      }
      // 0x14 = 4 | 16: adapter changed or full refresh.
      long adapterFlags = 0x14L & dirtyFlags;
      if ((dirtyFlags & 0x11L) != 0L) {
         BindingAdapters.setMarginBottom(this.container, dimension);
         View view = this.container;
         // Rounds to whole pixels; a non-zero dimension keeps at least one pixel.
         int rounded = (int) (0.5F + dimension);
         if (rounded != 0) {
            padding = rounded;
         } else if (dimension != 0.0F) {
            // For example 0.3F rounds to 0 but becomes 1, -0.3F rounds to 0 but becomes -1, and
            // 12.6F gives 13.
            padding = dimension > 0.0F ? 1 : -1;
         }
         view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), padding);
         // With no component the colour resource is 0, passed on as is.
         BindingAdapters.setBackgroundColorRes(this.container, backgroundColorRes);
         TextViewBindingAdapter.setText(this.titleView, title);
         ViewBindingsKt.setVisible(this.titleView, showTitle);
      }
      if (adapterFlags != 0L) {
         this.recyclerView.setAdapter(adapter);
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
         // Bit 16 alone satisfies both masks, so a full refresh rebinds the carousel and the
         // adapter.
         this.pendingBindings = 16L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
