package calmetia.components;

/**
* The ns form of calmetia.components.kafka at load time: refers clojure.core; it requires nothing.
*/
public final class kafka$loading extends clojure.lang.AFunction {
	public Object invoke() {
		// Runs after in-ns, so refer fills the new namespace, not the caller's.
		return clojure.lang.RT.var("clojure.core", "refer").invoke(kafka__init.clojureCoreSymbol);
	}
}
