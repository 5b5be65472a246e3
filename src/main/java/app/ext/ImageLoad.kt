package app.ext

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import e.d.a.b
import e.d.a.q.r.d.e0
import e.d.a.q.r.d.l_2
import e.d.a.u.i_2

/**
 * 加载gif Img
 */
fun ImageView.loadGifImage(context: Activity, url: String) {
    // Nothing is loaded once the activity is destroyed; the view keeps whatever it already showed.
    if (!context.isDestroyed) {
        try {
            b.C(context)
                .x()
                .q(url)
                .r1(this)
        } catch (e: java.lang.Exception) {
            // Exceptions thrown while starting the request are only printed, never passed to the
            // caller.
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
            b.C(context)
                .l(url)
                .r1(this)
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
            b.C(context)
                .q(url)
                .r1(this)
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
            // The same resource id goes to all three calls, so one image covers each of those
            // states.
            b.C(context).q(url)
                .x(sourceId)
                .D0(sourceId)
                .z(sourceId)
                .r1(this)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
}

/**
 * Context overloads skip the destroyed check, so the caller must keep the context alive.
 */
fun ImageView.loadImage(context: Context, url: Int) {
    try {
        b.E(context).l(url).r1(this)
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
    }
}

fun ImageView.loadImage(context: Context, url: String) {
    try {
        b.E(context).q(url).i().r1(this)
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
            b.C(context)
                .q(url)
                .i()
                .a(i_2.Z0(e0(round)))
                .r1(this)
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
        val options = i_2().Q0(l_2())
        b.E(context).u()
            .q(url).a(options)
            .o1(object : e.d.a.u.m.c(this) {
                // super.u runs first, then the view's drawable is replaced with a rounded copy of
                // that bitmap.
                override fun u(resource: Bitmap?) {
                    super.u(resource)
                    val roundedBitmapDrawable =
                        RoundedBitmapDrawableFactory.create(context.resources, resource)
                    // round is the corner radius in pixels, e.g. 12 becomes 12f.
                    roundedBitmapDrawable.setCornerRadius(round.toFloat())
                    // Plain this would be the anonymous target, so the ImageView is named
                    // explicitly.
                    this@loadRoundImage.setImageDrawable(roundedBitmapDrawable)
                }
            })
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
    }
}
