/*
 * Holds a user's bonus point count, with colour, background colour and image as strings.
 */
package com.pelsavia.app.models.profile

data class UserBonusesModel (val bonusPoints: Int,val color: String,val bgColor: String,val image: String)
