package com.zendetor.gui.view.customview

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.zendetor.gui.R

/**
 * A RelativeLayout that draws its own rounded background from the ShapeRelativeLayout attributes:
 * corner radius, solid colour and stroke. Without those attributes (or when the app's resources
 * do not declare them) it keeps the background the layout gives it.
 */
class ShapeRelativeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RelativeLayout(context, attrs, defStyleAttr) {

    init {
        if (attrs != null && declared(context, R.styleable.ShapeRelativeLayout)) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.ShapeRelativeLayout, defStyleAttr, 0)
            try {
                if (a.hasValue(R.styleable.ShapeRelativeLayout_solid_color) ||
                    a.hasValue(R.styleable.ShapeRelativeLayout_stroke_color)
                ) {
                    val shape = GradientDrawable()
                    shape.cornerRadius = a.getDimension(R.styleable.ShapeRelativeLayout_corner_radius, 0f)
                    shape.setColor(a.getColor(R.styleable.ShapeRelativeLayout_solid_color, 0))
                    val strokeWidth = a.getDimensionPixelSize(R.styleable.ShapeRelativeLayout_stroke_width, 0)
                    if (strokeWidth > 0) {
                        shape.setStroke(strokeWidth, a.getColor(R.styleable.ShapeRelativeLayout_stroke_color, 0))
                    }
                    background = shape
                }
            } finally {
                a.recycle()
            }
        }
    }

    private companion object {
        /** True when the styleable's ids are attributes of this app's resource table. */
        fun declared(context: Context, styleable: IntArray): Boolean = styleable.isNotEmpty() && styleable.all {
            runCatching { context.resources.getResourceTypeName(it) }.getOrNull() == "attr"
        }
    }
}
