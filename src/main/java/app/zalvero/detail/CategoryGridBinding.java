package app.zalvero.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.components.IntegerTripleRowA;

public abstract class CategoryGridBinding extends ViewDataBinding {

	public final ImageView arrowImage;

	public final CardView container;

	public final TextView label;

	/**
	 * Not final. It is set through setVariable in the implementing class and read on each pass of
	 * executeBindings().
	 */
	public IntegerTripleRowA viewModel;

	public CategoryGridBinding(Object _bindingComponent, View _root, ImageView arrowImage, CardView container, TextView label) {
		super(_bindingComponent, _root, 0);
		this.arrowImage = arrowImage;
		this.container = container;
		this.label = label;
	}
}
