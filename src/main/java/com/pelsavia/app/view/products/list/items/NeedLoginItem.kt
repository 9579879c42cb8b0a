/*
 * Shows a login prompt row and passes its clicks out through two callbacks: close and later both
 * dismiss the prompt, while the input view opens authentication.
 */
package com.pelsavia.app.view.products.list.items

import android.view.View
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemNeedLoginBinding
import com.pelsavia.app.view.base.items.BaseBindingItem

class NeedLoginItem(
private val clickDeleteNeedLoginFlow: () -> Unit,
private val goToAuthFragment: () -> Unit
) : BaseBindingItem<ItemNeedLoginBinding>(
    layoutId = R.layout.item_need_login
) {

    override fun bind(viewBinding: ItemNeedLoginBinding, position: Int) {
        with(viewBinding){
            // Listeners are set again on each bind, so a reused view always calls this instance's
            // callbacks.
            this.needLoginClose.setOnClickListener(){
                clickDeleteNeedLoginFlow.invoke()
            }
            this.needLoginLater.setOnClickListener(){
                clickDeleteNeedLoginFlow.invoke()
            }
            this.needLoginInput.setOnClickListener(){
                goToAuthFragment.invoke()
            }
        }
    }

    override fun initializeViewBinding(view: View): ItemNeedLoginBinding {
        return ItemNeedLoginBinding.bind(view)
    }
}
