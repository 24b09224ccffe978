package com.zendetor.core

/**
 * Only keys in typeParameters are replaced, and each lookup is a linear contains() scan.
 */
class TypeParameterSubstitution(
    val typeParameters: ArrayList<TypeKey>
) : KeyedTypeSubstitution() {
    override fun getSubstitution(key: TypeKey): TypeReplacement? {
        // 只替换列表中的类型参数
        if (typeParameters.contains(key)) {
            // key 的声明，必然是 TypeParameterDescriptor 类型的
            val declaration = key.declarationDescriptor as TypeParameterDescriptor
            // 制作替换
            return TypeSubstitutionFactory.makeSubstitution(declaration)
        }
        // 不需要替换
        return null
    }
}
