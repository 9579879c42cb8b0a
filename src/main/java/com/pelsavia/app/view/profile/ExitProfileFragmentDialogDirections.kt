/*
 * Builds NavDirections for the exit dialog's action to itself. The private constructor leaves the
 * companion factory as the only entry point; it wraps the optional param in a private data class
 * that supplies the action id and the arguments.
 */
package com.pelsavia.app.view.profile

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelsavia.app.R
import com.pelsavia.app.models.profile.ExitParamTitleDom
import java.io.Serializable

class ExitProfileFragmentDialogDirections private constructor() {
    private data class ActionExitProfileUserDialogSelf(
        val param: ExitParamTitleDom? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_exitProfileUserDialog_self

        override val arguments: Bundle
            get() {
                // A fresh Bundle is built on each read, using the same "param" key that
                // ExitProfileFragmentDialogArgs.fromBundle reads.
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(ExitParamTitleDom::class.java)) {
                    result.putParcelable("param", this.param as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ExitParamTitleDom::class.java)) {
                    result.putSerializable("param", this.param as Serializable?)
                }
                return result
            }
    }

    companion object {
        fun actionExitProfileUserDialogSelf(
            param: ExitParamTitleDom? = null
        ): NavDirections = ActionExitProfileUserDialogSelf(param)
    }
}
