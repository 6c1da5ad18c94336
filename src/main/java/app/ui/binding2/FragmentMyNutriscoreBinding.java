/*
 * Holds a summary screen's title and footer texts, a nested error-screen binding, a list and a
 * toolbar, plus the NutriScoreSummaryViewModel that a subclass receives through setViewModel.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ErrorScreenBinding;
import app.nutriscore.profile2.NutriScoreSummaryViewModel;

public abstract class FragmentMyNutriscoreBinding extends ViewDataBinding {
  public final TextView titleText;

  public final ErrorScreenBinding errorScreen;

  public final RecyclerView recyclerView;

  public final TextView footerText;

  public final Toolbar toolbar;

  public NutriScoreSummaryViewModel mViewModel;

  /**
   * footerText is the first view argument and titleText the fourth, so swapping them at a call
   * site still compiles but binds the wrong texts.
   */
  public FragmentMyNutriscoreBinding(Object _bindingComponent, View _root,
      TextView footerText, ErrorScreenBinding errorScreen, RecyclerView recyclerView,
      TextView titleText, Toolbar toolbar) {
    super(_bindingComponent, _root, 5);
    this.titleText = titleText;
    this.errorScreen = errorScreen;
    this.recyclerView = recyclerView;
    this.footerText = footerText;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(NutriScoreSummaryViewModel viewModel);
}
