/* Plain stand-in for AppsFlyer's deep link (see com.appsflyer.AppsFlyerLib). */
package com.appsflyer.deeplink;

public class DeepLink {
    private final String deepLinkValue;
    private final Boolean deferred;

    public DeepLink(String deepLinkValue, Boolean deferred) {
        this.deepLinkValue = deepLinkValue;
        this.deferred = deferred;
    }

    public String getDeepLinkValue() {
        return deepLinkValue;
    }

    public Boolean isDeferred() {
        return deferred;
    }

    /**
     * Shows only the value; AppsFlyer's gives the link's JSON.
     */
    @Override
    public String toString() {
        return "DeepLink{" + deepLinkValue + "}";
    }
}
