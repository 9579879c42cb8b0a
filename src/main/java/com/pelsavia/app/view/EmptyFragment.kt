/*
 * Fragment that only inflates the fragment_dummy layout given to its constructor.
 */
package com.pelsavia.app.view

import androidx.fragment.app.Fragment
import com.pelsavia.app.R

class EmptyFragment : Fragment(R.layout.fragment_dummy)
