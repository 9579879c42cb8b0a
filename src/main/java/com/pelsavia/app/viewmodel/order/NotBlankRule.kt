package com.pelsavia.app.viewmodel.order

/**
 * @return true если фильтр прошел, исходные данные не пустые и не пусты после удаления пустых символов с обоих сторон.
 */

object NotBlankRule: (String) -> Boolean {

    /**
     * Same rule as isNotBlank: "" and whitespace-only input are rejected.
     */
    override fun invoke(data: String): Boolean {

        return !data.isBlank()
    }
}
