package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

/**
 * Abstract holder for three card and list pairs under one toolbar. Despite the name, it holds
 * three cards.
 */
public abstract class DualCardBinding extends ViewDataBinding {

	// Views
	public final MaterialCardView firstCard;
	public final RecyclerView firstList;
	public final ConstraintLayout rootLayout;
	public final MaterialCardView secondCard;
	public final RecyclerView secondList;
	public final MaterialCardView thirdCard;
	public final RecyclerView thirdList;
	public final Toolbar toolbar;

	/**
	 * Cards and lists are passed in pairs (card, then its list), and the toolbar comes last.
	 * Callers must keep this order, because both types repeat.
	 */
	public DualCardBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, MaterialCardView firstCard, RecyclerView firstList, MaterialCardView secondCard, RecyclerView secondList, MaterialCardView thirdCard, RecyclerView thirdList, Toolbar toolbar) {
		super(_bindingComponent, _root, 0);
		this.rootLayout = rootLayout;
		this.firstCard = firstCard;
		this.firstList = firstList;
		this.secondCard = secondCard;
		this.secondList = secondList;
		this.thirdCard = thirdCard;
		this.thirdList = thirdList;
		this.toolbar = toolbar;
	}

	// The cards by their layout ids: the mapper passes collect_card first, fd_card second and
	// nd_card third, each with its message list.

	/** collect_card: the click-and-collect option. */
	public MaterialCardView getCollectCard() {
		return firstCard;
	}

	/** fd_card: the fast delivery option. */
	public MaterialCardView getFdCard() {
		return secondCard;
	}

	/** nd_card: the next-day delivery option. */
	public MaterialCardView getNdCard() {
		return thirdCard;
	}
}
