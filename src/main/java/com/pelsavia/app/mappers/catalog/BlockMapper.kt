/*
 * Turns a polymorphic remote block into the matching domain block by dispatching on its runtime
 * subtype. Images go through ImageMapper and look products through ProductLightMapper. Compilation
 * blocks become lists of content entries, factoid blocks a title and icon, and look blocks a named
 * list of looks. Any other subtype becomes an OtherBlock carrying no data, so such blocks still
 * produce a value.
 */
package com.pelsavia.app.mappers.catalog

import com.pelsavia.app.mappers.Mapper
import com.pelsavia.app.mappers.products.ProductLightMapper
import com.pelsavia.app.models.block.BlockDom
import com.pelsavia.app.models.block.CompilationBlockDom
import com.pelsavia.app.models.block.FactoidBlockDom
import com.pelsavia.app.models.block.LookBlockDom
import com.pelsavia.app.models.block.OtherBlock
import com.pelsavia.app.models.block.content.CompilationBlockContentDom
import com.pelsavia.app.models.products.ProductLookDom
import com.pelsavia.app.remote.models.responses.block.Block
import com.pelsavia.app.remote.models.responses.block.CompilationBlockItemResponse
import com.pelsavia.app.remote.models.responses.block.FactoidBlockItemResponse
import com.pelsavia.app.remote.models.responses.block.LookBlockItemResponse
import com.pelsavia.app.remote.models.responses.block.content.CompilationContentResponse
import com.pelsavia.app.remote.models.responses.products.ProductLookItemResponse
import javax.inject.Inject

class BlockMapper @Inject constructor(
    private val imageMapper: ImageMapper,
    private val productLightMapper: ProductLightMapper
) : Mapper<Block, BlockDom> {

    /**
     * The else branch catches every Block subtype not listed above, including any added later, and
     * maps it to an empty OtherBlock.
     */
    override fun map(src: Block): BlockDom =
        when(src){
            is CompilationBlockItemResponse -> mapCompilationBlock(src)
            is FactoidBlockItemResponse -> mapFactoidBlock(src)
            is LookBlockItemResponse -> mapLookBlock(src)
            else -> OtherBlock()
        }

    /**
     * A null content list yields a compilation with no entries rather than a null list.
     */
    private fun mapCompilationBlock(src: CompilationBlockItemResponse): BlockDom =
        CompilationBlockDom(
            src.content.orEmpty().map { mapCompilationBlockContent(it) }
        )

    /**
     * A missing id falls back to 0, while name and deeplink are passed through as they are.
     */
    private fun mapCompilationBlockContent(src: CompilationContentResponse): CompilationBlockContentDom =
        CompilationBlockContentDom(
            id = src.id ?: 0,
            name = src.name,
            deeplink = src.deeplink,
            image = imageMapper.map(src.thumbnail)
        )

    /**
     * Content is read without a null check, so the response type must declare it non-null for this
     * to compile.
     */
    private fun mapFactoidBlock(src: FactoidBlockItemResponse): BlockDom =
        FactoidBlockDom(
            title = src.content.title,
            image = imageMapper.map(src.content.icon)
        )

    /**
     * Both content and its looks are read directly, so the response type must declare them
     * non-null; each look is converted by mapLookItem.
     */
    private fun mapLookBlock(src: LookBlockItemResponse): BlockDom =
        LookBlockDom(
            title = src.content.name,
            looks = src.content.looks.map { mapLookItem(it) }
        )

    /**
     * A missing id becomes 0 and null image or product lists become empty lists, so a look with
     * only a title yields ProductLookDom(0, title, [], []).
     */
    private fun mapLookItem(src: ProductLookItemResponse): ProductLookDom {
         return ProductLookDom(
            id = src.id ?: 0,
            title = src.title,
            images = src.images.orEmpty().map { imageMapper.map(it) },
            products = src.products.orEmpty().map { productLightMapper.map(it) }
        )
    }

}
