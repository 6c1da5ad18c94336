/*
 * Binding for a hero carousel placeholder made of a RecyclerView and a ShimmerLayout; it binds no
 * data to its views. setVariable accepts ids 114 and 60 and only casts the value,
 * executeBindings() only clears the flags, and invalidateAll() sets a flag so hasPendingBindings()
 * reports work until that clear.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import be.dralera.core.model.dto.home.IbizaHeroCarouselSkeleton;
import be.dralera.my.R;
import homebanners.IbizaHeroCarouselViewHolder;
import io.supercharge.shimmerlayout.ShimmerLayout;

public final class HeroCarouselSkeletonBinding extends IbizaBannerSkeletonBinding {

	/**
	 * Maps the hero recycler view's id to slot 1 of the bindings array.
	 */
	public static final SparseIntArray VIEW_IDS;

	static {
		VIEW_IDS = new SparseIntArray();
		VIEW_IDS.put( R.id.hero_recycler_view, 1 );
	}

	/**
	 * Starts at zero, so nothing is pending before the first invalidateAll().
	 */
	public long dirtyFlags;

	public HeroCarouselSkeletonBinding( final Object bindingComponent, final View root, final RecyclerView recyclerView, final ShimmerLayout shimmerLayout ) {
		super( bindingComponent, root, recyclerView, shimmerLayout );
	}

	@Override
	public final boolean setVariable(final int variableId, final Object variable ) {
		// the variables are only type-checked, the layout does not bind them
		switch( variableId ) {
			case 114 :
				// A value of another type throws ClassCastException here, while null passes the
				// cast; nothing is stored either way.
				final IbizaHeroCarouselSkeleton component = (IbizaHeroCarouselSkeleton)variable;
				break;
			case 60 :
				final IbizaHeroCarouselViewHolder viewHolder = (IbizaHeroCarouselViewHolder)variable;
				break;
			default :
				return false;
		}

		return true;
	}

	@Override
	public final void executeBindings() {
		synchronized( this ) {
			this.dirtyFlags = 0 ;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized( this) {
			if( dirtyFlags != 0 ) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized( this ) {
			// 0x4 only makes hasPendingBindings() report pending work until the next executeBindings() clears it.
			dirtyFlags = 0x4L;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(final int localFieldId, final Object obj, final int sourceId) {
		return false ;
	}
}
