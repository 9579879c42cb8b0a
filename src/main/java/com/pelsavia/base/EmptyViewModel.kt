/*
 * A view model that adds nothing to BaseViewModel and is injectable without dependencies.
 */
package com.pelsavia.base

import javax.inject.Inject

class EmptyViewModel @Inject constructor() : BaseViewModel() {}
