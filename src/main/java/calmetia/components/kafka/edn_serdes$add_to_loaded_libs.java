package calmetia.components.kafka;

/**
* Adds calmetia.components.kafka.edn-serdes to clojure.core/*loaded-libs*; load() runs it in a transaction.
*/
public final class edn_serdes$add_to_loaded_libs extends clojure.lang.AFunction {
	public Object invoke() {
		// commute, as conj onto the set commutes; outside a transaction this call would throw.
		return ((clojure.lang.Ref)(clojure.lang.RT.var("clojure.core", "*loaded-libs*").deref())).commute(((clojure.lang.IFn)(clojure.lang.RT.var("clojure.core", "conj").getRawRoot())), clojure.lang.RT.list(edn_serdes__init.nsSymbol));
	}
}
