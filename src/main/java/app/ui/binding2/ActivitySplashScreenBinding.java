/*
 * Binds the splash screen layout. A static table maps six view ids to binding slots, and the
 * public constructor has mapBindings fill a seven-slot array from the root view. The private
 * constructor then casts those slots and hands the progress group to the superclass. No view is
 * bound to data, so the dirty flags only record whether a rebind was requested: invalidateAll()
 * sets a bit and asks for a rebind, executeBindings() clears it, and hasPendingBindings() reports
 * whether it is still set.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.providers3.SplashViewModel;
import be.dralera.my.R;

import com.airbnb.lottie.LottieAnimationView;

public final class ActivitySplashScreenBinding extends SplashScreenBinding {

    /**
     * Slot 0 is the root layout, which is why the ids start at 1 and mapBindings is asked for 7
     * slots.
     */
    public static final SparseIntArray idIndexes;

    static {
        idIndexes = new SparseIntArray();
        idIndexes.put(R.id.splash_screen_top_background, 1);
        idIndexes.put(R.id.splash_screen_bottom_background, 2);
        idIndexes.put(R.id.splash_screen_animation, 3);
        idIndexes.put(R.id.splash_screen_container, 4);
        idIndexes.put(R.id.center_horizontal_guideline, 5);
        idIndexes.put(R.id.progress_bar, 6);
    }

    /**
     * Starts with every bit set, so hasPendingBindings() is true even before the constructor's
     * invalidateAll() replaces the value with 0x2.
     */
    public long dirtyFlags = -1;

    public ActivitySplashScreenBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, idIndexes));
    }

    private ActivitySplashScreenBinding(final DataBindingComponent bindingComponent, final View root, Object[] bindings) {
        super(bindingComponent, root, (Group) bindings[6]);

        // only the progress group is stored; the other views are just cast
        Guideline centerGuideline = (Guideline) bindings[5];
        Group progressBar = (Group) bindings[6];
        LottieAnimationView splashAnimation = (LottieAnimationView) bindings[3];
        View bottomBackground = (View) bindings[2];
        FrameLayout splashContainer = (FrameLayout) bindings[4];
        View topBackground = (View) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing this binding under the library's dataBinding tag id lets it be looked up later
        // from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, so the first binding pass is requested only after every slot has been cast
        // and the tags are set.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, java.lang.Object variable) {
        switch (variableId) {
            // Id 223 is cast to SplashViewModel, which throws ClassCastException for another type,
            // and the method returns true without keeping the value; any other id returns false.
            case 223: {
                SplashViewModel viewModel = (SplashViewModel) variable;
                return true;
            }

            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Full-rebind bit. executeBindings() only clears it, since no view here is bound to data.
            dirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        // Returns false for every field, so a field change never marks this binding dirty.
        return false;
    }

}
