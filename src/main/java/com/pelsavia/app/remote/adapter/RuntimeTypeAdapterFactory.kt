/*
 * Registers each subtype of one base class against a string label. When Gson asks for an adapter
 * of exactly that base class, the returned adapter reads a JSON object's label to pick the
 * subtype's adapter, and writes each value through the adapter of its own class. All
 * registerSubtype calls must come before Gson first asks for the base adapter, because create
 * copies the registrations into the adapter it builds and Gson keeps that adapter.
 */
package com.pelsavia.app.remote.adapter

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

/**
 * Gson polymorphism for one base class, chosen by a label held in [typeFieldName]. A label that
 * is missing or not registered reads as the base class itself, so callers can map it to their
 * "unknown" case. With [maintainType] false the label is written into each serialised subtype;
 * with it true the JSON is written as the subtype's own fields give it.
 */
class RuntimeTypeAdapterFactory<T : Any> private constructor(
    private val baseType: Class<T>,
    private val typeFieldName: String,
    private val maintainType: Boolean,
) : TypeAdapterFactory {
    /**
     * The two maps mirror each other, so each label names one class and each class has one label.
     */
    private val labelToSubtype = LinkedHashMap<String, Class<out T>>()
    private val subtypeToLabel = LinkedHashMap<Class<*>, String>()

    fun registerSubtype(type: Class<out T>, label: String): RuntimeTypeAdapterFactory<T> {
        // A repeated class or label fails with IllegalArgumentException, and neither map is
        // changed.
        require(type !in subtypeToLabel && label !in labelToSubtype) { "types and labels must be unique" }
        labelToSubtype[label] = type
        subtypeToLabel[type] = label
        // Returns itself so that registrations can be chained.
        return this
    }

    override fun <R : Any?> create(gson: Gson, type: TypeToken<R>): TypeAdapter<R>? {
        // Only the exact base class is handled here. Returning null makes Gson try its other
        // factories, so a subtype requested directly gets its plain adapter.
        if (type.rawType != baseType) return null
        val jsonAdapter = gson.getAdapter(JsonElement::class.java)
        // getDelegateAdapter skips this factory, so these adapters are the ones Gson would use
        // without it, and they cannot call back into this factory.
        val baseDelegate = gson.getDelegateAdapter(this, TypeToken.get(baseType))
        val delegates = labelToSubtype.mapValues { gson.getDelegateAdapter(this, TypeToken.get(it.value)) }

        // nullSafe, applied below, handles JSON null and null values itself, so they never reach
        // read or write.
        return object : TypeAdapter<Any>() {
            override fun read(reader: JsonReader): Any? {
                val element = jsonAdapter.read(reader)
                // A non-object, a missing label or a non-primitive label gives null, and a null or
                // unregistered label has no delegate. For example, {"type":"range"} with "range"
                // registered reads as that subtype, while {"type":"x"} reads as the base class.
                val label = (element as? JsonObject)?.get(typeFieldName)
                    ?.takeIf { it.isJsonPrimitive }?.asString
                return (delegates[label] ?: baseDelegate).fromJsonTree(element)
            }

            @Suppress("UNCHECKED_CAST")
            override fun write(out: JsonWriter, value: Any) {
                // The lookup is by exact runtime class, so a subclass of a registered subtype has
                // no label.
                val label = subtypeToLabel[value.javaClass]
                // A class with no label is written by the delegate for its own runtime class.
                val delegate = (delegates[label] ?: gson.getDelegateAdapter(
                    this@RuntimeTypeAdapterFactory, TypeToken.get(value.javaClass)
                )) as TypeAdapter<Any>
                val tree = delegate.toJsonTree(value)
                if (maintainType || label == null) {
                    jsonAdapter.write(out, tree)
                    return
                }
                // Only a JSON object can carry the label, so an array or primitive tree throws
                // here.
                if (!tree.isJsonObject) throw JsonParseException("cannot label ${value.javaClass.name}: not an object")
                // The label is put first, and any typeFieldName already in the tree is dropped, so
                // the label appears exactly once.
                val labelled = JsonObject().apply { addProperty(typeFieldName, label) }
                tree.asJsonObject.entrySet().filter { it.key != typeFieldName }.forEach { labelled.add(it.key, it.value) }
                jsonAdapter.write(out, labelled)
            }
        }.nullSafe() as TypeAdapter<R>
    }

    companion object {
        fun <T : Any> of(baseType: Class<T>, typeFieldName: String, maintainType: Boolean) =
            RuntimeTypeAdapterFactory(baseType, typeFieldName, maintainType)

        /**
         * Shorthand that reads the label from "type" and writes the label into the output.
         */
        fun <T : Any> of(baseType: Class<T>, typeFieldName: String = "type") =
            RuntimeTypeAdapterFactory(baseType, typeFieldName, false)
    }
}
