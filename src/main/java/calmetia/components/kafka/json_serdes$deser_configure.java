package calmetia.components.kafka;

/**
* deser-configure [_ _ _]: the deserializer takes no settings.
*/
public final class json_serdes$deser_configure extends clojure.lang.AFunction {
	public Object invoke(Object deserializer, Object configs, Object isKey) {
		// Ignores configs and isKey, so key and value sides behave alike.
		return null;
	}
}
