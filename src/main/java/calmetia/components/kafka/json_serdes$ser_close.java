package calmetia.components.kafka;

/**
* ser-close [_]: the serializer holds nothing to release.
*/
public final class json_serdes$ser_close extends clojure.lang.AFunction {
	public Object invoke(Object serializer) {
		// Returns nil and may be called any number of times.
		return null;
	}
}
