/*
 * Declares the sealed set of feature flags, each with a key, a display name, a category and a
 * typed default, plus the Value wrappers for nullable booleans, strings, longs and doubles.
 * Feature uses the defaultValue subtype to decide which getter may read a flag.
 */
package com.pelsavia.app.featureflags

/**
 * When immutableValue is non-null, Feature.available returns it without consulting preferences or
 * remote config.
 */
sealed class FeatureFlag(
    val name: String,
    val comment: String? = null,
    val key: String,
    val category: Category = Category.IN_WORK,
    val defaultValue: Value = Value.Boolean(false),
    val emptyValue: Value = Value.Boolean(null),
    val restartApp: Boolean = false,
    val isKeepInitialValue: Boolean = false,
    val immutableValue: Boolean? = null,
) {

    /**
     * This flag relies on the defaults, so it is a Boolean flag with a false default in the
     * IN_WORK category.
     */
    object LoyaltyCard : FeatureFlag(
        name = "Автовыпуск карты лояльности",
        key = "android_loyalty_card",
        restartApp = true,
    )

    enum class Category(val categoryName: String) {
        IN_WORK("В работе"),
        TEST("Для теста"),
        ARCHIVE("Архив")
    }

    sealed class Value(val value: Any?) {
        data class Boolean(val boolean: kotlin.Boolean?) : Value(boolean) {
            override fun toString(): kotlin.String {
                return boolean.toString()
            }
        }

        /**
         * Unlike the other wrappers, which print a null as "null", this one renders a null as an
         * empty string.
         */
        data class String(val string: kotlin.String?) : Value(string) {
            override fun toString(): kotlin.String {
                return string ?: ""
            }
        }

        data class Long(val long: kotlin.Long?) : Value(long) {
            override fun toString(): kotlin.String {
                return long.toString()
            }
        }

        data class Double(val double: kotlin.Double?) : Value(double) {
            override fun toString(): kotlin.String {
                return double.toString()
            }
        }
    }

    companion object {
        /**
         * The getter builds a new list on each access, and LoyaltyCard is its only entry.
         */
        val featureFlags: List<FeatureFlag>
            get() = listOf(LoyaltyCard)
    }
}
