/*
 * Abstract data-binding base for an offers overview screen built from a collapsing app bar with
 * header and action images, a card, a list, a nested scroll area, pull-to-refresh and a toolbar.
 * Each view is a final public field set once from the constructor, so holders reach views directly
 * instead of looking them up. Two mutable bound variables sit beside them: an item decoration
 * stored in the field named adapter, and an OffersOverviewViewModel. Subclasses decide how their
 * setters store these and trigger a rebind.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import drarivio.ui.OffersOverviewViewModel;

public abstract class FragmentOffersBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final ImageView headerImage;

  public final CollapsingToolbarLayout collapsingToolbar;

  public final CoordinatorLayout coordinatorLayout;

  public final ImageView imageTop;

  public final ImageView imageBack;

  public final ImageView imageShare;

  public final ImageView imageClose;

  public final TextView titleText;

  public final TextView subtitleText;

  public final ConstraintLayout constraintContainer;

  public final CardView cardView;

  public final FrameLayout frameContainer;

  public final ImageView imageIcon;

  public final ImageView imageBadge;

  public final RecyclerView recyclerView;

  public final TextView textOne;

  public final TextView textTwo;

  public final TextView textThree;

  public final TextView textFour;

  public final ImageView imageFour;

  public final LinearLayout linearContainer;

  public final TextView textFive;

  public final TextView textSix;

  public final TextView textSeven;

  public final ImageView imageFive;

  public final ImageView imageSix;

  public final NestedScrollView scrollView;

  public final TextView textEight;

  public final SwipeRefreshLayout refreshLayout;

  public final Toolbar toolbar;

  public final ImageView imageSeven;

  /**
   * The type is RecyclerView.ItemDecoration, not an Adapter, so setAdapter accepts only
   * decorations despite its name.
   */
  public RecyclerView.ItemDecoration adapter;

  /**
   * Null until a subclass's setViewModel or a direct assignment sets it.
   */
  public OffersOverviewViewModel viewModel;

  /**
   * All arguments are positional and many share a type, so swapping two ImageViews or TextViews
   * still compiles yet wires the wrong view; nothing is null-checked.
   */
  public FragmentOffersBinding(Object _bindingComponent, View _root,
      AppBarLayout appBar, ImageView headerImage, CollapsingToolbarLayout collapsingToolbar,
      CoordinatorLayout coordinatorLayout, ImageView imageTop, ImageView imageBack,
      ImageView imageShare, ImageView imageClose, TextView titleText, TextView subtitleText,
      ConstraintLayout constraintContainer, CardView cardView, FrameLayout frameContainer,
      ImageView imageIcon, ImageView imageBadge, RecyclerView recyclerView, TextView textOne,
      TextView textTwo, TextView textThree, TextView textFour, ImageView imageFour,
      LinearLayout linearContainer, TextView textFive, TextView textSix, TextView textSeven,
      ImageView imageFive, ImageView imageSix, NestedScrollView scrollView, TextView textEight,
      SwipeRefreshLayout refreshLayout, Toolbar toolbar, ImageView imageSeven) {
    // Reserves 9 observable local field slots in ViewDataBinding for the subclass's change
    // listeners.
    super(_bindingComponent, _root, 9);
    this.appBar = appBar;
    this.headerImage = headerImage;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.imageTop = imageTop;
    this.imageBack = imageBack;
    this.imageShare = imageShare;
    this.imageClose = imageClose;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.constraintContainer = constraintContainer;
    this.cardView = cardView;
    this.frameContainer = frameContainer;
    this.imageIcon = imageIcon;
    this.imageBadge = imageBadge;
    this.recyclerView = recyclerView;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.imageFour = imageFour;
    this.linearContainer = linearContainer;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
    this.imageFive = imageFive;
    this.imageSix = imageSix;
    this.scrollView = scrollView;
    this.textEight = textEight;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.imageSeven = imageSeven;
  }

  public abstract void setAdapter(RecyclerView.ItemDecoration adapter);

  public abstract void setViewModel(OffersOverviewViewModel viewModel);
}
