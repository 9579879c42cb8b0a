package com.pelsavia.app.viewmodel.order

/**
 * @return true если фильтр прошел, исходные данные не пустые и не пусты после удаления пустых символов с обоих сторон.
 */

object NotBlankCheck: (String) -> Boolean {

    /**
     * Returns false for an empty string or one of only whitespace.
     */
    override fun invoke(field: String): Boolean {

        return field.isNotBlank()
    }
}
