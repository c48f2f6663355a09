/*
 * Builds serializers for generic types from their argument serializers and provides the entry
 * points that resolve those arguments recursively through serializerForTypeOrNull.
 * createSerializer maps standard collection, map and tuple classes to fixed serializers and takes
 * the element class for arrays. Any other class has its own serializer constructed from the
 * argument serializers.
 */
package serialization2

import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlinx.serialization.KSerializer
import serialization.internal.ArrayListSerializer
import serialization.internal.BUILTIN_SERIALIZERS
import serialization.internal.HashMapSerializer
import serialization.internal.HashSetSerializer
import serialization.internal.LinkedHashMapSerializer
import serialization.internal.LinkedHashSetSerializer
import serialization.internal.MapEntrySerializer
import serialization.internal.PairSerializer
import serialization.internal.ReferenceArraySerializer
import serialization.internal.TripleSerializer
import serialization.internal.compiledSerializerImpl
import serialization.internal.constructSerializerForGivenTypeArgs
import serialization.internal.kclass
import serialization.internal.serializerNotRegistered
import serialization.modules.SerializersModule

@Suppress("UNCHECKED_CAST")
internal fun KClass<Any>.createSerializer(
    serializers: ArrayList<KSerializer<Any?>>,
    elementClassifierIfArray: () -> KClassifier?
): KSerializer<out Any?>? {
    val userProvidedSerializer: KSerializer<out Any?>? = when (this) {
        // Argument serializers are read by position: one for collections, two for maps, entries
        // and pairs, and three for Triple. For example, Map<String, Int> gives
        // LinkedHashMapSerializer(string, int).
        Collection::class, List::class, MutableList::class,
        ArrayList::class -> ArrayListSerializer(serializers[0])
        HashSet::class -> HashSetSerializer(serializers[0])
        Set::class, MutableSet::class,
        LinkedHashSet::class -> LinkedHashSetSerializer(serializers[0])
        HashMap::class -> HashMapSerializer(serializers[0], serializers[1])
        Map::class, MutableMap::class,
        LinkedHashMap::class -> LinkedHashMapSerializer(serializers[0], serializers[1])
        Map.Entry::class -> MapEntrySerializer(serializers[0], serializers[1])
        Pair::class -> PairSerializer(serializers[0], serializers[1])
        Triple::class -> TripleSerializer(serializers[0], serializers[1], serializers[2])
        else -> {
            // For Array<String> the classifier lambda yields String::class, which is passed in as
            // the element class.
            if (java.isArray)
                ReferenceArraySerializer(elementClassifierIfArray() as KClass<Any>, serializers[0])
            else
                null
        }
    }
    // Classes matched by no case above fall back to their own serializer, built from the argument
    // serializers.
    return userProvidedSerializer
        ?: constructSerializerForGivenTypeArgs(*serializers.toTypedArray())
}

public fun SerializersModule.serializerForType(type: KType): KSerializer<Any?>? =
    serializerForTypeOrNull(this, type, false)

@Suppress("UNCHECKED_CAST")
public fun <T : Any> KClass<T>.builtinSerializerOrNull(): KSerializer<T>? {
    // A compiled serializer on the class takes precedence over the builtin table.
    return compiledSerializerImpl() ?: (BUILTIN_SERIALIZERS[this] as KSerializer<T>?)
}

internal fun SerializersModule.typeArgumentSerializers(
    typeArguments: List<KType>,
    isNullable: Boolean
): ArrayList<KSerializer<Any?>>? = if (isNullable) typeArguments.mapTo(ArrayList(typeArguments.size)) {
    serializerForTypeOrNull(this, it, true) ?: it.kclass().serializerNotRegistered()
} else typeArguments.mapTo(ArrayList(typeArguments.size)) {
    // mapTo is inline, so this return exits typeArgumentSerializers itself, and one unresolved
    // argument makes the whole list null.
    serializerForType(it) ?: return null
}
