/*
 * Shows a list of notification items from the view model and responds to a request to change push
 * notification settings. Each resume asks the view model to reload, and onViewCreated ties the
 * observers to the view lifecycle before binding the RecyclerView to one shared adapter. An
 * emitted settings value reaches the view model only when the system allows this app's
 * notifications; otherwise the system's per-app notification settings screen opens.
 */
package com.pelsavia.app.view.notifications

import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelsavia.app.R
import com.pelsavia.app.databinding.FragmentNotificationsBinding
import com.pelsavia.app.viewmodel.notifications.NotificationsViewModel
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationsFragment: Hilt_NotificationsFragment(R.layout.fragment_notifications)
{

    private val binding by viewBinding<FragmentNotificationsBinding>(CreateMethod.BIND)

    private val viewModel by viewModels<NotificationsViewModel>()
    /**
     * Lazy on the fragment, so one adapter instance survives view recreation and initViews
     * reattaches it to each new RecyclerView.
     */
    private val itemsAdapter by lazy { GroupieAdapter() }

    override fun onResume() {
        super.onResume()
        // The list is refetched each time the screen returns to the foreground, including after
        // the settings screen opened below.
        viewModel.getNotifications()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        collectDefaultEvents(viewModel)
        collectItems()
        collectCheckNotifications()
        initViews()
    }

    private fun collectItems() {
        viewModel.itemsLiveData.observe(viewLifecycleOwner){
            itemsAdapter.replaceAll(it)
        }
    }

    private fun collectCheckNotifications() {
        viewModel.checkPushNotificationsLiveData.observe(viewLifecycleOwner){
            if (areNotificationsEnabled()){
                // The non-null assertion throws if the LiveData emits null.
                viewModel.changeNotificationSettings(it!!)
            } else {
                val intent = Intent().apply {
                    action = "android.settings.APP_NOTIFICATION_SETTINGS"
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // Both the app_package/app_uid extras and the android.provider package key are
                    // supplied, so the settings screen can find the app whichever key it reads.
                    putExtra("app_package", context?.packageName)
                    putExtra("app_uid", context?.applicationInfo?.uid)
                    putExtra("android.provider.extra.APP_PACKAGE", context?.packageName)
                }
                startActivity(intent)
            }
        }
    }

    private fun initViews() = with(binding){
        toolbar.setNavigationOnClickListener { onBackPressed() }
        rvNotifications.layoutManager = LinearLayoutManager(context)
        rvNotifications.adapter = itemsAdapter
    }

    // Notifications count as disabled if any channel has been blocked
    private fun areNotificationsEnabled(): Boolean {
        val notificationManagerCompat: NotificationManagerCompat = NotificationManagerCompat.from(requireContext())
        if (!notificationManagerCompat.areNotificationsEnabled()) {
            return false
        }

        // Returns false if app-wide notifications are off, or if any channel is at
        // IMPORTANCE_NONE; with no channels the result is true.
        return notificationManagerCompat.notificationChannels
            .find { it.importance == NotificationManager.IMPORTANCE_NONE } == null
    }

}
