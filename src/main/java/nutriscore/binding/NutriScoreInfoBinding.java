/*
 * Holds the text view and badged progress bar of the score layout together with two variables, the
 * info view holder and the score, which a concrete subclass sets through the abstract setters.
 */
package nutriscore.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.nutriscore.ui.NutriScoreInfoViewHolder;
import be.dralera.feature.ibiza.health.ui.view.BadgedProgressBar;
import nutriscore.NutriScoreProfileSummaryScore;

/**
 * Base of NutriScoreBinding: the views it binds and the variables it holds.
 */
public abstract class NutriScoreInfoBinding extends ViewDataBinding {
    public final TextView textView;

    public final BadgedProgressBar progressBar;

    public NutriScoreInfoViewHolder infoViewHolder;

    /** The score set through setScore. */
    public NutriScoreProfileSummaryScore scoreData;

    protected NutriScoreInfoBinding(Object bindingComponent, View root, TextView textView, BadgedProgressBar progressBar) {
        // Zero local fields, so ViewDataBinding reserves no observer slot and changes inside the
        // score object raise no callback here.
        super(bindingComponent, root, 0);
        this.textView = textView;
        this.progressBar = progressBar;
    }

    public abstract void setScore(NutriScoreProfileSummaryScore scoreData);

    public abstract void setScoreViewModel(NutriScoreInfoViewHolder infoViewModel);
}
