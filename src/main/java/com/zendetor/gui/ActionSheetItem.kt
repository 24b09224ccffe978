package com.zendetor.gui

/** A listener of a confirmation sheet. */
interface ActionSheetItem
