/*
 * Turns catalog models into Groupie groups for a list adapter: segment selectors, category rows
 * and content blocks. Categories come in a small or a regular style. Each content block becomes
 * one group chosen by its type, followed by a 16-unit vertical spacer. Click handling is passed
 * into the compilation and look groups and is not kept here.
 */
package com.pelsavia.app.utils.items.factory

import com.pelsavia.app.models.block.BlockDom
import com.pelsavia.app.models.block.BlockType
import com.pelsavia.app.models.block.CompilationBlockDom
import com.pelsavia.app.models.block.FactoidBlockDom
import com.pelsavia.app.models.block.LookBlockDom
import com.pelsavia.app.models.catalog.CatalogSegment
import com.pelsavia.app.models.catalog.CategoryDom
import com.pelsavia.app.view.base.items.VerticalSpaceItem
import com.pelsavia.app.view.catalog.items.CategoryItem
import com.pelsavia.app.view.catalog.items.CompilationGroupItem
import com.pelsavia.app.view.catalog.items.CompilationItem
import com.pelsavia.app.view.catalog.items.FactoidCatalogItem
import com.pelsavia.app.view.catalog.items.LookItem
import com.pelsavia.app.view.catalog.items.SegmentSelectItem
import com.pelsavia.app.view.catalog.items.SmallCategoryItem
import com.xwray.groupie.Group
import com.xwray.groupie.OnItemClickListener

object CatalogItemsFactory {
    fun createSegmentItem(segment: CatalogSegment, action: (segment: CatalogSegment) -> Unit): Group {
        return SegmentSelectItem(segment, action)
    }

    /**
     * In small mode, a synthetic category built from a fixed name is placed first, so even an
     * empty list yields one item. In regular mode, the output matches the input in size and order.
     */
    fun createCategoryItems(categories: List<CategoryDom>, smallItem: Boolean): List<Group> {
        val result = mutableListOf<Group>()

        if (smallItem) {
            result.add(SmallCategoryItem(CategoryDom.named("Все товары")))
        }

        categories.forEach {
            val item = if (smallItem) SmallCategoryItem(it) else CategoryItem(it)
            result.add(item)
        }

        return result
    }

    fun createCompilationItems(
        blocks: List<BlockDom>,
        onItemClickListener: OnItemClickListener
    ): List<Group> {
        val result = mutableListOf<Group>()

        // The output holds two groups per block, so three blocks give six groups, ending with a
        // spacer.
        blocks.forEach {
            result.add(createCompilationItems(it, onItemClickListener))
            result.add(VerticalSpaceItem(16))
        }

        return result
    }

    /**
     * Each block is cast to the subclass matching its type, so a block whose type disagrees with
     * its class throws ClassCastException. Any other type becomes a zero-height spacer, which
     * still gets its own 16-unit spacer after it.
     */
    private fun createCompilationItems(block: BlockDom, onItemClickListener: OnItemClickListener): Group =
        when (block.type) {
            BlockType.Compilation -> {
                val items = (block as CompilationBlockDom)
                    .content
                    .map { CompilationItem(it) }

                // Compilation groups get a null title, while look groups carry the block's own
                // title.
                CompilationGroupItem(null, items, onItemClickListener)
            }
            BlockType.Factoid -> FactoidCatalogItem(block as FactoidBlockDom)
            BlockType.Looks -> {
                with(block as LookBlockDom) {
                    CompilationGroupItem(title, looks.map { LookItem(it) }, onItemClickListener)
                }
            }
            else -> VerticalSpaceItem(0)
        }
}
