/*
 * Sends a Clojure map through the JSON serializer, checks the exact JSON text, and reads it back;
 * it also checks that truncated JSON fails.
 */
package calmetia.components.kafka;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import clojure.java.api.Clojure;
import org.apache.kafka.common.header.internals.RecordHeaders;
import org.apache.kafka.common.serialization.Deserializer;
import org.apache.kafka.common.serialization.Serializer;
import org.junit.jupiter.api.Test;

class JsonSerdesTest {
	private static final String DESERIALIZER = "calmetia.components.kafka.json_serdes.Deserializer";

	@Test
	void clojureDataGoesAsJsonAndComesBackEqual() throws Exception {
		Serializer<Object> serializer = KafkaClient.serializer("calmetia.components.kafka.json_serdes.Serializer", Map.of());
		Deserializer<Object> deserializer = KafkaClient.deserializer(DESERIALIZER, Map.of());
		Object data = Clojure.read("{:id 7, :name \"x\", :tags [\"a\" \"b\"], :nested {:ok true}}");

		byte[] bytes = serializer.serialize("topic", new RecordHeaders(), data);
		// The key order matches the literal because a four-entry map read this way keeps insertion
		// order. Keywords are written as their names.
		assertEquals("{\"id\":7,\"name\":\"x\",\"tags\":[\"a\",\"b\"],\"nested\":{\"ok\":true}}", new String(bytes, StandardCharsets.UTF_8));
		// Equality holds because read-str turns object keys back into keywords through key-fn,
		// while the string values stay strings.
		assertEquals(data, deserializer.deserialize("topic", new RecordHeaders(), bytes));
		serializer.close();
		deserializer.close();
	}

	@Test
	void malformedJsonThrows() throws Exception {
		Deserializer<Object> deserializer = KafkaClient.deserializer(DESERIALIZER, Map.of());

		// "{\"a\":" stops before any value, so read-str cannot finish the object.
		assertThrows(Exception.class, () -> deserializer.deserialize("topic", "{\"a\":".getBytes(StandardCharsets.UTF_8)));
	}
}
