/*
 * Lets the user choose a photo or a video, either by shooting it with the camera or by picking a
 * file from the device, and posts the chosen URI as a fragment result under "PHOTO_URI" or
 * "VIDEO_URI" with the key "URI" before popping itself. onCreate registers all five result
 * launchers, and onViewCreated wires the buttons to them according to the ContentType argument.
 * The camera path checks permissions first and asks for any that are missing; the camera is
 * launched either directly or from the permission callback. The uri field carries the capture
 * target from launch to callback and is kept across recreation through the saved state.
 */
package co.prirara.lulo.presentation.ui.dialog

import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import co.prirara.lulo.R
import co.prirara.lulo.createPhotoUri
import co.prirara.lulo.createVideoUri
import co.prirara.lulo.databinding.BottomSheetSelectContentBinding
import co.prirara.lulo.domain.analytics.Analytics
import co.prirara.lulo.domain.analytics.event.CameraPermissionEvent
import co.prirara.lulo.presentation.contract.CaptureStoryVideo
import co.prirara.lulo.presentation.ui.base.BaseBottomSheetDialogFragment

class SelectContentBottomSheetDialogFragment :
  BaseBottomSheetDialogFragment<BottomSheetSelectContentBinding>() {

  /**
   * Read lazily from the "CONTENT_TYPE" argument, so arguments must be set and hold a ContentType
   * by the time a view or callback first uses it; otherwise requireArguments or the cast throws.
   */
  private val contentType: SelectContentBottomSheetDialogFragment.ContentType by lazy {
    requireArguments().getSerializable("CONTENT_TYPE") as ContentType
  }

  private lateinit var photoCameraPermissionResultLauncher: ActivityResultLauncher<String>
  private lateinit var photoCameraLauncher: ActivityResultLauncher<Uri>
  private lateinit var videoCameraPermissionResultLauncher: ActivityResultLauncher<Array<String>>
  private lateinit var videoCameraLauncher: ActivityResultLauncher<Uri>
  private lateinit var openDocumentLauncher: ActivityResultLauncher<Array<String>>

  /**
   * Target file of the latest camera capture. TakePicture and CaptureStoryVideo report only a
   * success flag, so the callbacks read the location from here.
   */
  private var uri: Uri? = null

  override fun getViewBinding(
    inflater: LayoutInflater,
    container: ViewGroup?
  ): BottomSheetSelectContentBinding {
    return BottomSheetSelectContentBinding.inflate(inflater, container, false)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The hosting activity can be recreated while the camera app is in front; without restoring
    // this, the capture callback would post a null URI.
    uri = savedInstanceState?.getParcelable("CAPTURE_URI")

    // Launchers are registered in onCreate because registration has to happen before the fragment
    // is started.
    photoCameraPermissionResultLauncher = registerForActivityResult(
      ActivityResultContracts.RequestPermission()
    ) {
      // Only the photo path tracks the permission answer, true or false; the video permission
      // callback does not.
      Analytics.track(
        CameraPermissionEvent(
          it
        )
      )

      // On denial nothing happens and the sheet stays open.
      if (it) {
        uri = createPhotoUri()
        photoCameraLauncher.launch(uri!!)
      }
    }
    // A false result, for example when the user backs out of the camera, leaves the sheet open and
    // posts nothing.
    photoCameraLauncher =
      registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
        if (success) {
          setFragmentResult(
            "PHOTO_URI",
            bundleOf("URI" to uri)
          )

          // The sheet closes only after the result is set, so every successful choice both
          // delivers a URI and dismisses it.
          findNavController().popBackStack()
        }
      }
    videoCameraPermissionResultLauncher = registerForActivityResult(
      ActivityResultContracts.RequestMultiplePermissions()
    ) {
      // An empty result map, which the contract returns when the request is cancelled, is treated
      // as denied here; otherwise every requested permission must be granted.
      val granted = it.isNotEmpty() && it.all { it.value }
      if (granted) {
        uri = createVideoUri()
        videoCameraLauncher.launch(uri!!)
      }
    }
    videoCameraLauncher =
      registerForActivityResult(CaptureStoryVideo()) { success ->
        if (success) {
          // Videos, captured or picked from the phone, are returned under "VIDEO_URI"; photos under
          // "PHOTO_URI".
          setFragmentResult(
            "VIDEO_URI",
            bundleOf("URI" to uri)
          )

          findNavController().popBackStack()
        }
      }
    // The lambda's uri parameter shadows the field; it is null when the user leaves the picker
    // without choosing a file.
    openDocumentLauncher =
      registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        if (uri != null) {
          // The key follows contentType, so a picked file is posted under the same key as a
          // captured one of that kind.
          setFragmentResult(
            if (contentType == ContentType.VIDEO) "VIDEO_URI" else "PHOTO_URI",
            bundleOf("URI" to uri)
          )

          findNavController().popBackStack()
        }
      }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    initTakeFromCamera()
    initTakeFromPhone()
  }

  private fun initTakeFromPhone() {
    when (contentType) {
      ContentType.PHOTO -> {
        binding.fromPhone.setOnClickListener {
          openDocumentLauncher.launch(
            arrayOf("image/*")
          )
        }
      }

      ContentType.VIDEO -> {
        binding.fromPhone.setOnClickListener {
          openDocumentLauncher.launch(
            arrayOf("video/*")
          )
        }
      }
    }
  }

  private fun initTakeFromCamera() {
    // Skips the permission dialog when CAMERA is already granted and launches straight away,
    // mirroring the grant branch of the permission callback.
    fun takePhoto() {
      val context = requireContext()
      if (ContextCompat.checkSelfPermission(
          context,
          Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
      ) {
        uri = createPhotoUri()
        photoCameraLauncher.launch(uri!!)
      } else {
        photoCameraPermissionResultLauncher.launch(
          Manifest.permission.CAMERA
        )
      }
    }

    // Video needs both CAMERA and RECORD_AUDIO. If either is missing, both are requested together
    // and the callback requires every one to be granted.
    fun takeVideo() {
      val context = requireContext()
      if (ContextCompat.checkSelfPermission(
          context,
          Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
        && ContextCompat.checkSelfPermission(
          context,
          Manifest.permission.RECORD_AUDIO
        ) == PackageManager.PERMISSION_GRANTED
      ) {
        uri = createVideoUri()
        videoCameraLauncher.launch(uri!!)
      } else {
        videoCameraPermissionResultLauncher.launch(
          arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO
          )
        )
      }
    }

    // Each branch sets the click action, icon and label for its kind, so the sheet's camera row
    // matches the requested content.
    when (contentType) {
      ContentType.PHOTO -> {
        binding.fromCamera.setOnClickListener {
          takePhoto()
        }
        binding.cameraIcon.setImageResource(R.drawable.ic_camera_gradient)
        binding.cameraText.text = getString(R.string.client_text_lulo_take_a_photo_1329140709_250)
      }

      ContentType.VIDEO -> {
        binding.fromCamera.setOnClickListener {
          takeVideo()
        }
        binding.cameraIcon.setImageResource(R.drawable.ic_video)
        binding.cameraText.text = getString(R.string.client_text_lulo_take_a_video_1984317900_36)
      }
    }
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    // Stores the pending capture target for the restore in onCreate; a null uri is stored as null.
    outState.putParcelable("CAPTURE_URI", uri)
  }

  override fun onDestroy() {
    // Every lateinit launcher is assigned in onCreate, so all five are initialised by the time
    // they are unregistered here.
    photoCameraPermissionResultLauncher.unregister()
    photoCameraLauncher.unregister()
    videoCameraPermissionResultLauncher.unregister()
    videoCameraLauncher.unregister()
    openDocumentLauncher.unregister()
    super.onDestroy()
  }

  enum class ContentType {
    PHOTO, VIDEO
  }
}
