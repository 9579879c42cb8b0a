/* Plain stand-in for AppMetrica's ReporterConfig (see YandexMetrica). */
package com.yandex.metrica;

public final class ReporterConfig {
    public final String apiKey;

    private ReporterConfig(String apiKey) {
        this.apiKey = apiKey;
    }

    public static Builder newConfigBuilder(String apiKey) {
        return new Builder(apiKey);
    }

    public static final class Builder {
        private final String apiKey;

        private Builder(String apiKey) {
            this.apiKey = apiKey;
        }

        /**
         * Turns on nothing here; AppMetrica's builder enables its logging.
         */
        public Builder withLogs() {
            return this;
        }

        public ReporterConfig build() {
            return new ReporterConfig(apiKey);
        }
    }
}
