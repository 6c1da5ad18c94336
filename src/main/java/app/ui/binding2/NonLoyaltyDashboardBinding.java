/*
 * Binds a home dashboard card for users without loyalty membership. It holds the card, its root
 * layout, an icon and two text views, plus the dashboard item whose values the layout's
 * expressions show.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import be.dralera.core.model.dto.home.mykonos.HomeDashboardNonLoyaltyUserItem;

public abstract class NonLoyaltyDashboardBinding extends ViewDataBinding {
  
  public final CardView card;

  public final ConstraintLayout root;

  public final TextView title;

  public final ImageView icon;

  public final TextView subtitle;

  /**
   * No setter is declared for the item here, so it stays null until assigned through this public
   * field.
   */
  public HomeDashboardNonLoyaltyUserItem mItem;

  /**
   * Views come first and the binding component last, and the super call puts them in
   * ViewDataBinding's order. No observable field slots are reserved.
   */
  public  NonLoyaltyDashboardBinding(View _root, ImageView icon, TextView title,
      TextView subtitle, CardView card, ConstraintLayout root, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.card = card;
    this.root = root;
    this.title = title;
    this.icon = icon;
    this.subtitle = subtitle;
  }

  }
