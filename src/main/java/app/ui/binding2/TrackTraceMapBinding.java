/*
 * Binding for an order's track-and-trace map layout with an error overlay and error text; it
 * carries no variables and only records whether a rebind is pending. The static viewIds table maps
 * the map, overlay and text view ids to binding slots 1 to 3.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import be.dralera.feature.orders.details.adapter.delegates.TrackTraceMapView;
import be.dralera.my.R;
import appbinding.OrderDetailsMapBinding;

public final class TrackTraceMapBinding extends OrderDetailsMapBinding {

  public static final SparseIntArray viewIds;
  static {
      viewIds = new SparseIntArray();
      viewIds.put(R.id.track_trace_map, 1);
      viewIds.put(R.id.error_overlay, 2);
      viewIds.put(R.id.error_text, 3);
  }

  /**
   * Defaults to 0 and is set to 0x1 only by invalidateAll; executeBindings clears it without
   * touching any view.
   */
  public long dirtyFlags;

  public TrackTraceMapBinding(Object bindingComponent, View root, ImageView errorOverlay,
      TextView errorText, ConstraintLayout container, TrackTraceMapView trackTraceMap) {
    super(bindingComponent, root, errorOverlay, errorText, container, trackTraceMap);
  }
  @Override
  public void executeBindings() {
    synchronized (this) {
        this.dirtyFlags = 0L;
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, Object variable)  {
    return true;
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
      return false;
    }
  }
}
