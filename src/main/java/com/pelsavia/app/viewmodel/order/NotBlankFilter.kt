package com.pelsavia.app.viewmodel.order

/**
 * @return true если фильтр прошел, исходные данные не пустые и не пусты после удаления пустых символов с обоих сторон.
 */

internal object NotBlankFilter : (String) -> Boolean {

    /**
     * Empty or whitespace-only input such as "  " returns false.
     */
    override fun invoke(phoneNumber: String): Boolean {

        return phoneNumber.isNotBlank()
    }
}
