// Stand-in for Filament's utils.AutomationEngine (not served): the viewer options and the
// viewer content (view, lights, scene, renderer) the NFT screens hand to it.
package com.google.android.filament.utils

import com.google.android.filament.IndirectLight
import com.google.android.filament.LightManager
import com.google.android.filament.Renderer
import com.google.android.filament.Scene
import com.google.android.filament.View

class AutomationEngine {
    val viewerOptions: ViewerOptions = ViewerOptions()

    class ViewerOptions {
        /** Fit loaded models into a unit cube. */
        var autoScaleEnabled: Boolean = true
    }

    class ViewerContent {
        var view: View? = null
        var sunlight: Int = 0
        var lightManager: LightManager? = null
        var scene: Scene? = null
        var renderer: Renderer? = null
        var indirectLight: IndirectLight? = null
    }
}
