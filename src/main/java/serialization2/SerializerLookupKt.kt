/*
 * Resolves a serializer for a KType. It checks per-class caches first, then builds one from
 * builtin, contextual or polymorphic serializers, recursing into type arguments, and wraps the
 * result with nullable for nullable types. isNullable does not set the result's nullability; it
 * only picks how unresolvable type arguments are treated.
 */
package serialization2

import kotlin.reflect.KType
import kotlinx.serialization.KSerializer
import serialization.internal.isInterface
import serialization.internal.kclass
import serialization.modules.SerializersModule
import serialization3.nullable

@Suppress("UNCHECKED_CAST")
public fun serializerForTypeOrNull(
    module: SerializersModule,
    type: KType,
    isNullable: Boolean
): KSerializer<Any?>? {
    val kClass = type.kclass()
    val isMarkedNullable: Boolean = type.isMarkedNullable
    // A star projection has a null type, so a type such as List<*> is rejected here.
    val typeArguments: List<KType> = type.arguments.map { typeProjection ->
        typeProjection.type ?: throw IllegalArgumentException("Star projections in type arguments are not allowed, but had ${typeProjection.type}")
    }

    // Non-generic types are looked up in per-class caches, and generic ones in caches keyed on the
    // class plus its argument types.
    val cachedSerializer: KSerializer<Any?>? = if (typeArguments.isEmpty()) {
        // a contextual serializer registered for an interface may change, so the cache is skipped for it
        if (!kClass.isInterface() || module.getContextual(kClass, emptyList()) == null) {
            if (isMarkedNullable) SERIALIZERS_CACHE_NULLABLE.get(kClass) as KSerializer<Any?>?
            else SERIALIZERS_CACHE.get(kClass) as KSerializer<Any?>?
        } else null
    } else if (!module.c()) {
        (if (!isMarkedNullable) PARAMETRIZED_SERIALIZERS_CACHE.get(kClass, typeArguments)
        else PARAMETRIZED_SERIALIZERS_CACHE_NULLABLE.get(kClass, typeArguments)).getOrNull() as KSerializer<Any?>?
    } else null

    cachedSerializer?.let { return it }

    val rootSerializer: KSerializer<out Any?>? = if (typeArguments.isEmpty())
        // Precedence is compiled or builtin serializer, then a contextual registration, then a
        // polymorphic serializer for interfaces; a plain class with none of these yields null.
        kClass.builtinSerializerOrNull() ?: module.getContextual(kClass, emptyList()) ?: if (kClass.isInterface()) PolymorphicSerializer(kClass) else null
    else {
        val argSerializers: ArrayList<KSerializer<Any?>> =
            module.typeArgumentSerializers(typeArguments, isNullable) ?: return null
        kClass.createSerializer(argSerializers) { typeArguments[0].classifier }
            ?: module.getContextual(kClass, argSerializers)
            ?: if (kClass.isInterface()) PolymorphicSerializer(kClass) else null
    }
    // For String? the cached or built String serializer is wrapped with nullable, so null values
    // can be encoded.
    return if (rootSerializer == null) null else if (isMarkedNullable) (rootSerializer as KSerializer<Any>).nullable else rootSerializer as KSerializer<Any?>
}
