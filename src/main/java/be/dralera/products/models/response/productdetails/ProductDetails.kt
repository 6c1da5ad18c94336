/*
 * Holds a product details response that Gson fills from JSON by the SerializedName keys, and that
 * can be copied through an Android Parcel by hand-written code. The class serves as a
 * MainDataProductResponse through its overridden properties. writeToParcel writes every property
 * in declaration order, and CREATOR.createFromParcel reads them back in exactly the same order.
 * The two methods share no state other than that byte layout, so any added, removed or reordered
 * property must be changed in both at the same position. Otherwise every later read is shifted and
 * returns garbage or throws.
 */
package be.dralera.products.models.response.productdetails

import android.os.Parcel
import android.os.Parcelable
import be.dralera.products.models.response.fees.MobileFee
import be.dralera.products.models.response.image.GroupedImage
import be.dralera.products.models.response.image.Image
import be.dralera.products.models.response.price.Price
import be.dralera.products.models.response.product.MainDataProductResponse
import be.dralera.products.models.response.product.ProductCategory
import be.dralera.core.model.retrofit.response.Promotion as PotentialPromotion
import be.dralera.products.models.response.stock.Stock
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

/**
 * Several JSON keys differ from the Kotlin names. "productProposedPackaging" fills
 * selectedPackageSize, "productProposedPackaging2" fills availablePackageSize, so searching
 * payloads needs the key, not the property name.
 */
data class ProductDetails(
	@SerializedName("available") override val available: Boolean?,
	@SerializedName("categories") override val categories: List<ProductCategory>?,
	@SerializedName("classifications") val classifications: List<Classification?>? = null,
	@SerializedName("code") override val code: String,
	@SerializedName("hopeId") val hopeId: String? = null,
	@SerializedName("department") val department: String? = null,
	@SerializedName("description") val description: String? = null,
	@SerializedName("galleryImages") val galleryImages: List<Image>? = null,
	@SerializedName("groupedImages") val groupedImages: List<GroupedImage?>? = null,
	@SerializedName("groupedGalleryImages") val groupedGalleryImages: List<GroupedImage?>? = null,
	@SerializedName("manufacturer") val manufacturer: String? = null,
	@SerializedName("manufacturerName") val manufacturerName: String? = null,
	@SerializedName("manufacturerSubBrandName") val manufacturerSubBrandName: String? = null,
	@SerializedName("name") val name: String? = null,
	@SerializedName("potentialPromotions") val potentialPromotions: List<PotentialPromotion>? = null,
	@SerializedName("price") override val price: Price? = null,
	@SerializedName("recyclable") val recyclable: Boolean? = null,
	@SerializedName("stock") override val stock: Stock? = null,
	@SerializedName("summary") val summary: String? = null,
	@SerializedName("url") val url: String? = null,
	@SerializedName("wsNutriFactData") val wsNutriFactData: NutrifactDataMobile? = null,
	@SerializedName("badges") val badges: List<Badge?>? = null,
	@SerializedName("freshnessDuration") val freshnessDuration: Int = 0,
	@SerializedName("limitedAssortment") val limitedAssortment: Boolean = false,
	@SerializedName("nutriScoreLetterImage") val nutriScoreLetterImage: NutriScoreLetterImage? = null,
	@SerializedName("productProposedPackaging") override val selectedPackageSize: Int,
	@SerializedName("productProposedPackaging2") override val availablePackageSize: Int,
	@SerializedName("isAvailableByCase") override val isAvailableByCase: Boolean,
	@SerializedName("maxOrderQuantity") override val maxOrderQuantity: Int?,
	@SerializedName("isLowPriceGuarantee") override val isLowPriceGuarantee: Boolean?,
	@SerializedName("plasticFee") val plasticFee: Boolean,
	@SerializedName("littleLion") override val littleLion: Boolean?,
	@SerializedName("mobileFees") override val mobileFees: List<MobileFee>?,
	@SerializedName("productPackagingQuantity") override val productPackagingQuantity: Int?,
) : MainDataProductResponse, Parcelable {

	// Each branch here has a matching read in createFromParcel. Nullable scalars and lists cost
	// one extra int for the flag, while non-null primitives are written bare.
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// Nullable values and lists are prefixed with a presence flag (0 = null, 1 = present)
		val available = this.available
		if (available == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// Booleans travel as ints. A false available writes 1 then 0, a true one writes 1 then
			// 1, and null writes a single 0 with no value after it.
			parcel.writeInt(if (available) 1 else 0)
		}
		val categories = this.categories
		if (categories == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// A non-null list writes its flag, then its size, then each element's own
			// writeToParcel. Categories have a non-null element type, so no per-element flag is
			// written and the reader calls ProductCategory.CREATOR directly.
			parcel.writeInt(categories.size)
			for (category in categories) {
				category.writeToParcel(parcel, flags)
			}
		}
		val classifications = this.classifications
		if (classifications == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(classifications.size)
			// The element type is nullable, so each element gets its own flag. A list [a, null] is
			// laid out as 1, 2, 1, the bytes of a, then 0.
			for (classification in classifications) {
				if (classification == null) {
					parcel.writeInt(0)
				} else {
					parcel.writeInt(1)
					classification.writeToParcel(parcel, flags)
				}
			}
		}
		// writeString encodes null by itself, so strings need no separate presence flag. code is
		// non-null here, and the reader relies on that by casting.
		parcel.writeString(code)
		parcel.writeString(hopeId)
		parcel.writeString(department)
		parcel.writeString(description)
		val galleryImages = this.galleryImages
		if (galleryImages == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(galleryImages.size)
			for (image in galleryImages) {
				// writeParcelable also records the element's class name ahead of its data. That is
				// why the reader uses readParcelable with a class loader here instead of a CREATOR
				// as for the other lists.
				parcel.writeParcelable(image, flags)
			}
		}
		val groupedImages = this.groupedImages
		if (groupedImages == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(groupedImages.size)
			for (image in groupedImages) {
				if (image == null) {
					parcel.writeInt(0)
				} else {
					parcel.writeInt(1)
					image.writeToParcel(parcel, flags)
				}
			}
		}
		val groupedGalleryImages = this.groupedGalleryImages
		if (groupedGalleryImages == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(groupedGalleryImages.size)
			for (image in groupedGalleryImages) {
				if (image == null) {
					parcel.writeInt(0)
				} else {
					parcel.writeInt(1)
					image.writeToParcel(parcel, flags)
				}
			}
		}
		parcel.writeString(manufacturer)
		parcel.writeString(manufacturerName)
		parcel.writeString(manufacturerSubBrandName)
		parcel.writeString(name)
		val potentialPromotions = this.potentialPromotions
		if (potentialPromotions == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(potentialPromotions.size)
			for (promotion in potentialPromotions) {
				promotion.writeToParcel(parcel, flags)
			}
		}
		val price = this.price
		if (price == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			price.writeToParcel(parcel, flags)
		}
		val recyclable = this.recyclable
		if (recyclable == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(if (recyclable) 1 else 0)
		}
		// Unlike price and the other nullable objects, stock gets no presence flag.
		// writeParcelable records a null itself, and readParcelable returns null for it.
		parcel.writeParcelable(stock, flags)
		parcel.writeString(summary)
		parcel.writeString(url)
		val wsNutriFactData = this.wsNutriFactData
		if (wsNutriFactData == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			wsNutriFactData.writeToParcel(parcel, flags)
		}
		val badges = this.badges
		if (badges == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(badges.size)
			for (badge in badges) {
				if (badge == null) {
					parcel.writeInt(0)
				} else {
					parcel.writeInt(1)
					badge.writeToParcel(parcel, flags)
				}
			}
		}
		// These two are non-nullable, so they are written without a flag. limitedAssortment
		// becomes 1 or 0.
		parcel.writeInt(freshnessDuration)
		parcel.writeInt(if (limitedAssortment) 1 else 0)
		val nutriScoreLetterImage = this.nutriScoreLetterImage
		if (nutriScoreLetterImage == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			nutriScoreLetterImage.writeToParcel(parcel, flags)
		}
		// Both package sizes are non-null Ints and are written raw, in the same order the reader
		// assigns them.
		parcel.writeInt(selectedPackageSize)
		parcel.writeInt(availablePackageSize)
		parcel.writeInt(if (isAvailableByCase) 1 else 0)
		val maxOrderQuantity = this.maxOrderQuantity
		if (maxOrderQuantity == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// A nullable Int is a flag followed by the value. A maxOrderQuantity of 12 writes 1
			// then 12, and null writes only 0.
			parcel.writeInt(maxOrderQuantity)
		}
		val isLowPriceGuarantee = this.isLowPriceGuarantee
		if (isLowPriceGuarantee == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(if (isLowPriceGuarantee) 1 else 0)
		}
		parcel.writeInt(if (plasticFee) 1 else 0)
		val littleLion = this.littleLion
		if (littleLion == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(if (littleLion) 1 else 0)
		}
		val mobileFees = this.mobileFees
		if (mobileFees == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(mobileFees.size)
			for (fee in mobileFees) {
				fee.writeToParcel(parcel, flags)
			}
		}
		val productPackagingQuantity = this.productPackagingQuantity
		if (productPackagingQuantity == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// This is the last value written, and createFromParcel reads it last. Anything
			// appended after it must be appended on both sides.
			parcel.writeInt(productPackagingQuantity)
		}
	}

	// Returning 0 declares that no file descriptors are among the written contents.
	override fun describeContents(): Int {
		return 0
	}

	// Android finds the static CREATOR field to rebuild instances. Declaring the companion with
	// that name provides it for this class.
	companion object CREATOR : Parcelable.Creator<ProductDetails> {
		override fun createFromParcel(parcel: Parcel): ProductDetails {
			// The first int is the presence flag. For the value, any nonzero int reads as true,
			// matching the 1/0 written for booleans.
			val available = if (parcel.readInt() == 0) null else parcel.readInt() != 0
			val categories = if (parcel.readInt() == 0) null else {
				val size = parcel.readInt()
				ArrayList<ProductCategory>(size).apply {
					// The list is pre-sized to the written count, and repeat reads exactly that
					// many elements. A size of 0 yields an empty list, distinct from the null
					// produced by a 0 flag.
					repeat(size) { add(ProductCategory.CREATOR.createFromParcel(parcel)) }
				}
			}
			val classifications = if (parcel.readInt() == 0) null else {
				val size = parcel.readInt()
				ArrayList<Classification?>(size).apply {
					repeat(size) {
						add(if (parcel.readInt() == 0) null else Classification.CREATOR.createFromParcel(parcel))
					}
				}
			}
			// The cast throws if the parcel holds a null string at this position. That happens
			// only if the layout is out of step with writeToParcel.
			val code = parcel.readString() as String
			val hopeId = parcel.readString()
			val department = parcel.readString()
			val description = parcel.readString()
			val galleryImages = if (parcel.readInt() == 0) null else {
				val size = parcel.readInt()
				ArrayList<Image>(size).apply {
					// Each element is rebuilt using ProductDetails' class loader to resolve the
					// recorded class name. The cast to Image throws if readParcelable returns
					// null.
					repeat(size) { add(parcel.readParcelable<Image>(ProductDetails::class.java.classLoader) as Image) }
				}
			}
			val groupedImages = if (parcel.readInt() == 0) null else {
				val size = parcel.readInt()
				ArrayList<GroupedImage?>(size).apply {
					repeat(size) {
						add(if (parcel.readInt() == 0) null else GroupedImage.CREATOR.createFromParcel(parcel))
					}
				}
			}
			val groupedGalleryImages = if (parcel.readInt() == 0) null else {
				val size = parcel.readInt()
				ArrayList<GroupedImage?>(size).apply {
					repeat(size) {
						add(if (parcel.readInt() == 0) null else GroupedImage.CREATOR.createFromParcel(parcel))
					}
				}
			}
			val manufacturer = parcel.readString()
			val manufacturerName = parcel.readString()
			val manufacturerSubBrandName = parcel.readString()
			val name = parcel.readString()
			val potentialPromotions = if (parcel.readInt() == 0) null else {
				val size = parcel.readInt()
				ArrayList<PotentialPromotion>(size).apply {
					// parcelableCreator looks up the Parcelable creator of the aliased Promotion
					// class. That class is outside this file and exposes no CREATOR reference used
					// here.
					repeat(size) { add(parcelableCreator<PotentialPromotion>().createFromParcel(parcel)) }
				}
			}
			val price = if (parcel.readInt() == 0) null else Price.CREATOR.createFromParcel(parcel)
			val recyclable = if (parcel.readInt() == 0) null else parcel.readInt() != 0
			// Stock is read without a flag, mirroring writeParcelable, and may come back null.
			val stock = parcel.readParcelable<Stock>(ProductDetails::class.java.classLoader)
			val summary = parcel.readString()
			val url = parcel.readString()
			val wsNutriFactData = if (parcel.readInt() == 0) null else NutrifactDataMobile.CREATOR.createFromParcel(parcel)
			val badges = if (parcel.readInt() == 0) null else {
				val size = parcel.readInt()
				ArrayList<Badge?>(size).apply {
					repeat(size) {
						add(if (parcel.readInt() == 0) null else Badge.CREATOR.createFromParcel(parcel))
					}
				}
			}
			val freshnessDuration = parcel.readInt()
			val limitedAssortment = parcel.readInt() != 0
			val nutriScoreLetterImage = if (parcel.readInt() == 0) null else NutriScoreLetterImage.CREATOR.createFromParcel(parcel)
			val selectedPackageSize = parcel.readInt()
			val availablePackageSize = parcel.readInt()
			val isAvailableByCase = parcel.readInt() != 0
			val maxOrderQuantity = if (parcel.readInt() == 0) null else parcel.readInt()
			val isLowPriceGuarantee = if (parcel.readInt() == 0) null else parcel.readInt() != 0
			val plasticFee = parcel.readInt() != 0
			val littleLion = if (parcel.readInt() == 0) null else parcel.readInt() != 0
			val mobileFees = if (parcel.readInt() == 0) null else {
				val size = parcel.readInt()
				ArrayList<MobileFee>(size).apply {
					repeat(size) { add(MobileFee.CREATOR.createFromParcel(parcel)) }
				}
			}
			val productPackagingQuantity = if (parcel.readInt() == 0) null else parcel.readInt()
			// Arguments are passed by position in declaration order. Many neighbours share a type,
			// such as the several Strings, the package-size Ints and the Booleans. A swapped pair
			// would therefore still compile and silently exchange values, so the order must match
			// the constructor.
			return ProductDetails(
				available,
				categories,
				classifications,
				code,
				hopeId,
				department,
				description,
				galleryImages,
				groupedImages,
				groupedGalleryImages,
				manufacturer,
				manufacturerName,
				manufacturerSubBrandName,
				name,
				potentialPromotions,
				price,
				recyclable,
				stock,
				summary,
				url,
				wsNutriFactData,
				badges,
				freshnessDuration,
				limitedAssortment,
				nutriScoreLetterImage,
				selectedPackageSize,
				availablePackageSize,
				isAvailableByCase,
				maxOrderQuantity,
				isLowPriceGuarantee,
				plasticFee,
				littleLion,
				mobileFees,
				productPackagingQuantity,
			)
		}

		/**
		 * Returns an array of the requested length with every slot null, as the Parcelable.Creator
		 * contract expects for typed arrays.
		 */
		override fun newArray(size: Int): Array<ProductDetails?> {
			return arrayOfNulls(size)
		}
	}
}
