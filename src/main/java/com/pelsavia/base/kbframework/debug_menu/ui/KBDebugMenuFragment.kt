/*
 * Builds a debug screen with two sections: a feature-flag list rebuilt from the view model's state
 * flow, and a plugin list filled once from KBFramework.plugins. Each state emission clears the
 * flag container and inflates one row per FeatureFlagItemState. Toggle rows send switch changes
 * and local-value removals back through callbacks carried in the state itself. Plugin taps travel
 * from KBPluginsAdapter to navigateToPluginScreen, which forwards them only to a host activity
 * implementing OnPluginClickListener.
 */
package com.pelsavia.base.kbframework.debug_menu.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelsavia.base.R
import com.pelsavia.base.kbframework.KBFramework
import com.pelsavia.base.kbframework.KBPlugin
import com.pelsavia.base.kbframework.debug_menu.KBDebugMenuViewModel
import com.pelsavia.base.kbframework.debug_menu.OnPluginClickListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class KBDebugMenuFragment : Hilt_KBDebugMenuFragment(R.layout.fragment_kb_debug_menu) {

    private val viewModel: KBDebugMenuViewModel by viewModels()
    /**
     * Created lazily on first use in initViews, holding a reference to this fragment's
     * navigateToPluginScreen.
     */
    private val pluginsAdapter: KBPluginsAdapter by lazy {
        KBPluginsAdapter(this::navigateToPluginScreen)
    }

    /**
     * Assigned in initViews, so reading it before onViewCreated throws.
     */
    private lateinit var rvPlugins: RecyclerView

    override fun onStart() {
        super.onStart()
        // Runs on every start of the fragment, not just the first one.
        viewModel.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collection is bound to the view lifecycle, so it stops when the view is destroyed and
        // restarts with a new view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect { states ->
                val flagsContainer = view.findViewById<ViewGroup>(R.id.ll_feature_flags)
                // Rows are rebuilt from scratch on each emission, so going from three flag states
                // to two leaves two rows, not five.
                flagsContainer.removeAllViews()
                // States that are not FeatureFlagItemState are skipped.
                states.filterIsInstance<FeatureFlagItemState>().forEach { flagsContainer.addView(createFeatureFlagView(flagsContainer, it)) }
            }
        }

        initViews(view)
    }

    private fun initViews(view: View) {
        rvPlugins = view.findViewById(R.id.rv_plugins)
        rvPlugins.apply {
            adapter = pluginsAdapter
            layoutManager = LinearLayoutManager(this@KBDebugMenuFragment.context)
        }
        // The plugin list is read only here, so later changes appear only after the view is
        // recreated.
        pluginsAdapter.setItems(KBFramework.plugins)
    }

    private fun createFeatureFlagView(parent: ViewGroup, state: FeatureFlagItemState): View =
        layoutInflater.inflate(R.layout.item_kb_feature_flag, parent, false).apply {
            findViewById<TextView>(R.id.tv_title).text = state.title
            val tvValue = findViewById<TextView>(R.id.tv_value)
            when (state) {
                is FeatureFlagItemState.Toggle -> {
                    findViewById<SwitchCompat>(R.id.sw_value).apply {
                        visibility = View.VISIBLE
                        isChecked = state.checked
                        isEnabled = !state.isImmutableValue
                        // Attached after isChecked is set, so setting the initial value does not
                        // fire the callback.
                        setOnCheckedChangeListener { _, checked -> state.onToggleChanged(state.key, checked) }
                    }
                    findViewById<TextView>(R.id.tv_remove_local_value).apply {
                        // The remove action appears only when a local value exists.
                        visibility = if (state.localValue != null) View.VISIBLE else View.GONE
                        setOnClickListener { state.onRemoveLocalValue(state.key) }
                    }
                }
                is FeatureFlagItemState.Text -> tvValue.text = state.value
                is FeatureFlagItemState.Number -> tvValue.text = state.value?.toString()
            }
        }

    private fun navigateToPluginScreen(plugin: KBPlugin) {
        val activity = activity

        // A null activity or one without the listener makes the tap do nothing.
        if (activity is OnPluginClickListener) {
            activity.onPluginClick(plugin)
        }
    }
}
