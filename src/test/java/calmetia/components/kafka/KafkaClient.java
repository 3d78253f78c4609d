package calmetia.components.kafka;

import java.util.Map;

import org.apache.kafka.common.serialization.Deserializer;
import org.apache.kafka.common.serialization.Serializer;
import org.apache.kafka.common.utils.Utils;

/** Makes a serde as a Kafka client does: by the class name in its config, then configure(map, false). */
final class KafkaClient {
	static Serializer<Object> serializer(String className, Map<String, ?> configs) throws Exception {
		// Needs a public no-arg constructor; loading the class loads its Clojure namespace.
		Serializer<Object> serializer = Utils.newInstance(className, Serializer.class);
		// With isKey false, each serde is configured as a value serde.
		serializer.configure(configs, false);
		return serializer;
	}

	static Deserializer<Object> deserializer(String className, Map<String, ?> configs) throws Exception {
		Deserializer<Object> deserializer = Utils.newInstance(className, Deserializer.class);
		deserializer.configure(configs, false);
		return deserializer;
	}
}
