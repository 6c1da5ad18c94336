/*
 * Groups a card with its image, icon and badge image views and its title, subtitle, price and unit
 * text views. The constructor takes them in the order title, subtitle, image, badge, card, price,
 * unit, icon. Several arguments share a type, so a swap compiles but binds the wrong view. Only
 * the component and root reach ViewDataBinding, with no observed local fields.
 */
package app.zalvero.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.cytera.view.ZenreTorItem;

/**
 * Holds the views of a card typed to a ZenreTorItem. viewModel is not final and is left unset
 * here.
 */
public abstract class RecipeDetailBinding extends ViewDataBinding {

	public final ImageView badge;

	public final CardView card;

	public final ImageView icon;

	public final ImageView image;

	public final TextView price;

	public final TextView subtitle;

	public final TextView title;

	public final TextView unit;

	public ZenreTorItem viewModel;

	public RecipeDetailBinding(Object _bindingComponent, View _root, TextView title, TextView subtitle, ImageView image, ImageView badge, CardView card, TextView price, TextView unit, ImageView icon) {
		super(_bindingComponent, _root, 0);
		this.badge = badge;
		this.card = card;
		this.icon = icon;
		this.image = image;
		this.price = price;
		this.subtitle = subtitle;
		this.title = title;
		this.unit = unit;
	}
}
