package calmetia.components.kafka;

import calmetia.components.kafka.edn_serdes.Deserializer;
import clojure.lang.Atom;
import clojure.lang.Keyword;
import clojure.lang.RT;

/**
* deser-configure [this config-settings _]: parse-inst-as-java-time is on when the Kafka setting
* that config-keys names for it is true or "true" (a properties file gives strings), else off.
*/
public final class edn_serdes$deser_configure extends clojure.lang.AFunction {
	private static final Keyword PARSE_INST_AS_JAVA_TIME = RT.keyword(null, "parse-inst-as-java-time");

	public Object invoke(Object deserializer, Object configSettings, Object isKey) {
		final Object property = RT.get(edn_serdes__init.configKeysVar.deref(), PARSE_INST_AS_JAVA_TIME);
		// An absent setting gives "null", and "TRUE" differs from "true", so both leave it off.
		final boolean on = "true".equals(String.valueOf(RT.get(configSettings, property)));
		// swap with assoc keeps any other settings in the atom.
		return ((Atom) ((Deserializer) deserializer).state).swap((clojure.lang.IFn) RT.var("clojure.core", "assoc").getRawRoot(), PARSE_INST_AS_JAVA_TIME, on);
	}
}
