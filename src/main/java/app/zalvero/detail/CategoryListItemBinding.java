/*
 * Holds a category list row's arrow image, container and label, plus a mutable IntegerTripleRowB
 * model. The constructor takes root first and the component last, then passes both to
 * ViewDataBinding with no observed fields.
 */
package app.zalvero.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.components.IntegerTripleRowB;

public abstract class CategoryListItemBinding extends ViewDataBinding {

	public final ImageView arrowImage;

	public final ConstraintLayout container;

	public final TextView label;

	public IntegerTripleRowB viewModel;

	public CategoryListItemBinding(View _root, ImageView arrowImage, TextView label, ConstraintLayout container, Object _bindingComponent) {
		super(_bindingComponent, _root, 0);
		this.arrowImage = arrowImage;
		this.container = container;
		this.label = label;
	}
}
