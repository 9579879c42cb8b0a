/*
 * Base class shared by the block responses, holding a private type string.
 */
package com.pelsavia.app.remote.models.responses.block

open class Block {
    private var type: String? = null
}
