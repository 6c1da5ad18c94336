/*
 * Binds a HomeDashboardNonLoyaltyUserItem to a card: its title, body and image resource fill the
 * title, subtitle and icon views. Setting the item marks bit 0x1 and invalidateAll marks bit 4.
 * executeBindings copies and clears the flags under the lock; when either bit is set, it reads the
 * item and writes all three views together.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import be.dralera.core.model.dto.home.mykonos.HomeDashboardNonLoyaltyUserItem;
import be.dralera.my.R;
import home.dashboard.items.NonLoyaltyUserViewHolder;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class NonLoyaltyCardBinding extends NonLoyaltyDashboardBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long dirtyFlags;

  static {
    // Maps the two view ids below to int slots, once at class load.
    sViewsWithIds.put(R.id.carousel_container, 4);
    sViewsWithIds.put(R.id.non_loyalty_arrow_icon, 5);
  }

  public NonLoyaltyCardBinding(@NonNull View root, ImageView icon, TextView subtitle, TextView title, CardView card, ConstraintLayout nonSelection, Object component) {
    super(root, icon, title, subtitle, card, nonSelection, component);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    switch (variableId) {
      case 114:
        this.mItem = (HomeDashboardNonLoyaltyUserItem) variable;
        synchronized (this) {
          dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(114);
        requestRebind();
        break;
      case 60:
        NonLoyaltyUserViewHolder viewHolder = (NonLoyaltyUserViewHolder) variable;
        break;
      default:
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String title2 = null;
    String subtitle2 = null;
    int imageRes2 = 0;
    HomeDashboardNonLoyaltyUserItem item = mItem;

    // Mask 5 is the item bit 1 or the invalidate bit 4. With a null item both texts become null
    // and the image resource stays 0, which is still passed to setImageRes.
    if ((dirtyFlags & 5) != 0) {

            if (item != null) {
                subtitle2 = item.getBody();
                imageRes2 = item.getImageRes();
                title2 = item.getTitle();
            }
    }
    if ((dirtyFlags & 5) != 0) {
      TextViewBindingAdapter.setText(this.subtitle, subtitle2);
      ViewBindingsKt.setImageRes(this.icon, imageRes2);
      TextViewBindingAdapter.setText(this.title, title2);
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    // Replaces rather than adds to the flags, so a pending item bit is dropped, but bit 4 alone
    // still makes the next pass rewrite every view.
    synchronized(this) {
      dirtyFlags = 4;
    }
    requestRebind();
  }

}
