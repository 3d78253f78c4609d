package calmetia.components.kafka;

/**
* The ns form of calmetia.components.kafka.bytes-serdes at load time: refers clojure.core and
* requires the parent namespace calmetia.components.kafka, whose create-strategy load() extends.
*/
public final class bytes_serdes$loading extends clojure.lang.AFunction {
	public Object invoke() {
		clojure.lang.RT.var("clojure.core", "refer").invoke(bytes_serdes__init.clojureCoreSymbol);
		// The parent must load first so create-strategy is a multimethod before this namespace
		// adds its method.
		return clojure.lang.RT.var("clojure.core", "require").invoke(clojure.lang.Symbol.intern(null, "calmetia.components.kafka"));
	}
}
