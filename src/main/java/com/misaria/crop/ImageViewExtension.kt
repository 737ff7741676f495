package com.misaria.crop

import android.graphics.BitmapFactory
import android.net.Uri
import android.widget.ImageView
import java.io.IOException
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory

/**
 * Shows the picked image at [uri] (a file or content uri) in this view, cut to a circle when
 * [applyCircle] is set. An image that can't be read leaves the view as it was.
 */
fun ImageView.setLocalImage(uri: Uri, applyCircle: Boolean) {
    val bitmap = (try {
        context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
    } catch (e: IOException) {
        null
    } catch (e: SecurityException) {
        null
    }) ?: return
    if (applyCircle) {
        setImageDrawable(RoundedBitmapDrawableFactory.create(resources, bitmap).apply { isCircular = true })
    } else {
        setImageBitmap(bitmap)
    }
}
