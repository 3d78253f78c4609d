package calmetia.components.kafka;

/**
* ser-serialize [_ _ byte-data] [this _ _ byte-data]: the byte array goes to Kafka as it is; topic
* and headers play no part.
*/
public final class bytes_serdes$ser_serialize extends clojure.lang.AFunction {
	public Object invoke(Object serializer, Object topic, Object byteData) {
		// The caller's array goes out uncopied, and null stays null.
		return byteData;
	}

	public Object invoke(Object serializer, Object topic, Object headers, Object byteData) {
		return invoke(serializer, topic, byteData);
	}
}
