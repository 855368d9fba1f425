package com.garvalix.academy.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import com.garvalix.academy.R

object DrawableCountConverter {

    /**
     * Renders drawable as it is when count is 0 or less, else drawable2 with the count in a badge
     * at its top end ("99+" above 99). The result has the icon's intrinsic size (24dp when it has
     * none).
     */
    fun convertViewToBitmapDrawable(context: Context, count: Int, drawable: Drawable, drawable2: Drawable): Drawable {
        val icon = if (count > 0) drawable2 else drawable
        val fallback = Utilities.dpToPx(24, context.resources.displayMetrics)
        val width = icon.intrinsicWidth.takeIf { it > 0 } ?: fallback
        val height = icon.intrinsicHeight.takeIf { it > 0 } ?: fallback
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // The icon is drawn on a copy so the caller's drawable keeps its bounds.
        val iconCopy = icon.constantState?.newDrawable(context.resources)?.mutate() ?: icon
        iconCopy.setBounds(0, 0, width, height)
        iconCopy.draw(canvas)
        if (count > 0) {
            val radius = height / 4f
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            paint.color = ContextCompat.getColor(context, R.color.colorGreen)
            canvas.drawCircle(width - radius, radius, radius, paint)
            paint.color = ContextCompat.getColor(context, R.color.colorWhite)
            paint.textAlign = Paint.Align.CENTER
            paint.textSize = radius * 1.2f
            val label = if (count > 99) "99+" else count.toString()
            canvas.drawText(label, width - radius, radius - (paint.descent() + paint.ascent()) / 2, paint)
        }
        return BitmapDrawable(context.resources, bitmap)
    }
}
