/*
 * Holds the data for one catalog listing: header text, thumbnail, tags, products, recommendations,
 * factoids, optional blocks, filters, sortings and view type. Callers edit the selected filters in
 * place through the add and remove methods. The object writes itself to a Parcel by hand, and the
 * nested Creator reads the values back in exactly the order writeToParcel writes them. Each list
 * is preceded by its size. Each nullable part is preceded by a 0 or 1 presence flag.
 */
package com.pelsavia.app.models.catalog

import android.os.Parcel
import android.os.Parcelable
import com.pelsavia.app.models.block.BlockDom
import com.pelsavia.app.models.block.LookBlockDom
import com.pelsavia.app.models.filters.CategoryFilterDom
import com.pelsavia.app.models.filters.NewShopCategoryFilterDom
import com.pelsavia.app.models.filters.RangeCategoryFilterDom
import com.pelsavia.app.models.filters.ShopCategoryFilterDom
import com.pelsavia.app.models.products.ProductLightDom
import com.pelsavia.app.models.products.ProductListingViewType
import kotlinx.parcelize.parcelableCreator

/**
 * The products and currentFilters lists are mutable, and the filter methods change currentFilters
 * in place. A data-class copy shares these list instances, so a change made through one copy also
 * shows in the other.
 */
data class CatalogListingDom(
    val title: String,
    val subtitle: String,
    val thumbnail: ImageDom,
    val tags: List<CategoryDom>,
    val products: MutableList<ProductLightDom>,
    val categoryRecommendations: List<CategoryDom>,
    val factoids: List<FactoidDom>,
    val lookRecommendations: LookBlockDom?,
    val totalProducts: Int,
    val blocks: List<BlockDom>?,
    var availableFilters: List<CategoryFilterDom>,
    var currentFilters: MutableList<CategoryFilterDom>,
    var availableSortings: List<CategorySortingDom>?,
    var currentSorting: String?,
    var viewType: ProductListingViewType = ProductListingViewType.Grid
) : Parcelable {
    /**
     * ajoute un filtre de type [RangeCategoryFilterDom] dans la liste des filtres sélectionnés
     */
    fun addRangeFilterParam(filter: RangeCategoryFilterDom) {
        // supprime le filtre selectionné si déjà existant
        removeRangeFilterParam(filter)
        // Removing first and then adding means that afterwards exactly one range filter with this
        // id is selected, and it sits at the end of the list. For example, if a range filter with
        // id "price" is already selected, it is replaced, not duplicated.
        currentFilters.add(filter)
    }

    /**
     * supprime le filtre de type [RangeCategoryFilterDom] des filtres sélectionnés
     */
    fun removeRangeFilterParam(filter: RangeCategoryFilterDom) {
        // Only range filters are matched, and they are matched by id. A filter of another type
        // with the same id stays selected. If nothing matches, the list is left unchanged.
        currentFilters.removeAll {
            it is RangeCategoryFilterDom && it.id == filter.id
        }
    }

    /**
     * ajoute un filtre de type [NewShopCategoryFilterDom]
     * dans la liste des filtres sélectionnés
     */
    fun addSNewShopFilterParam(filter: NewShopCategoryFilterDom) {
        // supprime les filtres de type [NewShopCategoryFilterDom] ayant le même id
        currentFilters.removeAll {
            // Only new-shop filters are replaced by id here. A ShopCategoryFilterDom with the same
            // id is left in place.
            it is NewShopCategoryFilterDom && it.id == filter.id
        }
        // ajoute le filtre
        currentFilters.add(filter)
    }

    /**
     * supprime le filtre de type [NewShopCategoryFilterDom] ou [ShopCategoryFilterDom]
     * depuis l'id [filterId]
     */
    fun removeShopFilter(filterId: String) {
        // Matching uses filterId, not id, and covers both shop filter types. Only the first match
        // is removed, so if two entries share filterId "x", one of them remains.
        val index = currentFilters.indexOfFirst {
            (it is ShopCategoryFilterDom || it is NewShopCategoryFilterDom) && (it.filterId == filterId)
        }
        // indexOfFirst returns -1 when no entry matches, and in that case nothing is removed.
        if (index > INDEX_NOT_FOUND) {
            currentFilters.removeAt(index)
        }
    }

    /**
     * Returns 0, meaning the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0
    /**
     * The order of the writes below is the parcel format. Any change here must be made at the same
     * point in Creator.createFromParcel, or every value read after that point is misread.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(subtitle)
        // The thumbnail is written without a class name or null flag. It is read back only through
        // the ImageDom creator, so it cannot be null.
        thumbnail.writeToParcel(dest, flags)
        // Each list is written as a size followed by its items. For example, three tags produce
        // the int 3 and then three tag records.
        dest.writeInt(tags.size)
        tags.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(products.size)
        products.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(categoryRecommendations.size)
        categoryRecommendations.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(factoids.size)
        factoids.forEach {
            it.writeToParcel(dest, flags)
        }
        // Writes 0 for null and 1 for present. A present value follows the flag.
        if (lookRecommendations == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            lookRecommendations.writeToParcel(dest, flags)
        }
        dest.writeInt(totalProducts)
        if (blocks == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // writeParcelable also records each item's class, so different BlockDom types can be
            // rebuilt by readParcelable.
            dest.writeInt(blocks.size)
            blocks.forEach {
                dest.writeParcelable(it, flags)
            }
        }
        // Filters are written with writeParcelable for the same reason: the list can hold several
        // CategoryFilterDom types.
        dest.writeInt(availableFilters.size)
        availableFilters.forEach {
            dest.writeParcelable(it, flags)
        }
        dest.writeInt(currentFilters.size)
        currentFilters.forEach {
            dest.writeParcelable(it, flags)
        }
        if (availableSortings == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The !! is needed because a var property cannot be smart-cast after the null check.
            dest.writeInt(availableSortings!!.size)
            availableSortings!!.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        // currentSorting may be null. writeString accepts null, and readString returns it as null.
        dest.writeString(currentSorting)
        // The enum is stored by constant name. Renaming a constant makes valueOf throw when an
        // older parcel is read.
        dest.writeString(viewType.name)
    }

    class Creator : Parcelable.Creator<CatalogListingDom> {
        override fun createFromParcel(parcel: Parcel): CatalogListingDom {
            // The second string is the subtitle, read here under the name description. The !!
            // throws if a null string was stored.
            val title = parcel.readString()!!
            val description = parcel.readString()!!
            val thumbnail = parcelableCreator<ImageDom>().createFromParcel(parcel)
            val tagsCount = parcel.readInt()
            val tags = mutableListOf<CategoryDom>()
            for (i in 0 until tagsCount) {
                tags.add(CategoryDom.CREATOR.createFromParcel(parcel))
            }
            val productsCount = parcel.readInt()
            val products = mutableListOf<ProductLightDom>()
            for (i in 0 until productsCount) {
                products.add(ProductLightDom.CREATOR.createFromParcel(parcel))
            }
            val categoriesRecommendationsCount = parcel.readInt()
            val categoryRecommendations = mutableListOf<CategoryDom>()
            for (i in 0 until categoriesRecommendationsCount) {
                categoryRecommendations.add(CategoryDom.CREATOR.createFromParcel(parcel))
            }
            val factoidsCount = parcel.readInt()
            val factoids = mutableListOf<FactoidDom>()
            for (i in 0 until factoidsCount) {
                factoids.add(FactoidDom.CREATOR.createFromParcel(parcel))
            }
            val lookNullable = parcel.readInt()
            val lookRecommendations = if (lookNullable == 0) {
                null
            } else {
                LookBlockDom.CREATOR.createFromParcel(parcel)
            }
            val totalProducts = parcel.readInt()
            // The list size is read only when the presence flag is not 0, which mirrors the write
            // side.
            val blocks = if (parcel.readInt() == 0) {
                null
            } else {
                val cnt = parcel.readInt()
                val list = mutableListOf<BlockDom>()
                for (i in 0 until cnt) {
                    // The class loader of this class is used to resolve each stored class name.
                    // The !! throws on a null entry.
                    list.add(parcel.readParcelable(CatalogListingDom::class.java.classLoader)!!)
                }
                list
            }
            val availableFiltersCount = parcel.readInt()
            val availableFilters = mutableListOf<CategoryFilterDom>()
            for (i in 0 until availableFiltersCount) {
                availableFilters.add(parcel.readParcelable(CatalogListingDom::class.java.classLoader)!!)
            }
            val currentFiltersCount = parcel.readInt()
            val currentFilters = mutableListOf<CategoryFilterDom>()
            for (i in 0 until currentFiltersCount) {
                currentFilters.add(parcel.readParcelable(CatalogListingDom::class.java.classLoader)!!)
            }
            val availableSortings = if (parcel.readInt() == 0) {
                null
            } else {
                val cnt = parcel.readInt()
                val list = mutableListOf<CategorySortingDom>()
                for (i in 0 until cnt) {
                    list.add(CategorySortingDom.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val currentSorting = parcel.readString()
            // valueOf throws IllegalArgumentException for a name that has no matching constant.
            val viewType = ProductListingViewType.valueOf(
                parcel.readString()!!
            )
            // Arguments are positional and must follow the constructor order. For example,
            // description fills subtitle.
            return CatalogListingDom(
                title,
                description,
                thumbnail,
                tags,
                products,
                categoryRecommendations,
                factoids,
                lookRecommendations,
                totalProducts,
                blocks,
                availableFilters,
                currentFilters,
                availableSortings,
                currentSorting,
                viewType
            )
        }

        /**
         * Returns an array of the requested size filled with nulls, which Parcelable.Creator
         * requires.
         */
        override fun newArray(size: Int): Array<CatalogListingDom?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CatalogListingDom> = Creator()

        /**
         * Builds a listing with no content. blocks and availableSortings are empty lists rather
         * than null, so writing this listing stores a flag of 1 followed by a size of 0. viewType
         * keeps its Grid default.
         */
        fun empty(): CatalogListingDom {
            return CatalogListingDom(
                "",
                "",
                ImageDom.empty(),
                listOf(),
                mutableListOf(),
                listOf(),
                listOf(),
                null,
                0,
                listOf(),
                listOf(),
                mutableListOf(),
                listOf(),
                ""
            )
        }

        /**
         * Matches the -1 value that indexOfFirst returns when no element matches.
         */
        private const val INDEX_NOT_FOUND = -1
    }

}
