/*
 * Creates RecyclerView view holders for one kind of list row, fixed when the factory is built. The
 * constructor picks the value handed to the BaseItemDelegate base. The one-argument form maps the
 * kind through a table, while the two-argument forms pass a fixed 2 or 8. createViewHolder then
 * reads the same stored viewType, inflates that kind's layout binding into the parent and wraps it
 * in the matching holder class. Several kinds also pass the new holder to the binding through
 * bindHolder(60, holder) before returning it.
 */
package app.adapter

import app.perf.log.inflateBinding
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import be.dralera.my.R

import app.adapter.delegate.GenericViewHolder
import app.adapter.delegate.PrimaryColorViewHolder
import app.home.holders.CategoryHeaderViewHolder
import app.home.holders.ModelBindingViewHolder

import app.binding2.EmptyStateBinding

import ui.binding.OfferCardBinding
import ui.binding.ItemTitleBinding
import ui.binding.ProductBaseBinding

import app.ui.binding2.ListSectionTitleBinding
import app.ui.binding2.CartHistoryContentBinding
import app.ui.binding2.CategoryCartHeaderBinding
import app.ui.binding2.ConstraintBinding
import app.ui.binding2.TextBinding
import app.ui.binding2.OrdersStatusTitleBinding
import app.ui.binding2.ItemRowBinding
import app.ui.binding2.LoyaltyInfoBinding
import app.ui.binding2.AbstractProductTileBinding
import app.ui.binding2.SkeletonProductCarouselBinding

import app.databinding.items.ShoppingListHeaderBinding
import app.databinding.PointsItemBinding
import selvivik.databinding.TopSectionItemsBinding
import selvivik.databinding.EmptyStateLayoutBaseBinding
import app.timeslot.binding.TimeSlotInfoBinding
import paymentbinding.OnlineAddedCardBinding
import app.loyalty8.LoyaltyCardViewHolder
import app.zalvero.detail.ZalveRoInstructionBinding
import app.zalvero.detail.MealIntermediateCategoriesBinding
import app.zalvero.detail.SimpleTextBinding
import app.zalvero.detail.NutriImageBinding
import app.zalvero.detail.MealNoFoundBinding

import ui.databinding.bindHolder
import delegates.BaseItemDelegate
import viewholder.BaseProductViewHolder
import delegate.ShoppingListHeaderViewHolder
import discount.NoDiscountsBinding
import jalreno.IbizaJalreNoErrorBinding

/**
 * Each instance yields holders of a single kind, because viewType is set once by a constructor and
 * never reassigned.
 */
class ItemViewHolderFactory : BaseItemDelegate<Any, BaseProductViewHolder<*>> {
    /**
     * Selects the branch in createViewHolder; every constructor stores its first argument here
     * unchanged.
     */
    val viewType: Int

    /**
     * Keeps viewType for createViewHolder but passes 2 to the base whatever the arguments are; an
     * Int second argument resolves to this overload rather than the Any? one.
     */
    constructor(viewType: Int, marker: Int) : super(2) {
        this.viewType = viewType
    }

    /**
     * Same as the overload above, but the base receives 8; a null or non-Int second argument
     * resolves here.
     */
    constructor(viewType: Int, marker: Any?) : super(8) {
        this.viewType = viewType
    }

    // Maps the holder kind to the view type handed to the delegate.
    constructor(viewType: Int) : super(
        when (viewType) {
            // For example, viewType 12 gives 7 and 21 gives 13502, while kinds 0, 1, 4, 18, 25 and
            // any unlisted value fall to else and all share 1124.
            2 -> 1116
            3 -> 1118
            5 -> 3512
            6 -> 513
            7 -> 1000
            8 -> 1001
            9 -> 8002
            10 -> 1479
            11 -> 1473
            12 -> 7
            13 -> 509
            14 -> 377
            15 -> 375
            16 -> 5414
            17 -> 4003
            19 -> 3999
            20 -> 235
            21 -> 13502
            22 -> 5
            23 -> 3
            24 -> 11
            else -> 1124
        }
    ) {
        this.viewType = viewType
    }

    /**
     * mainList is not read, so the holder depends only on viewType and every call on one factory
     * returns the same holder class with a freshly inflated binding.
     */
    override fun createViewHolder(parent: ViewGroup, mainList: ArrayList<*>): BaseProductViewHolder<*> {
        return when (viewType) {
            // MultiBindViewHolder's EmptyStateBinding constructor sets holderType 0, so its bind
            // casts the model to EmptyStateModel and throws ClassCastException for any other type.
            0 -> {
                val binding = parent.inflateBinding<EmptyStateBinding>(be.dralera.core.module.R.layout.item_empty_opts)
                val holder = MultiBindViewHolder(binding)
                // bindHolder runs only after the holder exists because the holder is built from
                // the binding; kinds 0, 1, 2, 3, 10, 11, 13, 14, 15 and 21 take this step, and the
                // others return the holder without it.
                binding.bindHolder(60, holder)
                holder
            }
            1 -> {
            	val binding = parent.inflateBinding<ListSectionTitleBinding>(R.layout.item_list_section_title)
            	val holder = BindingViewHolder(binding)
            	binding.bindHolder(60, holder)
            	holder
        	}
            2 -> {
                val binding = parent.inflateBinding<CartHistoryContentBinding>(R.layout.item_cart_expandable_section_history_content)
                val holder = PrimaryColorViewHolder(binding)
                binding.bindHolder(60, holder)
                holder
            }
            3 -> {
            	val binding = parent.inflateBinding<CategoryCartHeaderBinding>(R.layout.item_header_category_cart)
            	val holder = CategoryHeaderViewHolder(binding)
            	binding.bindHolder(60, holder)
            	holder
        	}
            4 -> {
                val binding = parent.inflateBinding<NoDiscountsBinding>(be.dralera.feature.employee.discount.R.layout.item_no_discounts)
                ModelBindingViewHolder(binding)
            }
            5 -> {
            	val binding = parent.inflateBinding<SkeletonProductCarouselBinding>(R.layout.item_skeleton_product_carousel)
        		ModelBindingViewHolder(binding)
    	    }
            6 -> {
                val binding = parent.inflateBinding<IbizaJalreNoErrorBinding>(be.dralera.feature.ibiza.comm.pref.R.layout.item_ibiza_comm_pref_error)
                BindingViewHolder(binding)
            }
            // Kinds 7 and 8 use the generated binding's own inflate with attachToRoot false, so
            // the row is sized by parent's layout params but not added to it; RecyclerView
            // attaches the view itself later.
            7 -> {
            	val inflater = LayoutInflater.from(parent.context)
            	val binding = OfferCardBinding.inflate(inflater, parent, false)
        		ModelBindingViewHolder(binding)
    		}
            8 -> {
            	val inflater = LayoutInflater.from(parent.context)
        		val binding = ItemTitleBinding.inflate(inflater, parent, false)
        		ModelBindingViewHolder(binding)
    		}
            9 -> {
                val binding = parent.inflateBinding<ProductBaseBinding>(be.dralera.feature.ibiza.offers_overview.R.layout.layout_header_product_offer)
                BindingViewHolder(binding)
            }
            10 -> {
            	val binding = parent.inflateBinding<AbstractProductTileBinding>(R.layout.item_loyalty_card)
            	val holder = LoyaltyCardViewHolder(binding)
            	binding.bindHolder(60, holder)
            	holder
        	}
            11 -> {
            	val binding = parent.inflateBinding<LoyaltyInfoBinding>(R.layout.item_loyalty_info)
            	val holder = ModelBindingViewHolder(binding)
            	binding.bindHolder(60, holder)
            	holder
        	}
            12 -> {
            	val binding = parent.inflateBinding<ShoppingListHeaderBinding>(be.dralera.feature.synomex.shopping.R.layout.item_header_category_list)
        		ShoppingListHeaderViewHolder(binding)
    		}
            13 -> {
            	val binding = parent.inflateBinding<ConstraintBinding>(R.layout.item_comm_pref_backoffice_error)
            	val holder = ModelBindingViewHolder(binding)
            	binding.bindHolder(60, holder)
            	holder
        	}
            14 -> {
            	val binding = parent.inflateBinding<TextBinding>(R.layout.item_history_order_status_label)
            	val holder = ModelBindingViewHolder(binding)
            	binding.bindHolder(60, holder)
            	holder
        	}
            15 -> {
            	val binding = parent.inflateBinding<OrdersStatusTitleBinding>(R.layout.item_orders_status_title)
            	val holder = ModelBindingViewHolder(binding)
            	binding.bindHolder(60, holder)
            	holder
        	}
            // DataBindingUtil.inflate has a nullable return, and !! turns a null result into a
            // NullPointerException instead of building a holder around it.
            16 -> {
            	val binding = DataBindingUtil.inflate<OnlineAddedCardBinding>(LayoutInflater.from(parent.context), be.dralera.feature.payment.R.layout.item_online_added_card, parent, false)!!
        		ModelBindingViewHolder(binding)
    		}
            17 -> {
            	val binding = parent.inflateBinding<TopSectionItemsBinding>(be.dralera.feature.selvivik.R.layout.item_personal_offer_top_section)
        		ModelBindingViewHolder(binding)
    		}
            // Kinds 18 and 25 have their own layouts here even though the one-argument constructor
            // maps both to the fallback 1124.
            18 -> {
            	val binding = parent.inflateBinding<EmptyStateLayoutBaseBinding>(be.dralera.feature.selvivik.R.layout.item_empty_related_products)
        		ModelBindingViewHolder(binding)
    		}
            19 -> {
            	val binding = parent.inflateBinding<PointsItemBinding>(be.dralera.feature.points.history.R.layout.item_points_balance_history)
        		ModelBindingViewHolder(binding)
    		}
            20 -> {
            	val binding = parent.inflateBinding<ItemRowBinding>(R.layout.item_product_empty)
        		ModelBindingViewHolder(binding)
    		}
            21 -> {
            	val binding = parent.inflateBinding<TimeSlotInfoBinding>(be.dralera.feature.timeslot.R.layout.item_tsrj_missing_items_banner)
            	val holder = ModelBindingViewHolder(binding)
            	binding.bindHolder(60, holder)
            	holder
        	}
            22 -> {
                val binding = parent.inflateBinding<ZalveRoInstructionBinding>(be.dralera.synomex.recipes.R.layout.item_meal_recipe_instruction_item_decorator)
                ModelBindingViewHolder(binding)
            }
            // The only branch using GenericViewHolder; kind 2 is likewise the only one using
            // PrimaryColorViewHolder.
            23 -> {
                val binding = parent.inflateBinding<MealIntermediateCategoriesBinding>(be.dralera.synomex.recipes.R.layout.item_meal_recipe_intermediate_categories_v2)
                GenericViewHolder(binding)
            }
            24 -> {
                val binding = parent.inflateBinding<SimpleTextBinding>(be.dralera.synomex.recipes.R.layout.item_meal_recipe_nutri_calories)
                ModelBindingViewHolder(binding)
            }
            25 -> {
                val binding = parent.inflateBinding<NutriImageBinding>(be.dralera.synomex.recipes.R.layout.item_meal_recipe_nutri_image)
                ModelBindingViewHolder(binding)
            }
            else -> {
                // Any other viewType, including negatives and values from 26 upward, inflates the
                // meal no-found layout, so an unmatched kind still yields a holder rather than
                // failing.
                val binding = parent.inflateBinding<MealNoFoundBinding>(be.dralera.synomex.recipes.R.layout.item_meal_no_found_items)
                ModelBindingViewHolder(binding)
            }
        }
    }
}
