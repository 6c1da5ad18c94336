/*
 * Base binding of the wrong-profile status row. It stores the banner and content containers, the
 * update-profile button, and two nested bindings for the DNA error banner and the total-boost
 * card, plus the model a subclass sets. The view and nested-binding fields are final and set once
 * by the constructor.
 */
package nutriscore.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import nutriscore.NutriScoreWrongProfileStatus;

/**
 * Base of the wrong-profile status row (item_nutriscore_wrong_profile_status), read by
 * ProfileStatusViewHolder. The DNA error banner and the total-boost card are nested bindings over
 * their own views of the row.
 */
public abstract class NutriScoreWrongProfileStatusBinding extends ViewDataBinding {
    public final View bannerContainer;

    public final View contentContainer;

    public final Button updateProfileButton;

    public final NutriScoreDnaErrorBannerBinding dnaErrorBanner;

    /**
     * Typed as the abstract base, so any subclass of NutriScoreTotalBoostBinding can be passed in.
     */
    public final NutriScoreTotalBoostBinding totalBoostBinding;

    protected NutriScoreWrongProfileStatus mModel;

    protected NutriScoreWrongProfileStatusBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            View bannerContainer,
            View contentContainer,
            Button updateProfileButton,
            NutriScoreDnaErrorBannerBinding dnaErrorBanner,
            NutriScoreTotalBoostBinding totalBoostBinding) {
        // The local field count is chosen by the subclass and decides how many observer slots
        // ViewDataBinding reserves for observable fields.
        super(bindingComponent, root, localFieldCount);
        this.bannerContainer = bannerContainer;
        this.contentContainer = contentContainer;
        this.updateProfileButton = updateProfileButton;
        this.dnaErrorBanner = dnaErrorBanner;
        this.totalBoostBinding = totalBoostBinding;
    }

    /**
     * Returns mModel; null until a subclass stores one.
     */
    public NutriScoreWrongProfileStatus getModel() {
        return mModel;
    }

    public abstract void setModel(NutriScoreWrongProfileStatus model);
}
