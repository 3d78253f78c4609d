/*
 * Checks that the byte-array serde hands bytes through untouched, and that create-strategy turns
 * option vectors into the matching Kafka client settings. The strategy test uses Clojure only. It
 * must require the bytes-serdes namespace first, because loading that namespace adds the
 * :strategy/ByteArraySerializer method to create-strategy.
 */
package calmetia.components.kafka;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import org.apache.kafka.common.header.internals.RecordHeaders;
import org.apache.kafka.common.serialization.Deserializer;
import org.apache.kafka.common.serialization.Serializer;
import org.junit.jupiter.api.Test;

class BytesSerdesTest {
	@Test
	void byteArrayPassesThroughUnchanged() throws Exception {
		Serializer<Object> serializer = KafkaClient.serializer("calmetia.components.kafka.bytes_serdes.Serializer", Map.of());
		Deserializer<Object> deserializer = KafkaClient.deserializer("calmetia.components.kafka.bytes_serdes.Deserializer", Map.of());
		// The values include zero, a negative and both byte extremes (127 and -128), so any
		// conversion of the bytes would show up in the comparison.
		byte[] data = {0, 1, -2, 127, -128};

		byte[] sent = serializer.serialize("topic", new RecordHeaders(), data);
		assertArrayEquals(data, (byte[]) deserializer.deserialize("topic", new RecordHeaders(), sent));
		serializer.close();
		deserializer.close();
	}

	@Test
	void createStrategyGivesTheClientSettingsOfTheOptions() {
		Clojure.var("clojure.core", "require").invoke(Clojure.read("calmetia.components.kafka.bytes-serdes"));
		IFn createStrategy = Clojure.var("calmetia.components.kafka", "create-strategy");

		// Traced: :consumer :value gives only "value.deserializer", and :producer :both gives both
		// "key.serializer" and "value.serializer", each naming this namespace's classes.
		assertEquals(Clojure.read("{:consumer {\"value.deserializer\" \"calmetia.components.kafka.bytes_serdes.Deserializer\"},"
				+ " :producer {\"key.serializer\" \"calmetia.components.kafka.bytes_serdes.Serializer\","
				+ " \"value.serializer\" \"calmetia.components.kafka.bytes_serdes.Serializer\"}}"),
				createStrategy.invoke(Clojure.read("[:strategy/ByteArraySerializer :consumer :value :producer :both]")));
		IllegalArgumentException unknownOption = assertThrows(IllegalArgumentException.class,
				() -> createStrategy.invoke(Clojure.read("[:strategy/ByteArraySerializer :producer :values]")));
		// The message holds the option as RT.printString prints it, so ":values" appears with its
		// colon.
		assertTrue(unknownOption.getMessage().contains(":values"), unknownOption.getMessage());
		// A strategy keyword that has no create-strategy method also fails with
		// IllegalArgumentException, the multimethod's error when no method matches a dispatch
		// value.
		assertThrows(IllegalArgumentException.class, () -> createStrategy.invoke(Clojure.read("[:strategy/Unknown]")));
	}
}
