package calmetia.components.kafka;

import java.nio.charset.StandardCharsets;

/**
* ser-serialize [_ _ data] [this _ _ data]: data written as JSON text by clojure.data.json
* (keywords as their names), in UTF-8.
*/
public final class json_serdes$ser_serialize extends clojure.lang.AFunction {
	public Object invoke(Object serializer, Object topic, Object data) {
		// The output has no spaces and keeps the map's order: {:id 7, :name "x"} gives
		// {"id":7,"name":"x"}.
		return ((String) clojure.lang.RT.var("clojure.data.json", "write-str").invoke(data)).getBytes(StandardCharsets.UTF_8);
	}

	public Object invoke(Object serializer, Object topic, Object headers, Object data) {
		return invoke(serializer, topic, data);
	}
}
