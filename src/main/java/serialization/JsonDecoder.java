/*
 * Extends the kotlinx decoder interfaces with access to the Json instance and a JsonElement.
 */
package serialization;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;

public interface JsonDecoder extends CompositeDecoder, Decoder {
    Json getJson();

    JsonElement getJsonElement();
}
