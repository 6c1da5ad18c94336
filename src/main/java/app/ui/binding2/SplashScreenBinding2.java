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

public final class SplashScreenBinding2 extends SplashScreenBinding {

    /**
     * Slot 0 is the root ConstraintLayout. The six ids take slots 1 to 6.
     */
    public static final SparseIntArray idIndexes;

    static {
        idIndexes = new SparseIntArray();
        idIndexes.put(R.ViewIds.splash_screen_top_background, 1);
        idIndexes.put(R.ViewIds.splash_screen_bottom_background, 2);
        idIndexes.put(R.ViewIds.splash_screen_animation, 3);
        idIndexes.put(R.ViewIds.splash_screen_container, 4);
        idIndexes.put(R.ViewIds.center_horizontal_guideline, 5);
        idIndexes.put(R.ViewIds.progress_bar, 6);
    }

    public long dirtyFlags = -1;

    public SplashScreenBinding2(final DataBindingComponent bindingComponent, final View root) {

        // Seven slots: the root plus six ids.
        final Object[] bindings = ViewDataBinding.v(bindingComponent, root, 7, null, idIndexes);
        // only the progress group is stored; the other views are just cast
        Guideline centerGuideline = (Guideline) bindings[5];
        Group progressBar = (Group) bindings[6];
        // Each cast still runs, so a different view type at one of these ids throws
        // ClassCastException even though the value is not kept.
        LottieAnimationView splashAnimation = (LottieAnimationView) bindings[3];
        View bottomBackground = (View) bindings[2];
        FrameLayout splashContainer = (FrameLayout) bindings[4];
        View topBackground = (View) bindings[1];
        // Only the progress Group reaches the parent.
        super(bindingComponent, root, progressBar);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        t();
    }

    @Override
    public final boolean E(int variableId, java.lang.Object variable) {
        switch (variableId) {
            case 223: {
                // The view model is accepted but not kept, and no dirty bit is set.
                SplashViewModel viewModel = (SplashViewModel) variable;
                return true;
            }

            default:
                return false;
        }
    }

    @Override
    public final void k() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean r() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void t() {
        synchronized (this) {
            // Full-rebind bit. k() only clears it, since no view here is bound to data.
            dirtyFlags = 0x2L;
        }
        super.z();
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, java.lang.Object object) {
        return false;
    }

}
