/*
 * Turns values into record bytes for Kafka through ser- functions in the
 * calmetia.components.kafka.json-serdes namespace, which the static block loads before any var is
 * interned. Every method reads its var when called and passes this plus its own arguments along.
 * Beyond the static vars, the class holds no fields of its own. equals, toString, hashCode and
 * clone use Object behaviour when their function is missing, whereas close, configure and both
 * serialize overloads throw UnsupportedOperationException.
 */
package calmetia.components.kafka.json_serdes;

import clojure.lang.IFn;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Map;

import org.apache.kafka.common.header.Headers;

public class Serializer implements org.apache.kafka.common.serialization.Serializer {
	static {
		// A load failure is rethrown without wrapping, so class initialization fails and no
		// instance can be made.
		try { Util.loadWithClass("/calmetia/components/kafka/json_serdes", Serializer.class); } catch (Throwable t) { throw rethrow(t); }
	}

	private static final Var _equals = Var.internPrivate("calmetia.components.kafka.json-serdes", "ser-equals");
	private static final Var _toString = Var.internPrivate("calmetia.components.kafka.json-serdes", "ser-toString");
	private static final Var _hashCode = Var.internPrivate("calmetia.components.kafka.json-serdes", "ser-hashCode");
	private static final Var _clone = Var.internPrivate("calmetia.components.kafka.json-serdes", "ser-clone");
	private static final Var _close = Var.internPrivate("calmetia.components.kafka.json-serdes", "ser-close");
	private static final Var _configure = Var.internPrivate("calmetia.components.kafka.json-serdes", "ser-configure");
	/**
	 * Serves as the shared fallback for both serialize overloads when their arity-specific vars
	 * are unbound or nil.
	 */
	private static final Var _serialize = Var.internPrivate("calmetia.components.kafka.json-serdes", "ser-serialize");
	private static final Var _serialize___String___Object = Var.internPrivate("calmetia.components.kafka.json-serdes", "ser-serialize-String-Object");
	private static final Var _serialize___String___Headers___Object = Var.internPrivate("calmetia.components.kafka.json-serdes", "ser-serialize-String-Headers-Object");



	/**
	 * The bound function's result is unboxed to boolean, so it must return a Boolean.
	 */
	public boolean 				equals(final Object other) { final Object fn = _equals.isBound() ? _equals.get() : null; return  fn != null ? (boolean)((IFn)fn).invoke(this,other) : super.equals(other); }
	public String 			 	toString() { final Object fn = _toString.isBound() ? _toString.get() : null; return	  fn != null ? 		 (String)((IFn)fn).invoke(this) : super.toString(); }
	public int 					hashCode() { final Object fn = _hashCode.isBound() ? _hashCode.get() : null; return	  fn != null ? 			((Number)((IFn)fn).invoke(this)).intValue() : super.hashCode(); }
	/**
	 * Throwables from either branch, including checked ones, escape unwrapped through rethrow.
	 */
	public Object 				clone() { try { final Object fn = _clone.isBound() ? _clone.get() : null; return	  fn != null ? 			     ((IFn)fn).invoke(this) : super.clone(); }catch(Throwable $z) { throw rethrow($z); } }


	/**
	 * An unbound ser-close makes close throw, so callers that close the serializer need the
	 * function defined.
	 */
	public void close() { 	{   final Object fn = _close.isBound() ? _close.get() : null;
			if(fn != null) {
				((IFn)fn).invoke(this);
				
				return;
			} else {
				throw new UnsupportedOperationException("close (calmetia.components.kafka.json-serdes/ser-close not defined?)");
			} 
		} }
	/**
	 * configure must be bound; Kafka passes isKey to say whether this instance handles keys or
	 * values.
	 */
	public void configure(Map $configs, boolean $isKey) { 	{   final Object fn = _configure.isBound() ? _configure.get() : null;
			if(fn != null) {
				((IFn)fn).invoke(this,$configs, $isKey ? Boolean.TRUE : Boolean.FALSE);
				
				return;
			} else {
				throw new UnsupportedOperationException("configure (calmetia.components.kafka.json-serdes/ser-configure not defined?)");
			} 
		} }
	/**
	 * Example: with ser-serialize-String-Object bound to a function that returns nil, this returns
	 * null; returning a String would throw ClassCastException at the cast.
	 */
	public byte[] serialize(String $topic, Object $data) { 	{   final Object fnOverload = _serialize___String___Object.isBound() ? _serialize___String___Object.get() : null;
			final Object fn0 = fnOverload != null ? fnOverload : (_serialize.isBound() ? _serialize.get() : null);
			if(fn0 != null) 
				return (byte[])((IFn)fn0).invoke(this, $topic, $data);
			else
				throw new UnsupportedOperationException("serialize (calmetia.components.kafka.json-serdes/ser-serialize not defined?)");
			 
		} }
	public byte[] serialize(String $topic, Headers $headers, Object $data) { 	{   final Object fnOverload = _serialize___String___Headers___Object.isBound() ? _serialize___String___Headers___Object.get() : null;
			// Headers are passed between topic and data, matching the order of this method's
			// parameters.
			final Object fn0 = fnOverload != null ? fnOverload : (_serialize.isBound() ? _serialize.get() : null);
			if(fn0 != null) 
				return (byte[])((IFn)fn0).invoke(this, $topic, $headers, $data);
			else
				throw new UnsupportedOperationException("serialize (calmetia.components.kafka.json-serdes/ser-serialize not defined?)");
			 
		} }

	// Throws a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T { throw (T) thrown; }

}
