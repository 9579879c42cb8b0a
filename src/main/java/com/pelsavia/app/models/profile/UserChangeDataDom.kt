/*
 * Holds optional profile edits, each null when unset.
 */
package com.pelsavia.app.models.profile

data class UserChangeDataDom(
    var name: String? = null,
    var surname: String? = null,
    var patronymic: String? = null,
    var birthdate: String? = null,
    var gender: String? = null,
    var email: String? = null,
    var phone: String? = null,
) {
    /**
     * True when the name parts and gender are all null or empty; birthdate, email and phone are
     * ignored.
     */
    fun isUserUpdateRequestEmpty() =
        name.isNullOrEmpty() &&
                surname.isNullOrEmpty() &&
                patronymic.isNullOrEmpty() &&
                gender.isNullOrEmpty()
}
