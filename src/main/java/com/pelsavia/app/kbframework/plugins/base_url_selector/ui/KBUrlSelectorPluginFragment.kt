/*
 * Lets the user pick a server from the list passed in its arguments. After confirmation it saves
 * that URL, requests a token refresh and restarts the app. It must be created through newInstance,
 * which packs the servers as a parcelable list. initViews marks the saved URL as checked and sets
 * currentServer, the adapter callback replaces currentServer on each click, and saveServer applies
 * the choice.
 */
package com.pelsavia.app.kbframework.plugins.base_url_selector.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelsavia.app.databinding.FragmentKbUrlSelectorPluginBinding
import com.pelsavia.app.kbframework.plugins.base_url_selector.KBServerUrl
import com.pelsavia.app.kbframework.plugins.base_url_selector.KBUrlSelectorPlugin
import com.pelsavia.app.persistance.preferences.ApplicationPreferences
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.system.exitProcess

@AndroidEntryPoint
class KBUrlSelectorPluginFragment : Hilt_KBUrlSelectorPluginFragment() {

    companion object {
        private const val KEY_SERVERS = "servers"
        fun newInstance(servers: List<KBServerUrl>): KBUrlSelectorPluginFragment {
            return KBUrlSelectorPluginFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(KEY_SERVERS, ArrayList(servers))
                }
            }
        }
    }

    /**
     * Lazy, so the adapter and its callback are created once per fragment instance and survive
     * view recreation.
     */
    private val adapter: KBUrlSelectorPluginAdapter by lazy {
        KBUrlSelectorPluginAdapter {
            currentServer = it
        }
    }
    /**
     * Throws when the arguments lack the list, which happens when the fragment was not built
     * through newInstance.
     */
    val servers: ArrayList<KBServerUrl> by lazy {
        arguments?.getParcelableArrayList(KEY_SERVERS)?: throw IllegalArgumentException("Fragment should be created with newInstance() method")
    }
    private var _binding: FragmentKbUrlSelectorPluginBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. _binding is cleared there so the
     * destroyed view is not kept.
     */
    private val binding get() = _binding!!

    /**
     * Assigned in initViews in the same call that attaches the save click listener.
     */
    lateinit var currentServer: KBServerUrl

    @Inject lateinit var applicationPreferences: ApplicationPreferences

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentKbUrlSelectorPluginBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        with(binding) {
            btnSave.setOnClickListener { saveServer() }

            // If the saved URL matches no server, the label shows the raw URL and the first server
            // becomes the pending choice, while no row is checked.
            val currentServer = servers.firstOrNull { it.baseUrl == KBUrlSelectorPlugin.currentUrl }
            tvCurrentServer.text = currentServer?.let { "${it.name} ${it.baseUrl}" } ?: KBUrlSelectorPlugin.currentUrl

            // Resets checked on every item, including flags left from an earlier view of this
            // fragment.
            servers.forEach { it.checked = (it.baseUrl == KBUrlSelectorPlugin.currentUrl) }
            this@KBUrlSelectorPluginFragment.currentServer = currentServer ?: servers.first()

            rvItems.layoutManager = LinearLayoutManager(context)
            rvItems.adapter = adapter
        }

        // Runs after the checked flags are set, so the first bind already shows the saved server.
        adapter.setItems(servers)
    }

    private fun saveServer() {
        AlertDialog.Builder(requireContext())
            .setTitle("Внимание")
            .setMessage("Для переключения сервера необходимо перезапустить приложение")
            .setPositiveButton("ОК") { dialog, which ->
                KBUrlSelectorPlugin.currentUrl = currentServer.baseUrl
                // The URL is saved before the restart because the new process reads it from
                // preferences.
                applicationPreferences.forceTokenRefresh = true
                restartApp()
            }
            .setNegativeButton("") { dialog, which -> dialog.dismiss() }
            .show()
    }

    private fun restartApp() {
        // Relaunches the package's launch activity as a new task, then ends the process so all
        // in-memory state starts again with the new URL.
        val intent = requireContext().packageManager.getLaunchIntentForPackage(requireContext().packageName)!!
        val restartIntent = Intent.makeRestartActivityTask(intent.component)
        requireContext().startActivity(restartIntent)
        exitProcess(0)
    }

}
