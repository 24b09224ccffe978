package com.zendetor.core

/** String joins used by Java callers. */
object StringConcat {
    /** [builder] + [text] + [end], e.g. (" ", "SOL", ')') gives " SOL)". */
    @JvmStatic
    fun concatWithChar(builder: StringBuilder, text: String, end: Char): String =
        builder.append(text).append(end).toString()

    @JvmStatic
    fun combine(first: String, second: String): String = first + second
}
