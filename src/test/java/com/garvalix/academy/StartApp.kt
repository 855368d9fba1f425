package com.garvalix.academy

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README, "Start the app"), kept out of the test run by the pom: starts the
 * backend stand-in, opens SplashActivity and prints the screen the app lands on, with a picture of
 * it in target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

  @Test
  fun start() {
    println("Backend stand-in at ${AppDriver.backend.url}")
    val landed = AppDriver.startApp()
    AppDriver.settle(1000)
    val root = landed.window.decorView
    println("Landed on ${landed.javaClass.name}:")
    AppDriver.texts(root).forEach { println("  $it") }
    if (root.width == 0) {
      val dm = landed.resources.displayMetrics
      root.measure(View.MeasureSpec.makeMeasureSpec(dm.widthPixels, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(dm.heightPixels, View.MeasureSpec.EXACTLY))
      root.layout(0, 0, root.measuredWidth, root.measuredHeight)
    }
    val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
    root.draw(Canvas(bitmap))
    val png = File("target/start-screen.png")
    png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    println("Screenshot: ${png.absolutePath}")
  }
}
