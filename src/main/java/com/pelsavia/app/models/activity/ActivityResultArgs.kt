/*
 * Holds one activity result: request code, result code and optional intent.
 */
package com.pelsavia.app.models.activity

import android.content.Intent

data class ActivityResultArgs(val requestCode: Int, val resultCode: Int, val data: Intent?)
