package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import be.dralera.core.model.dto.home.IbizaHeroCarouselSkeleton;
import be.dralera.my.R;
import homebanners.IbizaHeroCarouselViewHolder;
import io.supercharge.shimmerlayout.ShimmerLayout;

/**
 * Skeleton placeholder for the hero carousel; nothing is written to any view.
 */
public final class HeroCarouselSkeletonBinding extends HeroCarouselSkeletonBindingBase {

	public static final SparseIntArray VIEW_IDS;

	static {
		VIEW_IDS = new SparseIntArray();
		VIEW_IDS.put( R.id.hero_recycler_view, 1 );
	}

	public long dirtyFlags;

	public HeroCarouselSkeletonBinding( final Object bindingComponent, final View root, final RecyclerView recyclerView, final ShimmerLayout shimmerLayout ) {
		super( bindingComponent, root, recyclerView, shimmerLayout );
	}

	@Override
	public final boolean E( final int variableId, final Object variable ) {
		// the variables are only type-checked, the layout does not bind them
		switch( variableId ) {
			case 114 :
				final IbizaHeroCarouselSkeleton component = (IbizaHeroCarouselSkeleton)variable;
				// Each cast still throws on a wrong type even though the value is discarded.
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
	public final void k() {
		synchronized( this ) {
			this.dirtyFlags = 0 ;
		}
	}

	@Override
	public final boolean r() {
		synchronized( this) {
			if( dirtyFlags != 0 ) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final void t() {
		synchronized( this ) {
			// 0x4 only makes r() report pending work until the next k() clears it.
			dirtyFlags = 0x4L;
		}
		z();
	}

	@Override
	public final boolean x( final int localFieldId, final int sourceId, final Object obj ) {
		return false ;
	}
}
