/*
 * Bundles three unrelated calls into one Function1 chosen by kind. Kind 0 reads the payload list
 * at the argument's index and returns null, kind 1 returns the module's primitive array type for
 * the payload, and any other kind builds an empty package fragment.
 */
package app.campaign.ui

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.NotFoundClasses
import kotlin.reflect.jvm.internal.impl.descriptors.impl.EmptyPackageFragmentDescriptor
import kotlin.reflect.jvm.internal.impl.name.FqName

class DispatchingFunction1(private val payload: Any?, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            // A value such as 2.7 truncates to index 2, and a non-Number argument throws.
            val index = (p1 as Number).toInt()
            (payload as List<*>).get(index)
            null
        }
        1 -> (p1 as ModuleDescriptor).builtIns.getPrimitiveArrayKotlinType(payload as PrimitiveType)
        else -> EmptyPackageFragmentDescriptor((payload as NotFoundClasses).module, p1 as FqName)
    }
}
