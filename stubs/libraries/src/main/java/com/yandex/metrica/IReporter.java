/* Plain stand-in for AppMetrica's reporter (see YandexMetrica): keeps the reported events' names in memory. */
package com.yandex.metrica;

import com.yandex.metrica.ecommerce.ECommerceEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class IReporter {
    public final List<String> events = new ArrayList<>();

    /**
     * Attributes are dropped; only the name is kept.
     */
    public void reportEvent(String eventName, Map<String, Object> attributes) {
        events.add(eventName);
    }

    public void reportECommerce(ECommerceEvent event) {
        events.add(event.type);
    }

    public void sendEventsBuffer() {
    }
}
