/*
 * Contract for a one-way conversion from Source to Target.
 */
package com.pelsavia.app.mappers

interface Mapper<Source, Target> {
    fun map(src: Source): Target
}
