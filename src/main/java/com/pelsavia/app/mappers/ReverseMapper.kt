/*
 * Extends Mapper with the opposite conversion, from Target back to Source.
 */
package com.pelsavia.app.mappers

interface ReverseMapper<Source, Target> : Mapper<Source, Target> {
    fun reverseMap(target: Target): Source
}
