// Stand-in part for the Firebase Realtime Database client (not served): converts app objects to
// the stored tree form (maps, strings, longs, doubles, booleans) and back, the way the client maps
// Java beans: a getter getX()/isX() is stored under "x", and read back through setX() or field x;
// enums are stored by name, lists as maps keyed "0", "1", ...; nulls and empty nodes are not kept.
package com.google.firebase.database

import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.TreeMap

internal object ValueMapper {

    fun toTree(value: Any?): Any? = when (value) {
        null -> null
        is String, is Boolean -> value
        is Int, is Long, is Short, is Byte -> (value as Number).toLong()
        is Float, is Double -> (value as Number).toDouble()
        is Char -> value.toString()
        is Enum<*> -> value.name
        is Map<*, *> -> nonEmpty(TreeMap<String, Any>().also { m ->
            value.forEach { (k, v) -> toTree(v)?.let { m[k.toString()] = it } }
        })
        is Collection<*> -> listToTree(value.toList())
        is Array<*> -> listToTree(value.toList())
        else -> nonEmpty(TreeMap<String, Any>().also { m ->
            for (method in value.javaClass.methods) {
                // Only getter methods are read here. Public fields, and annotations such as
                // @Exclude or @PropertyName, are ignored, while the Firebase client also stores
                // public fields and honours those annotations.
                val name = beanProperty(method) ?: continue
                toTree(method.invoke(value))?.let { m[name] = it }
            }
        })
    }

    private fun listToTree(list: List<*>): Any? = nonEmpty(TreeMap<String, Any>().also { m ->
        list.forEachIndexed { i, v -> toTree(v)?.let { m[i.toString()] = it } }
    })

    private fun nonEmpty(map: TreeMap<String, Any>): Any? = if (map.isEmpty()) null else map

    private fun beanProperty(method: java.lang.reflect.Method): String? {
        if (Modifier.isStatic(method.modifiers) || method.parameterCount != 0) return null
        if (method.declaringClass == Any::class.java) return null
        val n = method.name
        val rest = when {
            n.startsWith("get") && n.length > 3 -> n.substring(3)
            n.startsWith("is") && n.length > 2 &&
                (method.returnType == Boolean::class.javaPrimitiveType || method.returnType == java.lang.Boolean::class.java) -> n.substring(2)
            else -> return null
        }
        return rest.replaceFirstChar { it.lowercaseChar() }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> fromTree(value: Any?, type: Type): T? {
        if (value == null) return null
        val raw: Class<*> = when (type) {
            is Class<*> -> type
            is ParameterizedType -> type.rawType as Class<*>
            else -> Any::class.java
        }
        try {
            return when {
                // Here a stored number or boolean read as String becomes its text, so 5L gives
                // "5". The Firebase client throws a DatabaseException for any non-string value
                // read as String.
                raw == String::class.java -> (value as? String ?: if (value is Map<*, *>) fail(value, raw) else value.toString())
                raw == java.lang.Boolean::class.java || raw == Boolean::class.javaPrimitiveType -> value as Boolean
                // Longs and doubles are cut to Int here with no range check, so 3000000000 comes
                // back as -1294967296. The Firebase client throws a DatabaseException for a value
                // outside the 32-bit range.
                raw == java.lang.Integer::class.java || raw == Int::class.javaPrimitiveType -> (value as Number).toInt()
                raw == java.lang.Long::class.java || raw == Long::class.javaPrimitiveType -> (value as Number).toLong()
                raw == java.lang.Double::class.java || raw == Double::class.javaPrimitiveType -> (value as Number).toDouble()
                raw == java.lang.Float::class.java || raw == Float::class.javaPrimitiveType -> (value as Number).toFloat()
                raw == java.lang.Short::class.java || raw == Short::class.javaPrimitiveType -> (value as Number).toShort()
                raw.isEnum -> raw.enumConstants.first { (it as Enum<*>).name == value } 
                raw == Any::class.java -> plain(value)
                Map::class.java.isAssignableFrom(raw) -> LinkedHashMap<String, Any?>().also { m ->
                    val vt = (type as? ParameterizedType)?.actualTypeArguments?.get(1) ?: Any::class.java
                    (value as Map<String, Any>).forEach { (k, v) -> m[k] = fromTree<Any>(v, vt) }
                }
                Collection::class.java.isAssignableFrom(raw) -> {
                    val et = (type as? ParameterizedType)?.actualTypeArguments?.get(0) ?: Any::class.java
                    val list = if (raw.isInterface || Modifier.isAbstract(raw.modifiers)) ArrayList<Any?>()
                    else raw.getDeclaredConstructor().newInstance() as MutableCollection<Any?>
                    (value as Map<String, Any>).entries.sortedBy { it.key.toIntOrNull() ?: Int.MAX_VALUE }
                        .forEach { list.add(fromTree<Any>(it.value, et)) }
                    list
                }
                else -> toBean(value as? Map<String, Any> ?: fail(value, raw), raw)
            } as T
        } catch (e: DatabaseException) {
            throw e
        } catch (e: Exception) {
            throw DatabaseException("Failed to convert value of type ${value.javaClass.name} to ${raw.name}", e)
        }
    }

    private fun fail(value: Any, raw: Class<*>): Nothing =
        throw DatabaseException("Failed to convert value of type ${value.javaClass.name} to ${raw.name}")

    private fun toBean(map: Map<String, Any>, raw: Class<*>): Any {
        val ctor = try {
            raw.getDeclaredConstructor()
        } catch (e: NoSuchMethodException) {
            throw DatabaseException("Class ${raw.name} does not define a no-argument constructor.")
        }
        ctor.isAccessible = true
        val bean = ctor.newInstance()
        for ((key, v) in map) {
            val setterName = "set" + key.replaceFirstChar { it.uppercaseChar() }
            val setter = raw.methods.firstOrNull { it.name == setterName && it.parameterCount == 1 }
            if (setter != null) {
                setter.invoke(bean, fromTree<Any>(v, setter.genericParameterTypes[0]))
                continue
            }
            var c: Class<*>? = raw
            while (c != null && c != Any::class.java) {
                val field = c.declaredFields.firstOrNull { it.name == key && !Modifier.isStatic(it.modifiers) }
                if (field != null) {
                    field.isAccessible = true
                    field.set(bean, fromTree<Any>(v, field.genericType))
                    break
                }
                c = c.superclass
            }
        }
        return bean
    }

    /** The tree as plain maps (what getValue() without a class returns). */
    fun plain(value: Any?): Any? = when (value) {
        is Map<*, *> -> HashMap<String, Any?>().also { m -> value.forEach { (k, v) -> m[k as String] = plain(v) } }
        else -> value
    }
}
