/*
 * Round-trips Clojure data through the EDN serializer and deserializer, which KafkaClient builds
 * as a Kafka client would. The tests check how #inst reads with parse-inst-as-java-time off and
 * on, and that truncated text fails.
 */
package calmetia.components.kafka;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.Date;
import java.util.Map;

import clojure.java.api.Clojure;
import clojure.lang.RT;
import org.apache.kafka.common.header.internals.RecordHeaders;
import org.apache.kafka.common.serialization.Deserializer;
import org.apache.kafka.common.serialization.Serializer;
import org.junit.jupiter.api.Test;

class EdnSerdesTest {
	private static final String DESERIALIZER = "calmetia.components.kafka.edn_serdes.Deserializer";
	/**
	 * DATA holds a set and keyword values, which JSON cannot keep apart from vectors and strings,
	 * as well as an #inst with milliseconds.
	 */
	private static final Object DATA = Clojure.read("{:kind :order, :name \"x\", :items [1 2 3], :tags #{:a :b},"
			+ " :nested {:ok true}, :at #inst \"2026-12-12T07:50:14.123Z\"}");

	private static byte[] serialized() throws Exception {
		Serializer<Object> serializer = KafkaClient.serializer("calmetia.components.kafka.edn_serdes.Serializer", Map.of());
		byte[] bytes = serializer.serialize("topic", new RecordHeaders(), DATA);
		serializer.close();
		return bytes;
	}

	@Test
	void clojureDataComesBackEqual() throws Exception {
		Deserializer<Object> deserializer = KafkaClient.deserializer(DESERIALIZER, Map.of());

		Object read = deserializer.deserialize("topic", new RecordHeaders(), serialized());
		assertEquals(DATA, read);
		// With no settings, deser-init leaves parse-inst-as-java-time off, so #inst reads as
		// Clojure's default java.util.Date.
		assertInstanceOf(Date.class, RT.get(read, RT.keyword(null, "at")));
		deserializer.close();
	}

	@Test
	void instReadsAsJavaTimeWhenConfigured() throws Exception {
		// The value is the string "true", as a properties file would give; deser-configure
		// compares String.valueOf of the setting with "true", so the string turns the option on.
		Deserializer<Object> deserializer = KafkaClient.deserializer(DESERIALIZER,
				Map.of("calmetia.components.kafka.edn_serdes_parse_inst_as_java_time", "true"));

		Object read = deserializer.deserialize("topic", serialized());
		// The instant keeps its .123 milliseconds after passing through the Timestamp reader and
		// toInstant.
		assertEquals(Instant.parse("2026-12-12T07:50:14.123Z"), RT.get(read, RT.keyword(null, "at")));
	}

	@Test
	void incompleteEdnThrows() throws Exception {
		Deserializer<Object> deserializer = KafkaClient.deserializer(DESERIALIZER, Map.of());

		// "{:a" ends inside a map, so the EDN reader hits end of input; the test accepts any
		// RuntimeException.
		assertThrows(RuntimeException.class, () -> deserializer.deserialize("topic", "{:a".getBytes(StandardCharsets.UTF_8)));
	}
}
