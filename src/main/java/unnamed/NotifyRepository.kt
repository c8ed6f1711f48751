package unnamed

import com.ts.fleet.data.api.CommandResponse

/** Sends a command (engine cut or its cancel) to a vehicle. */
class NotifyRepository(private val api: NotifyApi, private val customerSession: CustomerSession) {
    suspend fun submit(imei: String, command: String, text: String?): CommandResponse {
        val body = mutableMapOf("imei" to imei, "command" to command)
        if (!text.isNullOrBlank()) body["text"] = text
        customerSession.id?.let { body["customer_id"] = it.toString() }
        return api.sendCommand(body)
    }
}
