/* Plain stand-in for the Play Integrity API: see IntegrityManagerFactory. */
package com.google.android.play.core.integrity;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;

public interface IntegrityManager {

    @NonNull
    Task<IntegrityTokenResponse> requestIntegrityToken(@NonNull IntegrityTokenRequest request);
}
