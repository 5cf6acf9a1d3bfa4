/*
 * Sealed contract for a serializers module, which installs its registrations into a collector and
 * answers contextual and polymorphic serializer lookups.
 */
package serialization.module

import kotlin.reflect.KClass
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy

internal sealed class SerializersModuleBase {

    abstract fun installModule(collector: SerializersModuleCollector)

    /**
     * The empty default suits non-generic classes, and the result is nullable.
     */
    abstract fun getSerializer(kClass: KClass<*>, typeArgumentsSerializers: List<KSerializer<*>> = emptyList()): KSerializer<*>?
    abstract fun isEmpty(): Boolean
    /**
     * `serializedClassName` may be null.
     */
    abstract fun findPolymorphicDecoder(baseClass: KClass<*>, serializedClassName: String?): DeserializationStrategy<*>?
    abstract fun findPolymorphicEncoder(baseClass: KClass<*>, value: Any): SerializationStrategy<*>?

}
