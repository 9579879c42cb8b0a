/*
 * Shows a feedback form whose field list and dialogs are driven by FeedbackViewModel LiveData, and
 * lets the user attach images, camera photos or documents. Each dialog observer dismisses the
 * dialog it currently holds before showing a new one, so each dialog field holds at most one
 * instance. An attachment choice creates a PermissionHelper, stored in a field so that permission
 * results can be forwarded to it. On success, PickerActivity reports a path and size, which are
 * size-checked and, for images and photos, decoded into a preview bitmap before being passed to
 * the view model.
 */
package com.pelsavia.app.view.other

import android.Manifest
import android.content.BroadcastReceiver
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelsavia.app.R
import com.pelsavia.app.databinding.FragmentFeedbackBinding
import com.pelsavia.app.viewmodel.other.FeedbackViewModel
import com.pelsavia.base.extensions.setDebouncedClickListener
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject

@AndroidEntryPoint
class FeedbackFragment : Hilt_FeedbackFragment() {
    private val binding: FragmentFeedbackBinding by viewBinding(CreateMethod.INFLATE)

    @Inject
    lateinit var viewModelAssistedFactory: FeedbackViewModel.AssistedFactory

    internal val viewModel: FeedbackViewModel by viewModels {
        FeedbackViewModel.provideFactory(viewModelAssistedFactory)
    }
    private val fieldAdapter by lazy { GroupieAdapter() }

    private var reasonDialog: FeedbackReasonDialog? = null
    private var addFileDialog: FeedbackAddFileDialog? = null
    private var resultDialog: FeedbackResultDialog? = null
    private var permissionHelper: PermissionHelper? = null
    private var pickerActivityBroadcastReceiver: BroadcastReceiver? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        onFullHeight = true
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.exit.setDebouncedClickListener { findNavController().popBackStack() }
        collectDefaultEvents(viewModel)
        setupRecyclerView()
        collectItems()
        viewModel.setup()
    }

    /**
     * Dismisses and drops the held dialogs so they are not kept past the fragment's lifetime.
     */
    override fun onDestroy() {
        reasonDialog?.dismiss()
        addFileDialog?.dismiss()
        resultDialog?.dismiss()

        reasonDialog = null
        addFileDialog = null
        resultDialog = null
        super.onDestroy()
    }

    private fun collectItems() {
        viewModel.getListingLiveData().observe(viewLifecycleOwner) { list ->
            fieldAdapter.replaceAll(list)
        }

        // The pair's first value says whether to show the dialog, and its second is handed to it;
        // every emission closes the current dialog first, so a false value simply hides it.
        viewModel.getShowReasonLiveData().observe(viewLifecycleOwner) { data ->
            reasonDialog?.dismiss()
            reasonDialog = null

            if (data.first) {
                reasonDialog = FeedbackReasonDialog(data.second, viewModel::onSelectReason)
                reasonDialog?.show(childFragmentManager, "FeedbackReasonDialog")
            }
        }

        viewModel.getShowAddFileLiveData().observe(viewLifecycleOwner) { isShown ->
            addFileDialog?.dismiss()
            addFileDialog = null

            if (isShown) {
                addFileDialog = FeedbackAddFileDialog(::onSelectFileOption)
                addFileDialog?.show(childFragmentManager, "FeedbackAddFileDialog")
            }
        }

        // Any emission ends the flow: the result dialog's callback pops this screen off the back
        // stack.
        viewModel.getCloseLiveData().observe(viewLifecycleOwner) {
            resultDialog?.dismiss()
            resultDialog = FeedbackResultDialog {
                findNavController().popBackStack()
            }
            resultDialog?.show(childFragmentManager, "FeedbackResultDialog")
        }
    }

    /**
     * Index 0 picks an image and 1 takes a camera photo; any other index, including negative ones,
     * falls through to documents.
     */
    private fun onSelectFileOption(index: Int) {
        when (index) {
            0 -> onImageAttachmentSelected()
            1 -> onPhotoAttachmentSelected()
            else -> onDocsAttachmentSelected()
        }
    }

    private fun onImageAttachmentSelected() {
        // The helper is stored before check so onRequestPermissionsResult can reach it if the
        // system prompts; when check returns null, the chain stops and no picker starts.
        PermissionHelper(requireActivity()).also { permissionHelper = it }.check(Manifest.permission.READ_EXTERNAL_STORAGE)?.onSuccess {
            startPickerActivity(PickerActivity.MediaType.IMAGE, PermissionHelper.MAX_MB_FILE_SIZE)
        }?.run()
    }

    private fun onPhotoAttachmentSelected() {
        PermissionHelper(requireActivity()).also { permissionHelper = it }.check(Manifest.permission.CAMERA)?.onSuccess {
            startPickerActivity(PickerActivity.MediaType.PHOTO, PermissionHelper.MAX_MB_FILE_SIZE)
        }?.run()
    }

    private fun onDocsAttachmentSelected() {
        PermissionHelper(requireActivity()).also { permissionHelper = it }.check(Manifest.permission.READ_EXTERNAL_STORAGE)?.onSuccess {
            startPickerActivity(PickerActivity.MediaType.FILE, PermissionHelper.MAX_MB_FILE_SIZE)
        }?.run()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        permissionHelper?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private fun startPickerActivity(type: PickerActivity.MediaType, maxSize: Long) {
        // PickerActivity.start returns the receiver, which is kept in a field; the lambda receives
        // the picked file's path and size in bytes.
        pickerActivityBroadcastReceiver = PickerActivity.start(requireContext(), message@{ pat, size ->
            // maxSize is given in megabytes
            val maxSizeBytes = maxSize * 1024 * 1024
            // The range starts at 1, so empty files are rejected too; for example, a maxSize of 10
            // gives an upper bound of 10,485,760 bytes.
            if (size !in 1..maxSizeBytes) {
                Toast.makeText(requireContext(), R.string.feedback_file_limit, Toast.LENGTH_SHORT).show()
                return@message
            }

            if (type != PickerActivity.MediaType.FILE) {
                val bitmap: Bitmap? = try {
                    // A bounds-only decode reads the dimensions without allocating pixels; -1
                    // means the file could not be decoded as an image, so no full decode is
                    // attempted.
                    val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                    BitmapFactory.decodeFile(pat, options)

                    if (options.outWidth != -1 && options.outHeight != -1) {
                        BitmapFactory.decodeFile(File(pat).absolutePath)
                    } else {
                        null
                    }
                } catch (e: Exception) {
                    // A decoding failure only drops the preview; the file is still added with a
                    // null bitmap.
                    null
                }
                viewModel.addNewFile(pat, size, type, bitmap)
            } else {
                // Documents never get a preview bitmap.
                viewModel.addNewFile(pat, size, type, null)
            }
        }, type)
    }

    private fun setupRecyclerView() {
        binding.rvFields.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = fieldAdapter
        }
    }
}
