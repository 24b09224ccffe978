/*
 * Supplies substitutions for Kotlin reflection types: a type constructor found in the given list
 * becomes a star projection of its type-parameter declaration, and any other returns null, meaning
 * it is left as is. Lookup uses list contains, so it is linear in list size.
 */
package com.zendetor.core

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeConstructorSubstitution
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.TypeUtils

class TypeParameterSubstitution(
    val typeParameters: ArrayList<TypeConstructor>
) : TypeConstructorSubstitution() {
    override fun get(key: TypeConstructor): TypeProjection? {
        // 只替换列表中的类型参数
        if (typeParameters.contains(key)) {
            // key 的声明，必然是 TypeParameterDescriptor 类型的
            val declaration = key.declarationDescriptor as TypeParameterDescriptor
            // 制作替换
            return TypeUtils.makeStarProjection(declaration)
        }
        // 不需要替换
        return null
    }
}
