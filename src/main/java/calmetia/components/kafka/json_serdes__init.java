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
import java.util.concurrent.Callable;

/**
 * Namespace loader: the static block fills the constants first, then runs load with the namespace
 * pushed, and always pops the bindings again.
 */
public class json_serdes__init {
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static Var const__3;
    public static AFn const__11;
    public static Var const__12;
    public static AFn const__15;
    public static Var const__16;
    public static AFn const__19;
    public static Var const__20;
    public static AFn const__23;
    public static Var const__24;
    public static AFn const__27;
    public static Var const__28;
    public static AFn const__31;

    public json_serdes__init() {
    }

    /**
     * Switches the current namespace to json-serdes before anything below is defined, so the
     * following Vars land in that namespace.
     */
    public static void load() {
        ((IFn)const__0.getRawRoot()).invoke(const__1);
        ((IFn)(new json_serdes$loading__6789__auto____171())).invoke();
        // This runs the extra step only when the namespace is not clojure.core, which holds for
        // this namespace name.
        if(!((Symbol)const__1).equals(const__2)) {
            try { LockingTransaction.runInTransaction((Callable)(new json_serdes$fn__4142())); } catch (Exception e) { throw clojure.lang.Util.sneakyThrow(e); }
        }

        // Metadata is set before each root is bound, so a reader of the Var never sees a new
        // function with the previous metadata.
        const__3.setMeta((IPersistentMap)const__11);
        // These six Vars give the ser- and deser- functions; their roots are replaced on every
        // load, so reloading swaps in new functions for existing instances.
        const__3.bindRoot(new json_serdes$ser_serialize());
        const__12.setMeta((IPersistentMap)const__15);
        const__12.bindRoot(new json_serdes$ser_close());
        const__16.setMeta((IPersistentMap)const__19);
        const__16.bindRoot(new json_serdes$ser_configure());
        const__20.setMeta((IPersistentMap)const__23);
        const__20.bindRoot(new json_serdes$deser_deserialize());
        const__24.setMeta((IPersistentMap)const__27);
        const__24.bindRoot(new json_serdes$deser_close());
        const__28.setMeta((IPersistentMap)const__31);
        const__28.bindRoot(new json_serdes$deser_configure());
    }

    public static void __init0() {
        const__0 = (Var)RT.var("clojure.core", "in-ns");
        // Both symbols are interned without a namespace part; const__1 is the namespace name
        // compared in load.
        const__1 = (AFn)Symbol.intern((String)null, "calmetia.components.kafka.json-serdes");
        const__2 = (AFn)Symbol.intern((String)null, "clojure.core");
        const__3 = (Var)RT.var("calmetia.components.kafka.json-serdes", "ser-serialize");
        // ser-serialize takes either three or four arguments, matching the two serialize overloads
        // that pass the headers.
        const__11 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "_"), Symbol.intern((String)null, "_"), Symbol.intern((String)null, "data")), Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "_"), Symbol.intern((String)null, "_"), Symbol.intern((String)null, "data"))})), RT.keyword((String)null, "line"), Integer.valueOf(16), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "calmetia/components/kafka/json_serdes.clj"});
        const__12 = (Var)RT.var("calmetia.components.kafka.json-serdes", "ser-close");
        const__15 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "_"))})), RT.keyword((String)null, "line"), Integer.valueOf(22), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "calmetia/components/kafka/json_serdes.clj"});
        const__16 = (Var)RT.var("calmetia.components.kafka.json-serdes", "ser-configure");
        const__19 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "_"), Symbol.intern((String)null, "_"), Symbol.intern((String)null, "_"))})), RT.keyword((String)null, "line"), Integer.valueOf(23), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "calmetia/components/kafka/json_serdes.clj"});
        const__20 = (Var)RT.var("calmetia.components.kafka.json-serdes", "deser-deserialize");
        // deser-deserialize likewise accepts three or four arguments, the fourth form taking
        // headers before the byte data.
        const__23 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "_"), Symbol.intern((String)null, "_"), Symbol.intern((String)null, "byte-data")), Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "_"), Symbol.intern((String)null, "_"), Symbol.intern((String)null, "byte-data"))})), RT.keyword((String)null, "line"), Integer.valueOf(32), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "calmetia/components/kafka/json_serdes.clj"});
        const__24 = (Var)RT.var("calmetia.components.kafka.json-serdes", "deser-close");
        const__27 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "_"))})), RT.keyword((String)null, "line"), Integer.valueOf(41), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "calmetia/components/kafka/json_serdes.clj"});
        const__28 = (Var)RT.var("calmetia.components.kafka.json-serdes", "deser-configure");
        const__31 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "_"), Symbol.intern((String)null, "_"), Symbol.intern((String)null, "_"))})), RT.keyword((String)null, "line"), Integer.valueOf(42), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "calmetia/components/kafka/json_serdes.clj"});
    }

    static {
        // Constants must exist before load runs, since load reads every one of them.
        __init0();
        // Pushes the namespace and loader bindings that load depends on; they must be popped on
        // the same thread.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("calmetia.components.kafka.json_serdes__init").getClassLoader());

        try {
            load();
        } finally {
            // Runs even when load throws, so a failed load does not leave the pushed bindings on
            // this thread.
            Var.popThreadBindings();
        }

    }
}
