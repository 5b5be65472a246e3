/*
 * Loads images into an ImageView through Glide from resource ids or URL strings, as plain, GIF,
 * rounded or placeholder-backed images. Activity overloads first skip the request once the
 * activity is destroyed, while Context overloads go straight to Glide. Every variant catches
 * exceptions thrown while building the request and only prints them, so a failed setup leaves the
 * view unchanged.
 */
package app.ext

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.BitmapImageViewTarget

/**
 * 加载gif Img
 */
fun ImageView.loadGifImage(context: Activity, url: String) {
    // Glide rejects a destroyed Activity with an exception, so the request is skipped in that
    // case. A caller passing an Activity resolves to these overloads rather than the Context ones,
    // because Activity is the more specific type.
    if (!context.isDestroyed) {
        try {
            Glide.with(context)
                .asGif()
                .load(url)
                .into(this)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
}

/**
 * 加载Res Img
 */
fun ImageView.loadImage(context: Activity, url: Int) {
    if (!context.isDestroyed) {
        try {
            Glide.with(context)
                .load(url)
                .into(this)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
}

/**
 * 加载Url Img
 */
fun ImageView.loadImage(context: Activity, url: String) {
    if (!context.isDestroyed) {
        try {
            Glide.with(context)
                .load(url)
                .into(this)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
}

/**
 * 加载占位图
 */
fun ImageView.loadImage(context: Activity, url: String, sourceId: Int) {
    if (!context.isDestroyed) {
        try {
            // The same resource is the placeholder while loading, the error image when loading
            // fails, and the fallback for a null model.
            Glide.with(context).load(url)
                .placeholder(sourceId)
                .error(sourceId)
                .fallback(sourceId)
                .into(this)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
}

fun ImageView.loadImage(context: Context, url: Int) {
    try {
        Glide.with(context).load(url).into(this)
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
    }
}

fun ImageView.loadImage(context: Context, url: String) {
    try {
        // Unlike the Activity overload for a URL, this one center-crops the result.
        Glide.with(context).load(url).centerCrop().into(this)
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
    }
}

/**
 * 加载有圆角的Img
 */
fun ImageView.loadRoundImage(context: Activity, url: String, round: Int) {
    if (!context.isDestroyed) {
        try {
            Glide.with(context)
                .load(url)
                .centerCrop()
                .apply(RequestOptions.bitmapTransform(RoundedCorners(round)))
                .into(this)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
}


/**
 * 以Bitmap加载有圆角的Img
 */
fun ImageView.loadRoundImage(context: Context, url: String, round: Int) {
    try {
        // The bitmap is center-cropped here and rounded later in the target, as a drawable rather
        // than through a Glide transform.
        val options = RequestOptions().transform(CenterCrop())
        Glide.with(context).asBitmap()
            .load(url).apply(options)
            .into(object : BitmapImageViewTarget(this) {
                // super.setResource runs first, then the view's drawable is replaced with a rounded copy of
                // that bitmap.
                override fun setResource(resource: Bitmap?) {
                    super.setResource(resource)
                    val roundedBitmapDrawable =
                        RoundedBitmapDrawableFactory.create(context.resources, resource)
                    roundedBitmapDrawable.setCornerRadius(round.toFloat())
                    // Replaces the drawable that super just set. round is used as pixels, so
                    // round=12 yields a 12f corner radius.
                    this@loadRoundImage.setImageDrawable(roundedBitmapDrawable)
                }
            })
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
    }
}
