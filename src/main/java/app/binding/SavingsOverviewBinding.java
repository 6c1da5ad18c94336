/*
 * Declares the binding for the savings overview screen. It keeps the screen's thirteen views, each
 * fixed by the constructor, and the current view model, which getViewModel reads back. Subclasses
 * store a new model through setViewModel and apply its state to these views.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.savings.ui.SavingsViewModel;

import be.dralera.tools.donut.Donut;

public abstract class SavingsOverviewBinding extends ViewDataBinding {
  /**
   * Stays null until setViewModel is called, so getViewModel may return null.
   */
  public SavingsViewModel mViewModel;

  public final TextView amountLabel;

  public final Button actionButton;

  public final Toolbar toolbar;

  public final Donut donutProgress;

  public final RadioButton lastMonthsRadio;

  public final TextView footerText;

  public final RadioGroup filterGroup;

  public final TextView savingsAmountText;

  public final TextView titleText;

  public final RadioButton lastPurchaseRadio;

  public final TextView lastPurchaseLabel;

  public final RecyclerView savingsList;

  public final TextView lastMonthsLabel;

  public SavingsOverviewBinding(Object _bindingComponent, View _root,
      TextView amountLabel, TextView lastMonthsLabel, TextView savingsAmountText,
      RadioButton lastMonthsRadio, RadioButton lastPurchaseRadio, TextView lastPurchaseLabel,
      Donut donutProgress, RecyclerView savingsList, RadioGroup filterGroup,
      TextView footerText, Toolbar toolbar, Button actionButton, TextView titleText) {
    // The 11 reserves eleven observed-field slots, which the implementation fills with view model
    // LiveData under local field ids 0 to 10.
    super(_bindingComponent, _root, 11);
    this.amountLabel = amountLabel;
    this.lastMonthsLabel = lastMonthsLabel;
    this.savingsAmountText = savingsAmountText;
    this.lastMonthsRadio = lastMonthsRadio;
    this.lastPurchaseRadio = lastPurchaseRadio;
    this.lastPurchaseLabel = lastPurchaseLabel;
    this.donutProgress = donutProgress;
    this.savingsList = savingsList;
    this.filterGroup = filterGroup;
    this.footerText = footerText;
    this.toolbar = toolbar;
    this.actionButton = actionButton;
    this.titleText = titleText;
  }

  /**
   * The implementation in this package also sets a dirty bit and requests a rebind, so the new
   * model reaches the views on the next binding pass.
   */
  public abstract void setViewModel(SavingsViewModel viewModel);

  public SavingsViewModel getViewModel() {
    return mViewModel;
  }

}
