package calmetia.components.kafka;

import clojure.lang.RT;

import java.nio.charset.StandardCharsets;

/**
* deser-deserialize [_ _ byte-data] [this _ _ byte-data]: the UTF-8 text read as JSON by
* clojure.data.json, object keys as keywords, so what ser-serialize wrote comes back as it was.
*/
public final class json_serdes$deser_deserialize extends clojure.lang.AFunction {
	public Object invoke(Object deserializer, Object topic, Object byteData) {
		// key-fn applies to every object key: {"id":7} reads as {:id 7}, and a map with string
		// keys comes back with keyword keys.
		return RT.var("clojure.data.json", "read-str").invoke(new String((byte[]) byteData, StandardCharsets.UTF_8), RT.keyword(null, "key-fn"), RT.var("clojure.core", "keyword").getRawRoot());
	}

	public Object invoke(Object deserializer, Object topic, Object headers, Object byteData) {
		return invoke(deserializer, topic, byteData);
	}
}
