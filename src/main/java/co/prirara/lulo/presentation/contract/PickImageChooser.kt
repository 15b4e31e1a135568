/*
 * Opens a chooser that lets the user take a new photo with the camera or pick an existing image,
 * and returns the chosen image's Uri. createIntent makes an app-owned file Uri through the
 * FileProvider and stores it in photoUri. parseResult returns the result intent's data when there
 * is any, and otherwise falls back to that stored Uri.
 */
package co.prirara.lulo.presentation.contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.FileProvider
import co.prirara.lulo.App
import co.prirara.lulo.R
import java.io.File

class PickImageChooser : ActivityResultContract<Unit, Uri?>() {

    /**
     * Set in createIntent; parseResult falls back to it only when createIntent ran on this same
     * instance.
     */
    private lateinit var photoUri: Uri
    private val imageMimeType = "image/*"

    override fun createIntent(context: Context, input: Unit): Intent {

        // Using the current time in milliseconds as the name gives each call a new file, unless
        // two calls fall in the same millisecond.
        val photoFileName = System.currentTimeMillis().toString()
        this.photoUri = FileProvider.getUriForFile(
            App.instance(),
            "co.prirara.lulo.fileprovider",
            File(App.instance().getExternalFilesDir("images"), "${photoFileName}.jpg")
        )

        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
        val pickIntent = Intent(Intent.ACTION_PICK).setType(imageMimeType)
        val getContentIntent = Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType(imageMimeType)

        // The camera intent is the chooser's main target, and the pick and get-content intents are
        // listed beside it as alternates.
        val chooserIntent = Intent
            .createChooser(cameraIntent, context.getString(R.string.client_text_lulo_image_from_1984317900_32))
            .putExtra(Intent.EXTRA_ALTERNATE_INTENTS, arrayOf<Parcelable>(pickIntent, getContentIntent))

        return chooserIntent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
        return if (resultCode == Activity.RESULT_OK) {
            // A camera capture writes to EXTRA_OUTPUT and commonly returns no data, so the stored
            // Uri covers that case. Any result code other than RESULT_OK yields null.
            intent?.data ?: if (::photoUri.isInitialized) photoUri else null
        } else null
    }

}
