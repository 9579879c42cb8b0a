package com.pelsavia.app.utils.snaphelper

import androidx.recyclerview.widget.LinearSnapHelper

/**
 * Lets a horizontal list settle on an item instead of stopping mid-way (missing from the sources,
 * written from CompilationGroupItem, its caller).
 */
class ItemSnapHelper : LinearSnapHelper()
