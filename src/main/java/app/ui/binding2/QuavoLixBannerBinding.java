/*
 * Binds a home banner card: the component's reward string goes into rewardText, and a tap on
 * rewardButton is routed through clickCallback to onViewClicked, which calls the view holder
 * contract's onPageLoaded. setVariable stores the component for id 114 and the view holder for id
 * 60, setting dirty bits 0x1 and 0x2; invalidateAll sets 0x4. Six binding slots are mapped: slots
 * 0 to 2 come from layout tags as card, text and button, and slots 3 to 5 come by id through
 * VIEW_IDS.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.home.adapter.QuavoLixBannerViewHolder;
import app.listener.ClickListener;
import be.dralera.core.model.dto.home.components.QuavoLixHomeBannerComponent;
import be.dralera.my.R;
import appbinding.SpendBandHomeBannerBinding;

public final class QuavoLixBannerBinding extends SpendBandHomeBannerBinding implements ClickListener.ViewAction {

  public static final SparseIntArray VIEW_IDS;
  static {
    VIEW_IDS = new SparseIntArray();
    // Values are slot indices that continue after the three tagged slots; these three views are
    // mapped but not kept by this class.
    VIEW_IDS.put(R.id.money_image, 3);
    VIEW_IDS.put(R.id.spend_band_banner_content, 4);
    VIEW_IDS.put(R.id.spend_band_description, 5);
  }

  public final ClickListener clickCallback;

  /**
   * Starts with all bits set, then invalidateAll in the constructor overwrites it with 0x4.
   */
  public long dirtyFlags = -1L;

  public QuavoLixBannerBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
  }

  private QuavoLixBannerBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (CardView) bindings[0], (Button) bindings[2], (TextView) bindings[1]
    );
    cardView.setTag(null);
    rewardButton.setTag(null);
    rewardText.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    clickCallback = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (114 == variableId) {
      // The component has no typed setter here, so it is assigned directly; the view holder goes
      // through setViewModel.
      this.component = (QuavoLixHomeBannerComponent) variable;
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(114);
      super.requestRebind();
    } else if (60 == variableId) {
      setViewModel((QuavoLixBannerViewHolder) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(QuavoLixBannerViewHolder viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(60);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void onViewClicked(View view, int id) {
    QuavoLixBannerViewHolder viewHolder = viewModel;

    // A click before a view holder is set does nothing.
    if (viewHolder != null) {
      viewHolder.getContract().onPageLoaded();
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    String componentReward = null;
    QuavoLixHomeBannerComponent component = this.component;
    // A component change or a full invalidate (mask 0x5) refreshes the text; a view holder change
    // alone (0x2) touches no view.
    if ((dirtyFlags & 0x5L) != 0L && component != null) {
      componentReward = component.getReward();
    }
    // The click listener is attached only on a full invalidate, since clickCallback itself never
    // changes.
    if ((dirtyFlags & 0x4L) != 0) {
      rewardButton.setOnClickListener(clickCallback);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(rewardText, componentReward);
    }
  }
}
