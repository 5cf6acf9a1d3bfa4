/*
 * Receives registrations for contextual, default and polymorphic serializers; implementers must
 * supply every abstract method.
 */
package serialization.module

import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer

interface SerializersModuleCollector {

    fun registerContextual(kClass: KClass<*>, provider: (List<KSerializer<*>>) -> KSerializer<*>)

    fun registerDefaultProvider(kClass: KClass<*>, provider: (List<KSerializer<*>>) -> KSerializer<*>)

    /**
     * Links a concrete subclass and its serializer to the base class it is registered under.
     */
    fun registerPolymorphic(baseClass: KClass<*>, actualClass: KClass<*>, actualSerializer: KSerializer<*>)

    // Registers the fixed serializer as a provider that ignores the type argument serializers
    fun registerSerializer(
        kClass: KClass<*>,
        serializer: KSerializer<*>,

    ) {
        registerContextual(kClass) { serializer }
    }

    /**
     * Unlike `registerSerializer`, it has no default body, so every implementer must define it.
     */
    fun registerProvider(
        kClass: KClass<*>,
        provider: (List<KSerializer<*>>) -> KSerializer<*>,

    )
}
