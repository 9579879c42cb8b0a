/*
 * Block response carrying a single non-null factoid content object.
 */
package com.pelsavia.app.remote.models.responses.block

import com.pelsavia.app.remote.models.responses.block.content.FactoidContent

class FactoidBlockItemResponse(val content: FactoidContent) : Block()
