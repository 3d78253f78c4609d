/*
 * Checks that json_serdes_2 and edn_serdes_2 write the same bytes as the Serializer classes of
 * their namespaces, when both are built from class names and given the same small map.
 */
package calmetia.components.kafka;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import java.util.Map;

import clojure.java.api.Clojure;
import org.apache.kafka.common.header.internals.RecordHeaders;
import org.apache.kafka.common.serialization.Serializer;
import org.junit.jupiter.api.Test;

/** json_serdes_2 and edn_serdes_2 are the Serializers of their namespaces under a second name. */
class SecondSerializersTest {
	private static final Object DATA = Clojure.read("{:id 7, :tags [\"a\" \"b\"]}");

	private static byte[] serialize(String className) throws Exception {
		Serializer<Object> serializer = KafkaClient.serializer(className, Map.of());
		byte[] bytes = serializer.serialize("topic", new RecordHeaders(), DATA);
		// The call with headers and the call without them must give equal bytes, so the headers
		// never change the output.
		assertArrayEquals(bytes, serializer.serialize("topic", DATA));
		serializer.close();
		return bytes;
	}

	@Test
	void jsonSerdes2SerializesAsTheJsonSerializer() throws Exception {
		// Both sides go through the same helper, so each class has also passed the headers check
		// before its bytes are compared.
		assertArrayEquals(serialize("calmetia.components.kafka.json_serdes.Serializer"), serialize("calmetia.components.kafka.json_serdes_2"));
	}

	@Test
	void ednSerdes2SerializesAsTheEdnSerializer() throws Exception {
		assertArrayEquals(serialize("calmetia.components.kafka.edn_serdes.Serializer"), serialize("calmetia.components.kafka.edn_serdes_2"));
	}
}
