/*
 * Holds the views of a scan result layout: toolbar, ingredient image, success and counter
 * messages, error text, ingredient list, and the scan-more and view-recipes buttons. Each field is
 * final and set once in the constructor, which passes no observed local fields to ViewDataBinding.
 * Four arguments are TextViews and two are buttons, so a swapped argument compiles but binds the
 * wrong view.
 */
package app.zalvero.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ScanResultBinding extends ViewDataBinding {

	public final TextView errorText;

	public final ImageView ingredientImage;

	public final RecyclerView ingredients;

	public final TextView messageScanningCounter;

	public final AppCompatButton scanMoreButton;

	public final TextView successMessage;

	public final Toolbar toolbar;

	public final AppCompatButton viewRecipes;

	public ScanResultBinding(Object _bindingComponent, View _root, TextView errorText, ImageView ingredientImage, RecyclerView ingredients, TextView messageScanningCounter, AppCompatButton scanMoreButton, TextView successMessage, Toolbar toolbar, AppCompatButton viewRecipes) {
		super(_bindingComponent, _root, 0);
		this.errorText = errorText;
		this.ingredientImage = ingredientImage;
		this.ingredients = ingredients;
		this.messageScanningCounter = messageScanningCounter;
		this.scanMoreButton = scanMoreButton;
		this.successMessage = successMessage;
		this.toolbar = toolbar;
		this.viewRecipes = viewRecipes;
	}
}
