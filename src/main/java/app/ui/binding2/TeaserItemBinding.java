/*
 * Holds a TeaserItem and its TeaserItemViewHolder but no view fields. Unlike the other bindings
 * here, the caller chooses the number of observed-field slots through localFieldCount.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import be.dralera.core.model.dto.home.TeaserItem;
import app.home.adapter.TeaserItemViewHolder;

public abstract class TeaserItemBinding extends ViewDataBinding {
  public TeaserItem mTeaserItem;

  public TeaserItemViewHolder mViewHolder;

  public TeaserItemBinding(int localFieldCount, View root_, Object bindingComponent) {
    super(bindingComponent, root_, localFieldCount);
  }
}
