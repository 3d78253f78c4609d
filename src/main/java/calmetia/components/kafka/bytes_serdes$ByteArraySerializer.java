package calmetia.components.kafka;

import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;

/**
* ByteArraySerializer [& {consumer-option :consumer, producer-option :producer, :or {consumer-option
* :none, producer-option :none}}]: the strategy, the Kafka client settings under :consumer and
* :producer that make a consumer and a producer use this namespace's classes. An option :none gives
* no entry, :key the key entry, :value the value entry and :both both.
*/
public final class bytes_serdes$ByteArraySerializer extends clojure.lang.RestFn {
	private static final Keyword CONSUMER = RT.keyword(null, "consumer");
	private static final Keyword PRODUCER = RT.keyword(null, "producer");
	private static final Keyword NONE = RT.keyword(null, "none");
	private static final Keyword KEY = RT.keyword(null, "key");
	private static final Keyword VALUE = RT.keyword(null, "value");
	private static final Keyword BOTH = RT.keyword(null, "both");

	public int getRequiredArity() {
		return 0;
	}

	protected Object doInvoke(Object options) {
		// Keyword arguments as a flat list, such as :consumer :both, become a map; a missing key
		// falls back to :none.
		final Object settings = RT.var("clojure.core", "seq-to-map-for-destructuring").invoke(options);
		// With no options both sides are :none, so the result is {:consumer {}, :producer {}}.
		return RT.map(CONSUMER, settings(RT.get(settings, CONSUMER, NONE), "deserializer", calmetia.components.kafka.bytes_serdes.Deserializer.class.getName()),
				PRODUCER, settings(RT.get(settings, PRODUCER, NONE), "serializer", calmetia.components.kafka.bytes_serdes.Serializer.class.getName()));
	}

	// The "key.<kind>" and "value.<kind>" entries that the option asks for, each naming className.
	private static IPersistentMap settings(Object option, String kind, String className) {
		// Identity comparison works because keywords are interned; a string "key" matches nothing
		// and throws below.
		final boolean key = option == KEY || option == BOTH;
		final boolean value = option == VALUE || option == BOTH;
		// Only :none may give neither entry; :values and the like throw here.
		if(!key && !value && option != NONE)
			throw new IllegalArgumentException("ByteArraySerializer: unknown option " + RT.printString(option) + ", expected :none, :key, :value or :both");
		IPersistentMap entries = PersistentArrayMap.EMPTY;
		if(key)
			entries = entries.assoc("key." + kind, className);
		if(value)
			entries = entries.assoc("value." + kind, className);
		return entries;
	}
}
