/*
 * Carries a user profile with city, saved addresses and bonus card, and implements Parcelable by
 * hand. writeToParcel writes the fields in a fixed order, and CREATOR.createFromParcel reads them
 * back in that same order. Any field that is added, removed or reordered must change in both
 * places together. Addresses and the bonus card write and read themselves through their own
 * writeToParcel and CREATOR. forCreatingCard builds an instance from the given personal fields,
 * with an empty id, uuid and address list and an all-empty bonus card.
 */
package com.pelsavia.app.models.profile

import android.os.Parcel
import android.os.Parcelable
import com.pelsavia.app.models.bonus_card.BonusCardDom
import com.pelsavia.app.models.cities.CityDom

data class UserDom(
    val id: String,
    var name: String,
    var surname: String,
    var patronymic: String,
    var birthdate: String,
    var gender: String,
    var email: String,
    val phone: String,
    var city: CityDom? = null,
    val savedAddresses: List<AddressDom>,
    val bonusCard: BonusCardDom,
    val isEmailActive: Boolean? = null,
    val uuid: String
): Parcelable {

    /**
     * True only when all three name parts are blank; email, gender and the other fields are not
     * checked.
     */
    fun isNameBlank() = name.isBlank() && surname.isBlank() && patronymic.isBlank()

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(surname)
        parcel.writeString(patronymic)
        parcel.writeString(birthdate)
        parcel.writeString(gender)
        parcel.writeString(email)
        parcel.writeString(phone)
        parcel.writeParcelable(city, flags)
        // The count goes first so the reader knows how many addresses to parse. Each address is
        // then written inline with no class header, so the reader must call AddressDom.CREATOR
        // directly.
        parcel.writeInt(savedAddresses.size)
        savedAddresses.forEach {
            it.writeToParcel(parcel, flags)
        }
        bonusCard.writeToParcel(parcel, flags)
        // The nullable Boolean is written as a presence int, then a value int if present: null
        // gives 0, true gives 1,1 and false gives 1,0.
        if (isEmailActive == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isEmailActive) 1 else 0)
        }
        parcel.writeString(uuid)
    }

    companion object {

        fun forCreatingCard(
            name: String,
            surname: String,
            email: String,
            phone: String,
            patronymic: String,
            birthdate: String,
            gender: String
        ) = UserDom(
            id = "",
            name = name,
            surname = surname,
            patronymic = patronymic,
            birthdate = birthdate,
            gender = gender,
            email = email,
            phone = phone,
            savedAddresses = listOf(),
            bonusCard = BonusCardDom(
                "", "", "", "", false, "", "", "", "", "", "", "", "", "", ""
            ),
            isEmailActive = null,
            uuid = ""
        )

        @JvmField
        val CREATOR = object : Parcelable.Creator<UserDom> {

            // Each readString!! relies on the writer having put a non-null string there, which the
            // non-nullable fields ensure.
            override fun createFromParcel(parcel: Parcel) = UserDom(
                id = parcel.readString()!!,
                name = parcel.readString()!!,
                surname = parcel.readString()!!,
                patronymic = parcel.readString()!!,
                birthdate = parcel.readString()!!,
                gender = parcel.readString()!!,
                email = parcel.readString()!!,
                phone = parcel.readString()!!,
                city = parcel.readParcelable(UserDom::class.java.classLoader),
                savedAddresses = parcel.readInt().let {
                    val list = mutableListOf<AddressDom>()
                    for (i in 0 until it) {
                        list.add(AddressDom.CREATOR.createFromParcel(parcel))
                    }
                    list
                },
                bonusCard = BonusCardDom.CREATOR.createFromParcel(parcel),
                // A zero marker means null; otherwise the value follows as a second int
                isEmailActive = parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                uuid = parcel.readString()!!,
            )

            override fun newArray(size: Int) = arrayOfNulls<UserDom?>(size)
        }
    }
}
