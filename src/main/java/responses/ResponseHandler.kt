/*
 * Pairs one handler method with each response type and adds a default dispatch that chooses the
 * method from the runtime type of a Response. events and eventsString reach the chosen handler
 * unchanged.
 */
package responses

import org.json.JSONException

// Routes each kind of Response to its own handler.
interface ResponseHandler {
    @Throws(JSONException::class)
    fun handleSuccess(response: SuccessResponse, events: Any, eventsString: String)
    @Throws(JSONException::class)
    fun handleError(response: ErrorResponse, events: Any, eventsString: String)
    @Throws(JSONException::class)
    fun handleStream(response: StreamResponse, events: Any, eventsString: String)
    fun handleEvent(response: EventResponse, events: Any, eventsString: String)
    fun handleBatch(response: BatchResponse, events: Any, eventsString: String)
    fun handleUnknown(response: UnknownResponse, events: Any, eventsString: String)

    @Throws(JSONException::class)
    fun dispatch(response: Response, events: Any, eventsString: String) {
        // Branches are tried in order and the first matching type wins; anything else is cast to
        // UnknownResponse, which throws ClassCastException if the response is not one.
        when (response) {
            is SuccessResponse -> handleSuccess(response, events, eventsString)
            is ErrorResponse -> handleError(response, events, eventsString)
            is StreamResponse -> handleStream(response, events, eventsString)
            is EventResponse -> handleEvent(response, events, eventsString)
            is BatchResponse -> handleBatch(response, events, eventsString)
            else -> handleUnknown(response as UnknownResponse, events, eventsString)
        }
    }
}
