/*
 * Holds one boolean telling whether a WebSocket authorization request was accepted.
 */
package co.prirara.lulo.data.api.dto

data class WebSocketAuthResponse(
    val authorized: Boolean
)
