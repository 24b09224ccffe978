package com.zendetor.core

/** Events of a verification-code input: all cells filled ([onInputFinish]) and a valid code typed ([onCorrect]). */
interface TextChangeListener {
    fun onCorrect(inputNum: String)

    fun onInputFinish(inputNum: String)
}
