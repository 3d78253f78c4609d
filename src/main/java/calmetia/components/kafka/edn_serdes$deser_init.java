package calmetia.components.kafka;

import clojure.lang.RT;

/**
* deser-init []: [[] state], where the Deserializer keeps state, an atom holding its settings;
* parse-inst-as-java-time is off until configure turns it on.
*/
public final class edn_serdes$deser_init extends clojure.lang.AFunction {
	public Object invoke() {
		// Off by default, so a client that never calls configure reads #inst as Date.
		return clojure.lang.Tuple.create(clojure.lang.PersistentVector.EMPTY, new clojure.lang.Atom(RT.map(RT.keyword(null, "parse-inst-as-java-time"), Boolean.FALSE)));
	}
}
