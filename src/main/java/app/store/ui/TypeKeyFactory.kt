package app.store.ui

import kotlin.jvm.functions.Function2
import app.store.mapper.StoreGroup

class TypeKeyFactory(
    val withIndex: Boolean,
) : Function2<Int, StoreGroup, String> {

    /**
     * index is ignored, so two groups with the same name share a key such as "type_Food_true".
     */
    override fun invoke(index: Int, type: StoreGroup): String {
        return "type_" + type.name + "_" + withIndex
    }
}
