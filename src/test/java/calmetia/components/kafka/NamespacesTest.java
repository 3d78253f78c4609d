package calmetia.components.kafka;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import clojure.java.api.Clojure;
import clojure.lang.IDeref;
import clojure.lang.IPersistentSet;
import org.junit.jupiter.api.Test;

class NamespacesTest {
	private static boolean loaded(String lib) {
		// The var holds a Ref, so it takes two derefs to reach the set of lib symbols.
		IPersistentSet loadedLibs = (IPersistentSet) ((IDeref) ((IDeref) Clojure.var("clojure.core", "*loaded-libs*")).deref()).deref();
		return loadedLibs.contains(Clojure.read(lib));
	}

	@Test
	void namespacesThatSerdeClassesOrRequireLoadAreListedAsLoaded() throws Exception {
		// Only the class is created here, with no require, so the entry must come from loading the
		// Deserializer class.
		KafkaClient.deserializer("calmetia.components.kafka.json_serdes.Deserializer", Map.of());
		assertTrue(loaded("calmetia.components.kafka.json-serdes"), "loaded by the Deserializer class");

		Clojure.var("clojure.core", "require").invoke(Clojure.read("calmetia.components.kafka.bytes-serdes"),
				Clojure.read("calmetia.components.kafka.edn-serdes"), Clojure.read("calmetia.components.kafka.json-serdes"));
		// The parent namespace is listed as well, because bytes-serdes requires it when it loads.
		for (String lib : new String[] {"calmetia.components.kafka", "calmetia.components.kafka.bytes-serdes", "calmetia.components.kafka.edn-serdes"})
			assertTrue(loaded(lib), lib);
	}
}
