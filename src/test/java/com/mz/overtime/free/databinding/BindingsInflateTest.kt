package com.mz.overtime.free.databinding

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
class BindingsInflateTest {

    /** A few screens drawn to target/screens/ to be looked at. */
    private val shots = setOf(
        "FragmentHomeBinding", "FragmentCalendarStatisticsBinding", "ActivitySalarySettingBinding",
        "ActivityFirstChooseWorkingHourRulesBinding", "DialogKeyboardBinding", "FragmentMineBinding"
    )

    @Test
    fun everyBindingInflatesItsLayoutAndFindsEveryView() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val inflater = LayoutInflater.from(activity)
        // the folder of the app's binding classes (the test classes share the package name)
        val one = javaClass.classLoader!!.getResource(
            "com/mz/overtime/free/databinding/ItemChooseDateBinding.class"
        )
        val names = File(one.toURI()).parentFile.list()!!
            .filter { it.endsWith("Binding.class") }.map { it.removeSuffix(".class") }
        // all 100 but ActivityMainBinding, which comes in with the whole app
        assertTrue(names.size >= 99)
        for (name in names.sorted()) {
            val cls = Class.forName("com.mz.overtime.free.databinding.$name")
            // bind() throws "Missing required view with ID" for any id the layout lacks, and a
            // ClassCastException for a view of the wrong type.
            val inflate = cls.getMethod("inflate", LayoutInflater::class.java)
            val binding = inflate.invoke(null, inflater) as ViewBinding
            if (name in shots) {
                val file = File("target/screens/$name.png")
                draw(activity, binding.root, !name.startsWith("Dialog"), file)
            }
        }
    }

    private fun draw(activity: AppCompatActivity, root: View, fullScreen: Boolean, file: File) {
        // shown in the activity's window so that a real layout pass and frame happen first
        val match = ViewGroup.LayoutParams.MATCH_PARENT
        val height = if (fullScreen) match else ViewGroup.LayoutParams.WRAP_CONTENT
        activity.setContentView(root, ViewGroup.LayoutParams(match, height))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // LeftIconTextView's icons arrive through Glide's background threads
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.LTGRAY)
        root.draw(Canvas(bitmap))
        file.parentFile!!.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
