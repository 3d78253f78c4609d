package calmetia.components.kafka;

/**
* The ns form of calmetia.components.kafka.json-serdes at load time: refers clojure.core and
* requires clojure.data.json.
*/
public final class json_serdes$loading extends clojure.lang.AFunction {
	public Object invoke() {
		clojure.lang.RT.var("clojure.core", "refer").invoke(json_serdes__init.clojureCoreSymbol);
		// Both serde functions look up clojure.data.json by name per call, so it loads here.
		return clojure.lang.RT.var("clojure.core", "require").invoke(clojure.lang.Symbol.intern(null, "clojure.data.json"));
	}
}
