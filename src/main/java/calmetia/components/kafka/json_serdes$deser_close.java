package calmetia.components.kafka;

/**
* deser-close [_]: the deserializer holds nothing to release.
*/
public final class json_serdes$deser_close extends clojure.lang.AFunction {
	public Object invoke(Object deserializer) {
		// Returns nil and may be called any number of times.
		return null;
	}
}
