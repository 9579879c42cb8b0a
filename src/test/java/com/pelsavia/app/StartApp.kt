/*
 * Uses the AppTest setup to start the app once and report the first screen it reaches, as text and
 * as an image.
 */
package com.pelsavia.app

import android.graphics.Bitmap
import android.graphics.Canvas
import java.io.File
import org.junit.Test
import org.robolectric.annotation.GraphicsMode

/**
 * The start command of the README (not a test: `mvn -B -o test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false`).
 * Starts the replacement API server, launches the app from the manifest's launcher activity pointed at it,
 * lets the splash work (guest sign-in, the city choice), prints the texts the screen shows and saves it as
 * app/target/start-screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : AppTest() {

    @Test
    fun start() {
        println("Replacement API server: ${server.baseUrl()}")
        // Waits for the main screen with the default city before reading the screen.
        launchApp()
        println("The screen shows:")
        visibleTexts().forEach { println("  $it") }
        // Any failure while drawing or saving, such as a zero-sized view, is printed instead of
        // failing the run.
        runCatching {
            val root = activity.window.decorView
            // Native graphics mode gives a real bitmap and canvas, so the drawn pixels are the
            // rendered screen.
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            // Relative to the working directory of the run.
            val file = File("target/start-screen.png").absoluteFile
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Saved ${file.path}")
        }.onFailure { println("No PNG: ${it.message}") }
    }
}
