/*
 * Turns record bytes into values for Kafka by passing every call to Clojure functions in the
 * calmetia.components.kafka.edn-serdes namespace, which is loaded when the class initializes. Vars
 * are read on each call, so rebinding a function changes instances that already exist. The
 * constructor runs deser-init and keeps element 1 of its result in state, which the functions
 * reach through the this argument they receive. equals, toString, hashCode and clone fall back to
 * Object when their function is unbound, while close, configure and deserialize throw instead.
 */
package calmetia.components.kafka.edn_serdes;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Map;

import org.apache.kafka.common.header.Headers;

/**
 * Implements the raw Kafka interface with no type argument, so deserialize is declared to return
 * Object.
 */
public class Deserializer implements org.apache.kafka.common.serialization.Deserializer {
	static {
		// Loads the namespace with this class's loader before any var is read; a failure is
		// rethrown as is and aborts class initialization.
		try { Util.loadWithClass("/calmetia/components/kafka/edn_serdes", Deserializer.class); } catch (Throwable t) { throw rethrow(t); }
	}

	/**
	 * Every method below treats an unbound var and a var bound to nil alike.
	 */
	private static final Var _init = Var.internPrivate("calmetia.components.kafka.edn-serdes", "deser-init");
	private static final Var _equals = Var.internPrivate("calmetia.components.kafka.edn-serdes", "deser-equals");
	private static final Var _toString = Var.internPrivate("calmetia.components.kafka.edn-serdes", "deser-toString");
	private static final Var _hashCode = Var.internPrivate("calmetia.components.kafka.edn-serdes", "deser-hashCode");
	private static final Var _clone = Var.internPrivate("calmetia.components.kafka.edn-serdes", "deser-clone");
	private static final Var _close = Var.internPrivate("calmetia.components.kafka.edn-serdes", "deser-close");
	private static final Var _configure = Var.internPrivate("calmetia.components.kafka.edn-serdes", "deser-configure");
	private static final Var _deserialize = Var.internPrivate("calmetia.components.kafka.edn-serdes", "deser-deserialize");
	/**
	 * For its own overload, the arity-specific var wins over deser-deserialize.
	 */
	private static final Var _deserialize___String___byteArray = Var.internPrivate("calmetia.components.kafka.edn-serdes", "deser-deserialize-String-byte<>");
	private static final Var _deserialize___String___Headers___byteArray = Var.internPrivate("calmetia.components.kafka.edn-serdes", "deser-deserialize-String-Headers-byte<>");

	final public Object state;

	public Deserializer() {
		final Object initFn = _init.isBound() ? _init.get() : null;
		if(initFn != null) {
			final Object initRet = ((IFn)initFn).invoke();
			// From a result such as [a s], s becomes state; a is fetched by index and then
			// dropped.
			RT.nth(initRet, 0);
			{ this.state = RT.nth(initRet, 1); };
			return;
		} else {
			// Without deser-init, no instance can be created at all.
			throw new UnsupportedOperationException("calmetia.components.kafka.edn-serdes/deser-init not defined");
		}
	}


	public boolean 				equals(final Object other) { final Object fn = _equals.isBound() ? _equals.get() : null; return  fn != null ? (boolean)((IFn)fn).invoke(this,other) : super.equals(other); }
	public String 			 	toString() { final Object fn = _toString.isBound() ? _toString.get() : null; return	  fn != null ? 		 (String)((IFn)fn).invoke(this) : super.toString(); }
	/**
	 * A long result is cut to its low 32 bits, so 4294967297 gives 1.
	 */
	public int 					hashCode() { final Object fn = _hashCode.isBound() ? _hashCode.get() : null; return	  fn != null ? 			((Number)((IFn)fn).invoke(this)).intValue() : super.hashCode(); }
	/**
	 * Throwables from the bound function or from Object.clone leave this method unwrapped.
	 */
	public Object 				clone() { try { final Object fn = _clone.isBound() ? _clone.get() : null; return	  fn != null ? 			     ((IFn)fn).invoke(this) : super.clone(); }catch(Throwable $z) { throw rethrow($z); } }


	/**
	 * Unlike the Object methods above, close has no fallback.
	 */
	public void close() { 	{   final Object fn = _close.isBound() ? _close.get() : null;
			if(fn != null) {
				((IFn)fn).invoke(this);
				
				return;
			} else {
				throw new UnsupportedOperationException("close (calmetia.components.kafka.edn-serdes/deser-close not defined?)");
			} 
		} }
	/**
	 * configs is passed as the same reference, and isKey as a shared Boolean constant.
	 */
	public void configure(Map $configs, boolean $isKey) { 	{   final Object fn = _configure.isBound() ? _configure.get() : null;
			if(fn != null) {
				((IFn)fn).invoke(this,$configs, $isKey ? Boolean.TRUE : Boolean.FALSE);
				
				return;
			} else {
				throw new UnsupportedOperationException("configure (calmetia.components.kafka.edn-serdes/deser-configure not defined?)");
			} 
		} }
	public Object deserialize(String $topic, byte[] $data) { 	{   final Object fnOverload = _deserialize___String___byteArray.isBound() ? _deserialize___String___byteArray.get() : null;
			// With only deser-deserialize bound, it gets (this topic data) here and (this topic
			// headers data) from the other overload, so it must accept both arities.
			final Object fn0 = fnOverload != null ? fnOverload : (_deserialize.isBound() ? _deserialize.get() : null);
			if(fn0 != null) 
				return ((IFn)fn0).invoke(this, $topic, $data);
			else
				throw new UnsupportedOperationException("deserialize (calmetia.components.kafka.edn-serdes/deser-deserialize not defined?)");
			 
		} }
	public Object deserialize(String $topic, Headers $headers, byte[] $data) { 	{   final Object fnOverload = _deserialize___String___Headers___byteArray.isBound() ? _deserialize___String___Headers___byteArray.get() : null;
			final Object fn0 = fnOverload != null ? fnOverload : (_deserialize.isBound() ? _deserialize.get() : null);
			if(fn0 != null) 
				return ((IFn)fn0).invoke(this, $topic, $headers, $data);
			else
				throw new UnsupportedOperationException("deserialize (calmetia.components.kafka.edn-serdes/deser-deserialize not defined?)");
			 
		} }

	// Throws a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T { throw (T) thrown; }

}
