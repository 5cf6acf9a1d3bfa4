/*
 * Holds the chosen survey name and shares screenshots of a view. startSurvey stores the name
 * before it opens SurveyActivity, and CycleViewModel reads it back through getTestName when it
 * resets a test, so the name has to be set first. shareScreenshot draws the window into a bitmap,
 * crops it to the view, writes it as a PNG into a new MediaStore image entry, and sends that
 * entry's URI in an ACTION_SEND intent. The intent goes either to one app chosen by a short code
 * or to a chooser.
 */
package app.survey

import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.provider.MediaStore
import android.view.View

import app.logs.showMessage
import com.base.architecture.io.R
import com.base.architecture.io.ui.activity.SurveyActivity

import java.io.ByteArrayOutputStream
import java.io.FileNotFoundException

object ShareHelper {

    /**
     * JvmField makes this a plain static field for Java callers; one value is shared by every
     * caller for the life of the process.
     */
    @JvmField
    var testName = ""

    /**
     * The quality argument of 100 has no effect, because PNG is lossless.
     */
    private fun Bitmap.toPngBytes(): ByteArray {
        val stream = ByteArrayOutputStream()
        this.compress(Bitmap.CompressFormat.PNG, 100, stream)
        return stream.toByteArray()
    }

    fun Context.shareScreenshot(view: View, socialMediaName: String) {
        // 1. Capture screenshot of the layout
        val rootView = view.rootView
        // Drawing the root view renders the whole window, so the view's own area has to be cut out
        // afterwards.
        val bitmap = rootView.run {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply {
                val canvas = Canvas(this)
                rootView.draw(canvas)
            }
        }

        // The view's offset in the window, clamped at zero, is where the crop starts; a 1080x600
        // view at (0, 240) gives rows 240 to 839 of the window bitmap.
        val location = IntArray(2)
        view.getLocationInWindow(location)
        val cropped =
            Bitmap.createBitmap(bitmap, location[0].coerceAtLeast(0), location[1].coerceAtLeast(0), view.width, view.height)

        // 2) Save the bitmap to MediaStore
        val contentValues = ContentValues().apply {
            // The current time in milliseconds gives each saved image its own display name.
            put(MediaStore.Images.Media.DISPLAY_NAME, "${System.currentTimeMillis()}.png")
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        }

        val resolver = contentResolver
        // If the insert returns null, shareIntent stays null and the method ends without sharing
        // or showing a message.
        val imageUri: Uri? = resolver?.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            contentValues
        )

        val shareIntent: Intent? = imageUri?.let { uri ->
            // write the image to the content resolver
            try {
                contentResolver?.openOutputStream(uri)?.use { outputStream ->
                    val bytes = cropped.toPngBytes()
                    // The full PNG is compressed in memory and then written in one call.
                    outputStream.write(bytes)
                }
            } catch (e: FileNotFoundException) {
                // Write errors show a message, remove the inserted entry and build no intent.
                resolver?.delete(uri, null, null)
                showMessage(this, view, getString(R.string.something_went_wrong))
                // return@let null leaves the lambda with null, so the share step below is skipped.
                return@let null
            } catch (e: Exception) {
                resolver?.delete(uri, null, null)
                showMessage(this, view, getString(R.string.something_went_wrong))
                return@let null
            }

            // 3) Build the share intent
            createShareIntent(uri)
        }

        // 4) Try to target specific social apps first, else fallback to chooser
        shareIntent?.let { intent ->
            // Try Facebook
            if (socialMediaName == "fb") {
                // The codes "fb", "tw", "wa" and "ins" each pin the intent to one package and
                // return whatever the outcome. ActivityNotFoundException, raised when that app is
                // missing, gets a message naming the app, and other exceptions get the generic
                // message.
                try {
                    intent.setPackage("com.facebook.katana")
                    startActivity(intent)
                    return
                } catch (e: ActivityNotFoundException) {
                    showMessage(this, view, getString(R.string.facebook_not_installed))
                    return
                } catch (e: Exception) {
                    showMessage(this, view, getString(R.string.something_went_wrong))
                    return
                }
            }

            // Try Twitter
            if (socialMediaName == "tw") {
                try {
                    intent.setPackage("com.twitter.android")
                    startActivity(intent)
                    return
                } catch (e: ActivityNotFoundException) {
                    showMessage(this, view, getString(R.string.twitter_not_installed))
                    return
                } catch (e: Exception) {
                    showMessage(this, view, getString(R.string.something_went_wrong))
                    return
                }
            }

            // Try WhatsApp
            if (socialMediaName == "wa") {
                try {
                    intent.setPackage("com.whatsapp")
                    startActivity(intent)
                    return
                } catch (e: ActivityNotFoundException) {
                    showMessage(this, view, getString(R.string.whatsapp_not_installed))
                    return
                } catch (e: Exception) {
                    showMessage(this, view, getString(R.string.something_went_wrong))
                    return
                }
            }

            // Try Instagram
            if (socialMediaName == "ins") {
                try {
                    intent.setPackage("com.instagram.android")
                    startActivity(intent)
                    return
                } catch (e: ActivityNotFoundException) {
                    showMessage(this, view, getString(R.string.instagram_not_installed))
                    return
                } catch (e: Exception) {
                    showMessage(this, view, getString(R.string.something_went_wrong))
                    return
                }
            }

            // Fallback: chooser dialog
            try {
                // Any other code reaches the chooser; its title is a fixed string, not a resource.
                startActivity(
                    Intent.createChooser(
                        intent,
                        "Share image"
                    )
                )
            } catch (e: ActivityNotFoundException) {
                showMessage(this, view, getString(R.string.nothing_is_installed))
            } catch (e: Exception) {
                showMessage(this, view, getString(R.string.something_went_wrong))
            }
        }
    }

    /**
     * CycleViewModel.resetTest reads this to decide which survey to build.
     */
    fun getTestName(): String {
        return testName
    }

    /**
     * EXTRA_STREAM carries the MediaStore URI, and the receiving app reads the image through it.
     */
    private fun createShareIntent(imageUri: Uri): Intent {
        return Intent(Intent.ACTION_SEND).apply {
            type = "image/png"
            putExtra(Intent.EXTRA_STREAM, imageUri)
        }
    }

    // Remembers the chosen test and opens the survey screen
    fun Context.startSurvey(newTest: String) {
        testName = newTest
        startActivity(Intent(this, SurveyActivity::class.java))
    }

}
