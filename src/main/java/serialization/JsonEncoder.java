/*
 * Extends the kotlinx encoder interfaces with the Json instance and a way to write a JsonElement
 * directly.
 */
package serialization;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;

public interface JsonEncoder extends CompositeEncoder, Encoder {
    Json getJson();

    void encodeJsonElement(JsonElement element);
}
