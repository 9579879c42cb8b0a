/*
 * Declares an empty class with no constructor parameters, members or behavior.
 */
package com.pelsavia.app.view.filters_sort.viewholder

class BrandsViewHolder
