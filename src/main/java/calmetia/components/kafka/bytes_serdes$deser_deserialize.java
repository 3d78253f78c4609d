package calmetia.components.kafka;

/**
* deser-deserialize [_ _ byte-data] [this _ _ byte-data]: the byte array from Kafka is the value;
* topic and headers play no part.
*/
public final class bytes_serdes$deser_deserialize extends clojure.lang.AFunction {
	public Object invoke(Object deserializer, Object topic, Object byteData) {
		// The same array comes back, not a copy, and a null record value stays null.
		return byteData;
	}

	public Object invoke(Object deserializer, Object topic, Object headers, Object byteData) {
		return invoke(deserializer, topic, byteData);
	}
}
