/*
 * Shows a live camera barcode scanner that keeps decoding one-dimensional codes and passes each
 * decoded text to a BarcodeViewModel, with a button that toggles the torch. onViewCreated wires
 * the torch button, starts collecting the view model's events, then configures the embedded
 * scanner from a scan intent built by a lazily created IntentIntegrator. The camera runs only
 * between onResume and onPause.
 */
package com.pelsavia.app.view.search_barcode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.zxing.ResultPoint
import com.google.zxing.client.android.BeepManager
import com.google.zxing.integration.android.IntentIntegrator
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.DefaultDecoderFactory
import com.pelsavia.app.R
import com.pelsavia.app.databinding.FragmentSearchBarcodeDialogBinding
import com.pelsavia.app.view.AppActivity
import com.pelsavia.app.viewmodel.barcode.BarcodeViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SearchBarcodeFragment : Hilt_SearchBarcodeFragment() {

    private val searchBinding: FragmentSearchBarcodeDialogBinding
            by viewBinding(CreateMethod.INFLATE)

    @Inject
    lateinit var viewModelAssistedFactory: BarcodeViewModel.AssistedFactory

    /**
     * The factory is read only when the view model is first used, which here is in onViewCreated,
     * after injection.
     */
    private val detailsViewModel by viewModels<BarcodeViewModel> {
        BarcodeViewModel.provideFactory(viewModelAssistedFactory)
    }

    /**
     * Used here only to build the intent whose extras configure the embedded scanner:
     * one-dimensional formats, camera id 0 and no beep.
     */
    private val integrator: IntentIntegrator by lazy {
        IntentIntegrator(requireActivity()).apply {
            setDesiredBarcodeFormats(IntentIntegrator.ONE_D_CODE_TYPES)
            setPrompt("Scan a barcode")
            setCaptureActivity(AppActivity::class.java)
            setCameraId(0)
            setBeepEnabled(false)
            setBarcodeImageEnabled(true)
        }
    }

    private lateinit var beepManager: BeepManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return searchBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The click listener captures this flag. It starts false, and each tap flips it before
        // applying it, so the first tap gives true and calls enableLamp.
        var isTorchLightOn = false
        searchBinding.flashLight.setOnClickListener {
            isTorchLightOn = isTorchLightOn.not()
            if (isTorchLightOn.not()) disableLamp()
            else enableLamp()
        }
        collectDefaultEvents(detailsViewModel)

        initBarcodeScan()
    }

    private fun enableLamp() = with(searchBinding) {
        barcodeScanner.setTorchOn()
        flashLight.setImageResource(R.drawable.ic_lamp_enable)
        flashLight.setBackgroundResource(R.drawable.bg_circle_black_fill)
    }

    private fun disableLamp() = with(searchBinding) {
        barcodeScanner.setTorchOff()
        flashLight.setImageResource(R.drawable.ic_lamp_disable)
        flashLight.setBackgroundResource(R.drawable.bg_circle_black)
    }

    private fun initBarcodeScan() = with(searchBinding) {
        with(barcodeScanner) {
            barcodeView.decoderFactory = DefaultDecoderFactory()
            initializeFromIntent(integrator.createScanIntent())
            // Continuous mode calls the callback for every decoded frame, so the view model can
            // receive the same text more than once.
            decodeContinuous(callback)
            // Clears the prompt text and hides the viewfinder overlay, leaving the bare camera
            // preview.
            setStatusText("")
            viewFinder.visibility = View.GONE
        }
        beepManager = BeepManager(requireActivity())
    }

    /**
     * Initialized when the fragment is constructed, so it already exists when initBarcodeScan
     * passes it in, even though it is declared below that method.
     */
    private val callback = object : BarcodeCallback {
        override fun barcodeResult(result: BarcodeResult?) {
            // A null result or null text is dropped. Any other text goes straight to
            // resultBarcode.
            result?.text?.let(detailsViewModel::resultBarcode)
        }

        // Candidate points are ignored, so partial detections draw nothing.
        override fun possibleResultPoints(resultPoints: List<ResultPoint>) = Unit
    }

    override fun onResume() {
        super.onResume()
        searchBinding.barcodeScanner.resume()
    }

    override fun onPause() {
        super.onPause()
        // Pausing stops the camera while the fragment is not in the foreground. onResume restarts
        // it.
        searchBinding.barcodeScanner.pause()
    }
}
