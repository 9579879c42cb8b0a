/*
 * Lets the user take a camera photo, pick an image or pick one file through the multipicker
 * library, then reports the chosen path and its size in bytes back to the caller by an in-app
 * broadcast. A caller calls start, which registers a one-shot receiver and then launches this
 * activity with the media type. onCreate opens the matching picker, onActivityResult hands OK
 * results to that picker's submit, and the picker callbacks call sendResult before finish. The
 * receiver and the broadcast are linked by the action string TAG and the extras PATCH and LENGTH.
 */
package com.pelsavia.app.view.other

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.kbeanie.multipicker.api.CameraImagePicker
import com.kbeanie.multipicker.api.FilePicker
import com.kbeanie.multipicker.api.ImagePicker
import com.kbeanie.multipicker.api.callbacks.FilePickerCallback
import com.kbeanie.multipicker.api.callbacks.ImagePickerCallback
import com.kbeanie.multipicker.api.entity.ChosenFile
import com.kbeanie.multipicker.api.entity.ChosenImage

import io.sentry.instrumentation.file.SentryFileOutputStream

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

class PickerActivity: AppCompatActivity(), FilePickerCallback, ImagePickerCallback {

    companion object {
        private const val TAG = "PickerActivity"
        const val EXTRA_MEDIA_TYPE = "MEDIA_TYPE"
        const val PATCH = "PATCH"
        const val LENGTH = "LENGTH"
        /**
         * Matches the action that sendResult broadcasts, so only this class's results reach
         * receivers from start.
         */
        private val intentFilter = IntentFilter(TAG)

        /**
         * The receiver is returned so the caller keeps a handle to it; it removes itself only when
         * a result broadcast arrives.
         */
        fun start(context: Context, listener: ((String, Long) -> Unit), mediaType: MediaType): BroadcastReceiver {
            val newReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    // Unregistering first means each receiver handles at most one broadcast.
                    context.unregisterReceiver(this)
                    // sendResult always puts both extras, so an empty pick still reaches the
                    // listener, as ("", 0).
                    if (intent.hasExtra(PATCH) && intent.hasExtra(LENGTH)) {
                        listener.invoke(intent.getStringExtra(PATCH) ?: "",
                            intent.getLongExtra(LENGTH, 0)
                        )
                    }
                }
            }
            // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps from reaching this receiver.
            ContextCompat.registerReceiver(context, newReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED)

            val intent = Intent(context, PickerActivity::class.java)
            // The enum name is sent as text and turned back into a MediaType by valueOf in
            // onCreate.
            intent.putExtra(EXTRA_MEDIA_TYPE, mediaType.toString())
            intent.flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
            context.startActivity(intent)

            return newReceiver
        }

        private fun sendResult(context: Context, path: String?, length: Long?) {
            val intent = Intent(TAG)
            // Setting the package limits delivery to receivers in this app.
            intent.setPackage(context.packageName)
            intent.putExtra(PATCH, path ?: "")
            intent.putExtra(LENGTH, length ?: 0L)
            context.sendBroadcast(intent)
        }
    }

    enum class MediaType { PHOTO, FILE, IMAGE }

    private var filePicker: FilePicker? = null
    private var imagePicker: ImagePicker? = null
    private var cameraImagePicker: CameraImagePicker? = null

    private var permissionHelper: PermissionHelper? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        permissionHelper = PermissionHelper(this)

        if (intent.hasExtra(EXTRA_MEDIA_TYPE)) {
            val mediaType = intent.getStringExtra(EXTRA_MEDIA_TYPE)
            // valueOf throws IllegalArgumentException for any unknown name, including "" when the
            // extra is null.
            proceedMediaType(MediaType.valueOf(mediaType ?: ""))
        } else {
            // With no media type given, the screen falls back to picking one file.
            pickFilesSingle()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        permissionHelper = null
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // After onDestroy the helper is null, so late permission results are dropped.
        permissionHelper?.let {
            it.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancel finishes without broadcasting, so the listener is never called and the receiver
        // stays registered. Other result codes are ignored.
        when (resultCode) {
            Activity.RESULT_OK -> {
                // Request codes used by the multipicker library
                when (requestCode) {
                    // Only the picker created for the current media type is non-null, so the safe
                    // calls skip the others.
                    3111 -> imagePicker?.submit(data)
                    7555 -> filePicker?.submit(data)
                    4222 -> cameraImagePicker?.submit(data)
                }
            }

            Activity.RESULT_CANCELED -> finish()
        }
    }


    //Image picker callback
    override fun onImagesChosen(images: MutableList<ChosenImage>?) {
        if (!images.isNullOrEmpty()) {
            // Only the first chosen image is used.
            var destinationPath = images[0].originalPath
            // The size is taken from the original file before recompression, so it is not the size
            // of the JPEG copy.
            val length = File(destinationPath).length()

            val option = BitmapFactory.Options()
            option.inPreferredConfig = Bitmap.Config.ARGB_8888
            // decodeFile gives null for an unreadable file. bitmap.compress then throws, the catch
            // swallows it, and the original path is sent instead.
            val bitmap = BitmapFactory.decodeFile(destinationPath, option)

            try {
                // A fixed cache name means each pick overwrites the previous copy.
                val copyFile = File(cacheDir, "image_to_upload.jpg")
                copyFile.delete()
                copyFile.createNewFile()

                val bos = ByteArrayOutputStream()
                // The image is recompressed as JPEG at quality 70 on the 0–100 scale.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 70, bos)

                val bitmapData = bos.toByteArray()

                // The Sentry factory wraps the stream so the write is instrumented.
                val fos = SentryFileOutputStream.Factory.create(FileOutputStream(copyFile), copyFile)
                fos.write(bitmapData)
                fos.flush()
                fos.close()

                // This line runs only when every step above succeeds; on any exception
                // destinationPath keeps the original path.
                destinationPath = copyFile.absolutePath
            } catch (e: Exception) {
            }

            sendResult(this@PickerActivity, destinationPath, length)
        } else {
            sendResult(this@PickerActivity, null, null)
        }
        finish()
    }


    //File picker callback
    override fun onFilesChosen(files: MutableList<ChosenFile>?) {
        if (!files.isNullOrEmpty()) {
            // As with images, only the first file is used, and its path is sent without copying.
            val destinationPath = files[0].originalPath
            val length = File(destinationPath).length()

            sendResult(this@PickerActivity, destinationPath, length)
        } else {
            sendResult(this@PickerActivity, null, null)
        }
        finish()
    }

    /**
     * Errors close the screen without broadcasting, so the listener is not called.
     */
    override fun onError(message: String?) {
        finish()
    }

    //Pickers
    private fun proceedMediaType(mediaType: MediaType) {
        when (mediaType) {
            MediaType.PHOTO -> {
                pickCameraPhoto()
            }

            MediaType.IMAGE -> {
                pickImage()
            }

            MediaType.FILE -> {
                pickFilesSingle()
            }
        }
    }

    private fun pickCameraPhoto() {
        initCameraImagePicker()
        cameraImagePicker?.pickImage()
    }

    private fun pickImage() {
        initImagePicker()
        imagePicker?.pickImage()
    }

    private fun pickFilesSingle() {
        initFilePicker()
        filePicker?.pickFile()
    }


    //Inits
    private fun initImagePicker() {
        // Each init makes a new picker, with this activity as its callback, so results come back
        // to onImagesChosen or onFilesChosen.
        imagePicker = ImagePicker(this)
        imagePicker?.setImagePickerCallback(this)
        imagePicker?.setCacheLocation(400)
    }

    private fun initCameraImagePicker() {
        cameraImagePicker = CameraImagePicker(this)
        cameraImagePicker?.setImagePickerCallback(this)
        cameraImagePicker?.setCacheLocation(400)
    }

    private fun initFilePicker() {
        filePicker = FilePicker(this)
        filePicker?.setFilePickerCallback(this)
        filePicker?.setCacheLocation(400)
    }
}
