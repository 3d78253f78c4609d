package calmetia.components.kafka;

import calmetia.components.kafka.edn_serdes.Deserializer;
import clojure.lang.Atom;
import clojure.lang.EdnReader;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Symbol;

import java.nio.charset.StandardCharsets;

/**
* deser-deserialize [this _ byte-data] [this _ _ byte-data]: the UTF-8 text read as one EDN value
* by the EDN reader. #inst gives a java.time.Instant when the instance's parse-inst-as-java-time is
* on, and Clojure's default java.util.Date otherwise.
*/
public final class edn_serdes$deser_deserialize extends clojure.lang.AFunction {
	private static final Keyword PARSE_INST_AS_JAVA_TIME = RT.keyword(null, "parse-inst-as-java-time");
	// Reader options that read #inst through a java.sql.Timestamp, which keeps the nanoseconds.
	private static final IPersistentMap JAVA_TIME_OPTIONS = RT.map(RT.keyword(null, "readers"), RT.map(Symbol.intern(null, "inst"), new clojure.lang.AFunction() {
		// The reader passes the text after #inst, and clojure.instant must be loaded before the
		// first read.
		public Object invoke(Object timestamp) {
			// toInstant keeps the fraction, so ".123Z" gives an Instant at 123 milliseconds.
			return ((java.sql.Timestamp) RT.var("clojure.instant", "read-instant-timestamp").invoke(timestamp)).toInstant();
		}
	}));

	public Object invoke(Object deserializer, Object topic, Object byteData) {
		final Object settings = ((Atom) ((Deserializer) deserializer).state).deref();
		// Settings are read per record, so a later configure affects the next records; nil or
		// false gives Clojure's default readers.
		final IPersistentMap options = RT.booleanCast(RT.get(settings, PARSE_INST_AS_JAVA_TIME)) ? JAVA_TIME_OPTIONS : PersistentArrayMap.EMPTY;
		return EdnReader.readString(new String((byte[]) byteData, StandardCharsets.UTF_8), options);
	}

	public Object invoke(Object deserializer, Object topic, Object headers, Object byteData) {
		return invoke(deserializer, topic, byteData);
	}
}
