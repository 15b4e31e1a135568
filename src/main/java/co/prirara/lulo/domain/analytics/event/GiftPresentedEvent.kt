/*
 * Reports a gift from one user to another with its coin count. Only Amplitude hooks are
 * overridden; every other channel keeps the base defaults.
 */
package co.prirara.lulo.domain.analytics.event

import co.prirara.lulo.domain.analytics.Event
import org.json.JSONObject

class GiftPresentedEvent(private val activeId: String,
                         private val passiveId: String,
                         private val giftId: String,
                         private val coinsCount: Float) : Event() {

    override fun amplitudeEventName() = "gift_presented"
    override fun amplitudeJson(): JSONObject? {
        val result = JSONObject()
        result.put("active id", activeId)
        result.put("passive id", passiveId)
        result.put("gift id", giftId)
        // This key is camelCase, unlike the spaced keys above.
        result.put("coinsCount", coinsCount)
        return result
    }
}
