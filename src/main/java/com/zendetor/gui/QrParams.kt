package com.zendetor.gui

/** Colours of a rendered QR code: modules in [darkColor], the rest in [lightColor] (ARGB ints). */
class QrParams(@JvmField val darkColor: Int, @JvmField val lightColor: Int)
