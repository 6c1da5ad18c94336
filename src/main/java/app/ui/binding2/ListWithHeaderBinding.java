/*
 * Abstract binding base pairing a nested error-screen binding with a RecyclerView and a toolbar.
 * It holds a NutriScoreAlternativesViewModel that subclasses set and getDataModel returns.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ErrorScreenBinding;
import app.nutriscore.alternatives.NutriScoreAlternativesViewModel;

public abstract class ListWithHeaderBinding extends ViewDataBinding {
  public final ErrorScreenBinding header;

  public final RecyclerView recyclerView;

  public final Toolbar toolbar;

  public NutriScoreAlternativesViewModel mDataModel;

  public ListWithHeaderBinding(Object _bindingComponent, View _root,
      ErrorScreenBinding header, RecyclerView recyclerView, Toolbar toolbar) {
    // Reserves four local field slots for observables that subclasses register.
    super(_bindingComponent, _root, 4);
    this.header = header;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setDataModel(NutriScoreAlternativesViewModel dataModel);

  public NutriScoreAlternativesViewModel getDataModel() {
    // Returns the last stored model, null until one is stored.
    return mDataModel;
  }
}
