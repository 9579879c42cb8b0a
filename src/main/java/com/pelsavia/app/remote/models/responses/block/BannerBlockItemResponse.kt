/*
 * Banner block response that adds no fields beyond those inherited from Block.
 */
package com.pelsavia.app.remote.models.responses.block

class BannerBlockItemResponse : Block()
