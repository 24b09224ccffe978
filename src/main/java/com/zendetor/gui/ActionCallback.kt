package com.zendetor.gui

/** The action a confirmation runs once the user agreed. */
interface ActionCallback {
    fun onAction()
}
