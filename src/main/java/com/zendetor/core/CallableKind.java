package com.zendetor.core;

/**
 * Kinds of callable member. Getter and setter are separate entries, distinct from the property
 * itself.
 */
public enum CallableKind {
    FUNCTION,   // 函数
    PROPERTY,   // 属性
    PROPERTY_GETTER,    // 属性 getter 函数
    PROPERTY_SETTER    // 属性 setter 函数
}
