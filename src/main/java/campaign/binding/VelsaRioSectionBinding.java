/*
 * Base binding for a savings card section, holding the card's labels, item list and
 * collected-header binding. It leaves to a subclass how a SavingsCardUiModel and an action
 * callback reach those views. Its one declared local field is the header binding.
 */
package campaign.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.campaign.model.SavingsCardUiModel;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public abstract class VelsaRioSectionBinding extends ViewDataBinding {
  /**
   * viewState and onActionClick are plain fields: assigning them directly requests no rebind,
   * unlike the abstract setters.
   */
  public SavingsCardUiModel viewState;
  public Function0<Unit> onActionClick;
  public final CardCollectedBindingBase collectedHeader;
  public final TextView titleLabel;
  public final TextView valueLabel;
  public final TextView descriptionLabel;
  public final RecyclerView itemsList;

  public VelsaRioSectionBinding(Object bindingComponent, View root_, CardCollectedBindingBase collectedHeader,
      TextView titleLabel, TextView valueLabel, TextView descriptionLabel,
      RecyclerView itemsList) {
    super(bindingComponent, root_, 1);
    this.collectedHeader = collectedHeader;
    this.titleLabel = titleLabel;
    this.valueLabel = valueLabel;
    this.descriptionLabel = descriptionLabel;
    this.itemsList = itemsList;
  }

  public abstract void setViewState(SavingsCardUiModel viewState);

  public abstract void setOnActionClick(Function0<Unit> onActionClick);
}
