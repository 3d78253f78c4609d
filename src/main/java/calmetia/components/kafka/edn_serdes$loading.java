package calmetia.components.kafka;

/**
* The ns form of calmetia.components.kafka.edn-serdes at load time: refers clojure.core and
* requires clojure.instant, whose reader gives #inst as java.time.Instant.
*/
public final class edn_serdes$loading extends clojure.lang.AFunction {
	public Object invoke() {
		clojure.lang.RT.var("clojure.core", "refer").invoke(edn_serdes__init.clojureCoreSymbol);
		// deser-deserialize looks up read-instant-timestamp by name, so this namespace must load
		// first.
		return clojure.lang.RT.var("clojure.core", "require").invoke(clojure.lang.Symbol.intern(null, "clojure.instant"));
	}
}
