/* Plain stand-in for the Play Integrity API: see IntegrityManagerFactory. A request: the nonce (the cloud project is not kept). */
package com.google.android.play.core.integrity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class IntegrityTokenRequest {

    @NonNull
    private final String nonce;

    private IntegrityTokenRequest(@NonNull String nonce) {
        this.nonce = nonce;
    }

    @NonNull
    public static Builder builder() {
        return new Builder();
    }

    @NonNull
    public String nonce() {
        return nonce;
    }

    public static final class Builder {
        @Nullable
        private String nonce;

        @NonNull
        public Builder setCloudProjectNumber(long cloudProjectNumber) {
            // The number is dropped here; Play Integrity uses it to tie the request to a cloud
            // project.
            return this;
        }

        @NonNull
        public Builder setNonce(@NonNull String nonce) {
            this.nonce = nonce;
            return this;
        }

        @NonNull
        public IntegrityTokenRequest build() {
            if (nonce == null) throw new IllegalStateException("Missing required properties: nonce");
            return new IntegrityTokenRequest(nonce);
        }
    }
}
