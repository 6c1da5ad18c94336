/*
 * Holds a data source together with a set of cache entries. Each entry is keyed by one catalog key
 * type and holds either label lists or a single label detail value. Every field is a JvmField, so
 * Java callers read it as a plain field with no getter.
 */
package search.model

import catalog.BrandKey
import catalog.CategoryKey
import catalog.FilterKey
import catalog.Label
import catalog.PageKey
import catalog.ProductKey
import catalog.RankKey
import catalog.TagKey
import catalog.TileKey
import storage.Cache
import storage.DataSource

/**
 * The byPage and byTile entries store nullable label lists, and bySection stores a nullable detail
 * value. The other constructor-supplied entries hold non-null lists.
 */
open class ProductCacheStore(
    @JvmField val dataSource: DataSource,
    // Accepted for construction but not stored.
    byCode: Cache.Entry<*, *>,
    @JvmField val byCategory: Cache.Entry<CategoryKey, List<Label>>,
    @JvmField val byBrand: Cache.Entry<BrandKey, List<Label>>,
    @JvmField val byHeader: Cache.Entry<ProductKey, List<Label>>,
    @JvmField val byTag: Cache.Entry<TagKey, List<Label>>,
    @JvmField val byLabel: Cache.Entry<TagKey, List<Label>>,
    @JvmField val byGroup: Cache.Entry<TagKey, List<Label>>,
    @JvmField val byFilter: Cache.Entry<FilterKey, List<Label>>,
    @JvmField val bySection: Cache.Entry<TagKey, Label.Detail.Value?>,
    @JvmField val byPage: Cache.Entry<PageKey, List<Label>?>,
    @JvmField val byRank: Cache.Entry<RankKey, List<Label>>,
    @JvmField val byTile: Cache.Entry<TileKey, List<Label>?>,
) {
    // The following entries are never set.
    @JvmField val byBanner: Cache.Entry<ProductKey, List<Label>>? = null
    @JvmField val byOffer: Cache.Entry<TagKey, List<Label>>? = null
    @JvmField val byPromotion: Cache.Entry<TagKey, List<Label>>? = null
    @JvmField val byRecipe: Cache.Entry<TagKey, List<Label>>? = null
}
