package calmetia.components.kafka;

/**
* ser-configure [_ _ _]: the serializer takes no settings.
*/
public final class json_serdes$ser_configure extends clojure.lang.AFunction {
	public Object invoke(Object serializer, Object configs, Object isKey) {
		// Ignores configs and isKey, so key and value sides behave alike.
		return null;
	}
}
