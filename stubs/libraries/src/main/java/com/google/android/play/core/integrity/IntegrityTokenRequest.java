/* Plain stand-in for the Play Integrity API: see IntegrityManagerFactory. A request: the nonce and the cloud project. */
package com.google.android.play.core.integrity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class IntegrityTokenRequest {

    @Nullable
    private final Long cloudProjectNumber;
    @NonNull
    private final String nonce;

    private IntegrityTokenRequest(@Nullable Long cloudProjectNumber, @NonNull String nonce) {
        this.cloudProjectNumber = cloudProjectNumber;
        this.nonce = nonce;
    }

    @NonNull
    public static Builder builder() {
        return new Builder();
    }

    @Nullable
    public Long cloudProjectNumber() {
        return cloudProjectNumber;
    }

    @NonNull
    public String nonce() {
        return nonce;
    }

    public static final class Builder {
        @Nullable
        private Long cloudProjectNumber;
        @Nullable
        private String nonce;

        @NonNull
        public Builder setCloudProjectNumber(long cloudProjectNumber) {
            this.cloudProjectNumber = cloudProjectNumber;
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
            return new IntegrityTokenRequest(cloudProjectNumber, nonce);
        }
    }
}
