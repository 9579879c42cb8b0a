package com.pelsavia.base.kbframework.debug_menu.ui

/**
 * One row of the debug menu's state list; the id tells rows apart.
 */
abstract class ViewState(open val id: String)
