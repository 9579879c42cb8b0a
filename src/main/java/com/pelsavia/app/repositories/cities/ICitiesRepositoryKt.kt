/*
 * Declares ICitiesRepositoryKt, an empty class that has no members.
 */
package com.pelsavia.app.repositories.cities

class ICitiesRepositoryKt
