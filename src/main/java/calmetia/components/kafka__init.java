package calmetia.components;

/**
* Loader of the parent namespace calmetia.components.kafka, in the form of the serde namespaces'
* loaders. It holds only create-strategy, the multimethod on which the serde namespaces register
* their strategies.
*/
public class kafka__init {
	public static clojure.lang.Var inNsVar;
	public static clojure.lang.AFn nsSymbol;
	public static clojure.lang.AFn clojureCoreSymbol;
	public static clojure.lang.Var createStrategyVar;
	public static clojure.lang.Var firstVar;
	public static clojure.lang.Keyword defaultDispatchValue;
	public static clojure.lang.Var globalHierarchyVar;
	public static void __init0(){
		inNsVar = clojure.lang.RT.var("clojure.core", "in-ns");
		nsSymbol = clojure.lang.Symbol.intern(null, "calmetia.components.kafka");
		clojureCoreSymbol = clojure.lang.Symbol.intern(null, "clojure.core");
		createStrategyVar = clojure.lang.RT.var("calmetia.components.kafka", "create-strategy");
		firstVar = clojure.lang.RT.var("clojure.core", "first");
		defaultDispatchValue = clojure.lang.RT.keyword(null, "default");
		globalHierarchyVar = clojure.lang.RT.var("clojure.core", "global-hierarchy");
	}
	static{
		__init0();
		// Binds the loader and *ns* so that in-ns inside load changes only this thread's binding.
		clojure.lang.Compiler.pushNSandLoader(clojure.lang.RT.classForName("calmetia.components.kafka__init").getClassLoader());
		try{
		load();
		} finally {
			// In finally, so a failing load still restores the caller's *ns* and loader.
			clojure.lang.Var.popThreadBindings();
		}
	}
	/**
	 * (defmulti create-strategy first): a strategy vector such as
	 * [:strategy/ByteArraySerializer :producer :value] dispatches on its first element. As defmulti
	 * does, an existing multimethod is kept, so that a reload does not drop the registered methods.
	 */
	public static void load(){
		((clojure.lang.IFn)(inNsVar.getRawRoot())).invoke(nsSymbol);
		// in-ns ran just above, so refer and the multimethod below act on
		// calmetia.components.kafka.
		new kafka$loading().invoke();
		if(!nsSymbol.equals(clojureCoreSymbol)){
		try { clojure.lang.LockingTransaction.runInTransaction(new kafka$add_to_loaded_libs()); } catch (Exception e) { throw clojure.lang.Util.sneakyThrow(e); }}
		if(!(createStrategyVar.hasRoot() && createStrategyVar.getRawRoot() instanceof clojure.lang.MultiFn)){
		// The dispatch value :default lets a serde register a fallback; without one, an unknown
		// strategy throws.
		createStrategyVar.bindRoot(new clojure.lang.MultiFn("create-strategy", ((clojure.lang.IFn)(firstVar.getRawRoot())), defaultDispatchValue, globalHierarchyVar));}
	}
}
