/*
 * Builds bindings for the two verification layouts of this checkout module, one for an activity
 * and one for a fragment. Each layout id becomes a local number through layoutIds, and the root
 * view's tag is compared with the one string accepted for that layout. The binding is then created
 * from the view mapBindings returns, registered on the root view and given its first bind.
 * getLayoutId does the tag-to-resource lookup through LayoutTags, and collectDependencies names
 * two more mappers.
 */
package be.dralera.feature.checkout.melnolio;

import app.adapter.MiscHelpers;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import be.dralera.feature.checkout.melnolio.view.MelnoLioView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import paymentbindings.ActivityMelnolioVerificationBinding;
import paymentbindings.FragmentMelnolioVerificationBinding;
import androidx.databinding.BindingViews;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids 1 and 2 leave 0 free, since that is the SparseIntArray answer for layouts this
   * module does not own.
   */
  private static final int LAYOUT_ACTIVITYPAYMENT3DSVERIFICATION = 1;

  private static final int LAYOUT_FRAGMENTPAYMENT3DSVERIFICATION = 2;

  public static final SparseIntArray layoutIds = new SparseIntArray(2);

  static {
    layoutIds.put(be.dralera.feature.checkout.melnolio.R.layout.activity_payment_3ds_verification, LAYOUT_ACTIVITYPAYMENT3DSVERIFICATION);
    layoutIds.put(be.dralera.feature.checkout.melnolio.R.layout.fragment_payment_3ds_verification, LAYOUT_FRAGMENTPAYMENT3DSVERIFICATION);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new be.dralera.core.module.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // Any id not put into layoutIds above yields 0 here, so this mapper returns null and leaves
    // the view untouched.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPAYMENT3DSVERIFICATION: {
          if ("layout/activity_payment_3ds_verification_0".equals(tag)) {
            // Element 0 of the single mapped view must be a FrameLayout, or the cast throws
            // ClassCastException before any binding exists.
            ActivityMelnolioVerificationBinding binding = new ActivityMelnolioVerificationBinding(component, view, (FrameLayout) BindingViews.mapBindings(component, view, 1, null, null)[0]);
            // Mark everything dirty, attach the binding to its root view and schedule the first bind
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            // This registration comes before invalidateAll, so the binding is already attached to
            // the view when its first bind is requested.
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for activity_payment_3ds_verification is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTPAYMENT3DSVERIFICATION: {
          if ("layout/fragment_payment_3ds_verification_0".equals(tag)) {
            // Here the root is cast to MelnoLioView. Changing the fragment layout's root type
            // breaks this cast.
            FragmentMelnolioVerificationBinding binding = new FragmentMelnolioVerificationBinding(component, view, (MelnoLioView) BindingViews.mapBindings(component, view, 1, null, null)[0]);
            // Mark everything dirty, attach the binding to its root view and schedule the first bind
            binding.dirtyFlags = -1L;
            // The steps match the activity case, except that the tag cleared here is that of
            // melnolioView.
            binding.melnolioView.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          // Any other non-null tag, including one with a qualified folder such as layout-large,
          // throws here with the received value in the message.
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_payment_3ds_verification is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views.length == 0) {
      return null;
    }
    // Reached only with at least one view, and for a known layout id the first view must carry a
    // tag, but the result is null either way.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTags.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static final class LayoutTags {
    /**
     * There are two tags, one per layout, which matches the capacity, and each maps back to a
     * resource id also registered in layoutIds.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(2);

    static {
      tagToLayoutId.put("layout/activity_payment_3ds_verification_0", be.dralera.feature.checkout.melnolio.R.layout.activity_payment_3ds_verification);
      tagToLayoutId.put("layout/fragment_payment_3ds_verification_0", be.dralera.feature.checkout.melnolio.R.layout.fragment_payment_3ds_verification);
    }
  }

  /**
   * Names of variable ids for the library's error messages; this mapper keeps no such table.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
