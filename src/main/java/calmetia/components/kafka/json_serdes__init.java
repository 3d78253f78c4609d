/*
 * Defines the calmetia.components.kafka.json-serdes namespace when this class initializes. The
 * static block first runs __init0, which resolves the Vars and builds their metadata maps. It then
 * pushes namespace and loader thread bindings, runs load, and pops those bindings in finally. load
 * switches into the namespace, runs a loading step and records the lib as loaded. It then gives
 * six Vars (ser-serialize, ser-close, ser-configure, deser-deserialize, deser-close,
 * deser-configure) their metadata and a function as root value. The ser- Vars read by
 * json_serdes_2 for equals, toString, hashCode, clone and the arity-specific serialize calls are
 * not bound by load.
 */
package calmetia.components.kafka;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Fields are public static and stay null until __init0 runs, so load depends on __init0 having
 * filled them first.
 */
public class json_serdes__init {
    public static Var inNsVar;
    public static AFn nsSymbol;
    public static AFn clojureCoreSymbol;
    public static Var serSerializeVar;
    public static AFn serSerializeMeta;
    public static Var serCloseVar;
    public static AFn serCloseMeta;
    public static Var serConfigureVar;
    public static AFn serConfigureMeta;
    public static Var deserDeserializeVar;
    public static AFn deserDeserializeMeta;
    public static Var deserCloseVar;
    public static AFn deserCloseMeta;
    public static Var deserConfigureVar;
    public static AFn deserConfigureMeta;

    public json_serdes__init() {
    }

    /**
     * in-ns has to run first so that the namespace exists and is current for the loading step and
     * for the Vars bound after it.
     */
    public static void load() {
        ((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
        new json_serdes$loading().invoke();
        // nsSymbol names json-serdes and never equals clojure.core, so the loaded-libs update
        // always runs. It runs inside a transaction because Clojure keeps its loaded-libs set in a
        // ref.
        if(!nsSymbol.equals(clojureCoreSymbol)) {
            try { LockingTransaction.runInTransaction(new json_serdes$add_to_loaded_libs()); } catch (Exception e) { throw clojure.lang.Util.sneakyThrow(e); }
        }

        // Each Var gets its metadata before its root is bound. The root is a fresh function
        // instance visible to all threads that have no binding of their own.
        serSerializeVar.setMeta((IPersistentMap)serSerializeMeta);
        serSerializeVar.bindRoot(new json_serdes$ser_serialize());
        serCloseVar.setMeta((IPersistentMap)serCloseMeta);
        serCloseVar.bindRoot(new json_serdes$ser_close());
        serConfigureVar.setMeta((IPersistentMap)serConfigureMeta);
        serConfigureVar.bindRoot(new json_serdes$ser_configure());
        deserDeserializeVar.setMeta((IPersistentMap)deserDeserializeMeta);
        deserDeserializeVar.bindRoot(new json_serdes$deser_deserialize());
        deserCloseVar.setMeta((IPersistentMap)deserCloseMeta);
        deserCloseVar.bindRoot(new json_serdes$deser_close());
        deserConfigureVar.setMeta((IPersistentMap)deserConfigureMeta);
        deserConfigureVar.bindRoot(new json_serdes$deser_configure());
    }

    /**
     * Creates the Vars through RT.var, which interns them in their namespace, and builds each
     * metadata map of arglists, line, column and file.
     */
    public static void __init0() {
        // Holds the Var itself; load invokes its root value through getRawRoot.
        inNsVar = RT.var("clojure.core", "in-ns");
        // Both symbols are interned without a namespace part; nsSymbol is the namespace name
        // compared in load.
        nsSymbol = Symbol.intern(null, "calmetia.components.kafka.json-serdes");
        clojureCoreSymbol = Symbol.intern(null, "clojure.core");
        serSerializeVar = RT.var("calmetia.components.kafka.json-serdes", "ser-serialize");
        // The two arglists (_ _ data) and (this _ _ data) match the calls json_serdes_2 makes.
        // serialize(s, o) invokes with 3 arguments, and serialize(s, headers, o) with 4, when no
        // arity-specific Var is found.
        serSerializeMeta = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "_"), Symbol.intern(null, "_"), Symbol.intern(null, "data")), Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "_"), Symbol.intern(null, "_"), Symbol.intern(null, "data"))})), RT.keyword(null, "line"), Integer.valueOf(16), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "calmetia/components/kafka/json_serdes.clj"});
        serCloseVar = RT.var("calmetia.components.kafka.json-serdes", "ser-close");
        // A single-parameter arglist matches the invoke(this) call that close makes.
        serCloseMeta = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "_"))})), RT.keyword(null, "line"), Integer.valueOf(22), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "calmetia/components/kafka/json_serdes.clj"});
        serConfigureVar = RT.var("calmetia.components.kafka.json-serdes", "ser-configure");
        // Three parameters match the (this, configs, isKey) arguments passed by configure.
        serConfigureMeta = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "_"), Symbol.intern(null, "_"), Symbol.intern(null, "_"))})), RT.keyword(null, "line"), Integer.valueOf(23), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "calmetia/components/kafka/json_serdes.clj"});
        deserDeserializeVar = RT.var("calmetia.components.kafka.json-serdes", "deser-deserialize");
        // Like ser-serialize, this lists a 3-argument form (_ _ byte-data) and a 4-argument form
        // with headers.
        deserDeserializeMeta = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "_"), Symbol.intern(null, "_"), Symbol.intern(null, "byte-data")), Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "_"), Symbol.intern(null, "_"), Symbol.intern(null, "byte-data"))})), RT.keyword(null, "line"), Integer.valueOf(32), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "calmetia/components/kafka/json_serdes.clj"});
        deserCloseVar = RT.var("calmetia.components.kafka.json-serdes", "deser-close");
        deserCloseMeta = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "_"))})), RT.keyword(null, "line"), Integer.valueOf(41), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "calmetia/components/kafka/json_serdes.clj"});
        deserConfigureVar = RT.var("calmetia.components.kafka.json-serdes", "deser-configure");
        deserConfigureMeta = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "_"), Symbol.intern(null, "_"), Symbol.intern(null, "_"))})), RT.keyword(null, "line"), Integer.valueOf(42), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "calmetia/components/kafka/json_serdes.clj"});
    }

    static {
        // Must run before load, whose first step dereferences inNsVar.
        __init0();
        // Pushes thread bindings for the current namespace and for this class's loader. This gives
        // in-ns a thread binding it can set while load runs.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("calmetia.components.kafka.json_serdes__init").getClassLoader());

        try {
            load();
        } finally {
            // Runs even if load throws, so the caller's current namespace is restored and the
            // namespace switch does not leak out of class initialization.
            Var.popThreadBindings();
        }

    }
}
