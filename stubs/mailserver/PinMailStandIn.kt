// Stand-in for the PIN recovery mail server that app.logs.sendOtpRequest posts to (a mail service
// that can't be had here): a plain HTTP server from the JDK bound to 127.0.0.1 on a free port,
// started by the tests that need it. A POST whose JSON names an email and the PIN ("otp") is the
// mail the server would send to that address: it is kept in [PinMailStandIn.outbox] and answered
// 200; anything else is refused with 400. Point the app at it with PreferencesStore.setPinRecoveryUrl.
package mailserver

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.Collections

class PinMailStandIn private constructor(private val server: HttpServer) {
    /** The mails sent, as the requests' JSON ({"otp", "name", "email"}). */
    val outbox: MutableList<JsonObject> = Collections.synchronizedList(ArrayList())

    val url: String get() = "http://127.0.0.1:${server.address.port}/pin"

    fun stop() = server.stop(0)

    companion object {
        fun start(): PinMailStandIn {
            val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
            val standIn = PinMailStandIn(server)
            server.createContext("/pin") { exchange ->
                val mail = runCatching { JsonParser.parseString(exchange.requestBody.reader().readText()).asJsonObject }.getOrNull()
                val taken = exchange.requestMethod == "POST" && mail != null &&
                    mail.get("email")?.asString.orEmpty().contains('@') && !mail.get("otp")?.asString.isNullOrEmpty()
                if (taken) standIn.outbox += mail!!
                val answer = (if (taken) "sent" else "refused").toByteArray()
                exchange.sendResponseHeaders(if (taken) 200 else 400, answer.size.toLong())
                exchange.responseBody.use { it.write(answer) }
            }
            server.start()
            return standIn
        }
    }
}
