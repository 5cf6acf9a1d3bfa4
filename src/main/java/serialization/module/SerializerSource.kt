/*
 * Produces a `KSerializer` on request, either by returning one fixed serializer regardless of type
 * arguments or by calling a provider with the type-argument serializers.
 */
package serialization.module

import kotlinx.serialization.KSerializer

internal sealed class SerializerSource {
    abstract fun createSerializer(typeArgumentsSerializers: List<KSerializer<*>>): KSerializer<*>

    class FixedSerializerSource(val serializer: KSerializer<*>) : SerializerSource() {
        override fun createSerializer(typeArgumentsSerializers: List<KSerializer<*>>): KSerializer<*> = serializer

        // Two fixed sources are equal when they wrap equal serializers; `ProviderSerializerSource`
        // keeps identity equality because lambdas cannot be compared.
        override fun equals(other: Any?): Boolean {
            return other is FixedSerializerSource && other.serializer == serializer
        }

        override fun hashCode(): Int {
            return serializer.hashCode()
        }
    }

    class ProviderSerializerSource(
        val provider: (List<KSerializer<*>>) -> KSerializer<*>
    ) : SerializerSource() {
        override fun createSerializer(typeArgumentsSerializers: List<KSerializer<*>>): KSerializer<*> = provider(typeArgumentsSerializers)
    }
}
