package calmetia.components.kafka;

/**
* The create-strategy method for :strategy/ByteArraySerializer: applies ByteArraySerializer to what
* follows the keyword in the strategy vector, so [:strategy/ByteArraySerializer :consumer :both]
* gives (ByteArraySerializer :consumer :both).
*/
public final class bytes_serdes$create_strategy_ByteArraySerializer extends clojure.lang.AFunction {
	public Object invoke(Object strategy) {
		// For [:strategy/ByteArraySerializer] alone, next gives null, so every option takes its
		// :none default.
		return bytes_serdes__init.byteArraySerializerVar.applyTo(clojure.lang.RT.next(strategy));
	}
}
