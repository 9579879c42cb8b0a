/*
 * Enumerates catalog segments, with None standing for no segment.
 */
package com.pelsavia.app.models.catalog

enum class CatalogSegment { None, men, women, Boys, Girls }
