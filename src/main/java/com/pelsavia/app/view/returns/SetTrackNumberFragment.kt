/*
 * Shows a bottom sheet where the user enters a track number for a return. It sends the number back
 * to whichever fragment listens under the "rk_track_number" result key. The return id arrives
 * through the navigation arguments and is passed back unchanged with the typed text, so the
 * listener can tell which return the number belongs to.
 */
package com.pelsavia.app.view.returns

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelsavia.app.databinding.FragmentSetTrackNumberBinding
import com.pelsavia.base.BaseBottomSheetDialogFragment

class SetTrackNumberFragment : BaseBottomSheetDialogFragment() {

    private val viewBinding by viewBinding<FragmentSetTrackNumberBinding>(CreateMethod.INFLATE)
    private val args: SetTrackNumberFragmentArgs by navArgs<SetTrackNumberFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = viewBinding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with (viewBinding) {
            // The input gets focus at once so the user can start typing without tapping the field.
            etTrackNumber.requestFocus()
            btnSendTrackNumber.setOnClickListener {
                // The text is sent exactly as entered, so an empty field still produces a result
                // with an empty track number.
                setFragmentResult(
                    "rk_track_number", bundleOf(
                        "return_id" to args.returnId,
                        "track_number" to etTrackNumber.text.toString()
                    )
                )
                // The result is posted before the sheet closes, so the listener receives it after
                // this screen is gone.
                onBackPressed()
            }
        }
    }
}
