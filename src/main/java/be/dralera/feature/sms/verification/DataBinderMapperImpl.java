/*
 * Maps three SMS verification layouts to their data binding classes for the data binding library.
 * getLayoutId resolves a root view's tag string to an R.layout id. getDataBinder converts that id
 * through layoutIds to a case number from 1 to 3, checks the tag, and builds the binding. The
 * activity layout's binding is assembled here step by step, while the two fragment layouts pass
 * the view to their binding constructors. collectDependencies returns two further mappers for
 * layouts outside this table.
 */
package be.dralera.feature.sms.verification;

import app.adapter.MiscHelpers;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.smsverification.binding.FrameBindingImpl;
import app.smsverification.binding.ScrollVerificationBindingImpl;
import app.smsverification.binding.SmsVerificationBindingImpl;
import androidx.databinding.BindingViews;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Case numbers start at 1 because an unlisted R.layout id reads back as 0, and getDataBinder
     * treats 0 as "not ours".
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(3);

    static {
        layoutIds.put(R.layout.activity_sms_verification, 1);
        layoutIds.put(R.layout.fragment_sms_verification, 2);
        layoutIds.put(R.layout.fragment_static_component_sms_verification, 3);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new be.dralera.core.module.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1: {
                    if ("layout/activity_sms_verification_0".equals(tag)) {
                        // mapBindings is asked for 1 view from the tagged root. Element 0 is cast
                        // to FrameLayout and passed to the constructor, so the layout's root must
                        // be a FrameLayout or this cast throws ClassCastException.
                        FrameBindingImpl binding = new FrameBindingImpl(bindingComponent, view,
                                (FrameLayout) BindingViews.mapBindings(bindingComponent, view, 1, null, null)[0]);
                        // -1L sets all 64 bits of the mask, so every bound field counts as changed
                        // before the first bind.
                        binding.dirtyFlags = -1L;
                        // The plain tag still holds the "layout/..." string. Clearing it and
                        // storing the binding under the library's dataBinding key lets the binding
                        // be found from the view afterwards. The plain tag and the keyed tag are
                        // separate slots, so the order of these two calls does not overwrite the
                        // binding.
                        view.setTag(null);
                        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                        // Requests a full bind, which uses the all-dirty mask set above.
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for activity_sms_verification is invalid. Received: ", tag));
                }
                case 2: {
                    if ("layout/fragment_sms_verification_0".equals(tag)) {
                        return new SmsVerificationBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_sms_verification is invalid. Received: ", tag));
                }
                case 3: {
                    if ("layout/fragment_static_component_sms_verification_0".equals(tag)) {
                        return new ScrollVerificationBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_static_component_sms_verification is invalid. Received: ", tag));
                }
            }
        }
        return null;
    }

    /**
     * Returns null on every path except a listed layout whose first view has no tag, which throws.
     */
    @Override
    public final ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if(views.length == 0) {
            return null;
        }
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
        // For example, "layout/fragment_sms_verification_0" maps to
        // R.layout.fragment_sms_verification and then to case 2. An unknown tag gives 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    public static final class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<>(3);

        static {
            // Each key must match the string tested in the matching getDataBinder case. Otherwise
            // getLayoutId would resolve a layout that getDataBinder then rejects with
            // IllegalArgumentException.
            sKeys.put("layout/activity_sms_verification_0", R.layout.activity_sms_verification);
            sKeys.put("layout/fragment_sms_verification_0", R.layout.fragment_sms_verification);
            sKeys.put("layout/fragment_static_component_sms_verification_0", R.layout.fragment_static_component_sms_verification);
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
