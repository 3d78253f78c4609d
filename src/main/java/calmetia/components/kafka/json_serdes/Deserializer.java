/*
 * Turns record bytes into values for Kafka by delegating each method to deser- functions in the
 * calmetia.components.kafka.json-serdes namespace, which the static block loads. There is no init
 * function or state field: instances use the implicit no-argument constructor, so anything the
 * functions keep per instance has to live outside this object. Each deserialize overload looks for
 * its own var first and then the shared deser-deserialize. close and configure throw when their
 * function is missing.
 */
package calmetia.components.kafka.json_serdes;

import clojure.lang.IFn;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Map;

import org.apache.kafka.common.header.Headers;

public class Deserializer implements org.apache.kafka.common.serialization.Deserializer {
	static {
		// Loading uses this class's loader; an error here is rethrown unwrapped and leaves the
		// class uninitialized.
		try { Util.loadWithClass("/calmetia/components/kafka/json_serdes", Deserializer.class); } catch (Throwable t) { throw rethrow(t); }
	}

	/**
	 * A Var is interned even when the namespace never defines it, so a missing function only shows
	 * up when its method is called.
	 */
	private static final Var _equals = Var.internPrivate("calmetia.components.kafka.json-serdes", "deser-equals");
	private static final Var _toString = Var.internPrivate("calmetia.components.kafka.json-serdes", "deser-toString");
	private static final Var _hashCode = Var.internPrivate("calmetia.components.kafka.json-serdes", "deser-hashCode");
	private static final Var _clone = Var.internPrivate("calmetia.components.kafka.json-serdes", "deser-clone");
	private static final Var _close = Var.internPrivate("calmetia.components.kafka.json-serdes", "deser-close");
	private static final Var _configure = Var.internPrivate("calmetia.components.kafka.json-serdes", "deser-configure");
	private static final Var _deserialize = Var.internPrivate("calmetia.components.kafka.json-serdes", "deser-deserialize");
	private static final Var _deserialize___String___byteArray = Var.internPrivate("calmetia.components.kafka.json-serdes", "deser-deserialize-String-byte<>");
	private static final Var _deserialize___String___Headers___byteArray = Var.internPrivate("calmetia.components.kafka.json-serdes", "deser-deserialize-String-Headers-byte<>");



	public boolean 				equals(final Object other) { final Object fn = _equals.isBound() ? _equals.get() : null; return  fn != null ? (boolean)((IFn)fn).invoke(this,other) : super.equals(other); }
	/**
	 * A nil from deser-toString is returned as null, and a non-String result throws
	 * ClassCastException.
	 */
	public String 			 	toString() { final Object fn = _toString.isBound() ? _toString.get() : null; return	  fn != null ? 		 (String)((IFn)fn).invoke(this) : super.toString(); }
	/**
	 * Any Number works here; for example, a Long of 4294967297 becomes 1 after intValue.
	 */
	public int 					hashCode() { final Object fn = _hashCode.isBound() ? _hashCode.get() : null; return	  fn != null ? 			((Number)((IFn)fn).invoke(this)).intValue() : super.hashCode(); }
	public Object 				clone() { try { final Object fn = _clone.isBound() ? _clone.get() : null; return	  fn != null ? 			     ((IFn)fn).invoke(this) : super.clone(); }catch(Throwable $z) { throw rethrow($z); } }


	public void close() { 	{   final Object fn = _close.isBound() ? _close.get() : null;
			if(fn != null) {
				((IFn)fn).invoke(this);
				
				return;
			} else {
				throw new UnsupportedOperationException("close (calmetia.components.kafka.json-serdes/deser-close not defined?)");
			} 
		} }
	/**
	 * configure forwards the config Map by reference, with isKey boxed as Boolean.TRUE or
	 * Boolean.FALSE.
	 */
	public void configure(Map $configs, boolean $isKey) { 	{   final Object fn = _configure.isBound() ? _configure.get() : null;
			if(fn != null) {
				((IFn)fn).invoke(this,$configs, $isKey ? Boolean.TRUE : Boolean.FALSE);
				
				return;
			} else {
				throw new UnsupportedOperationException("configure (calmetia.components.kafka.json-serdes/deser-configure not defined?)");
			} 
		} }
	/**
	 * Returns whatever the chosen function returns, with no cast or check.
	 */
	public Object deserialize(String $topic, byte[] $data) { 	{   final Object fnOverload = _deserialize___String___byteArray.isBound() ? _deserialize___String___byteArray.get() : null;
			// Example: binding only deser-deserialize-String-byte<> serves this overload, but the
			// headers overload then needs deser-deserialize or it throws.
			final Object fn0 = fnOverload != null ? fnOverload : (_deserialize.isBound() ? _deserialize.get() : null);
			if(fn0 != null) 
				return ((IFn)fn0).invoke(this, $topic, $data);
			else
				throw new UnsupportedOperationException("deserialize (calmetia.components.kafka.json-serdes/deser-deserialize not defined?)");
			 
		} }
	public Object deserialize(String $topic, Headers $headers, byte[] $data) { 	{   final Object fnOverload = _deserialize___String___Headers___byteArray.isBound() ? _deserialize___String___Headers___byteArray.get() : null;
			// Four arguments are passed here, so a shared deser-deserialize must also accept the
			// headers form.
			final Object fn0 = fnOverload != null ? fnOverload : (_deserialize.isBound() ? _deserialize.get() : null);
			if(fn0 != null) 
				return ((IFn)fn0).invoke(this, $topic, $headers, $data);
			else
				throw new UnsupportedOperationException("deserialize (calmetia.components.kafka.json-serdes/deser-deserialize not defined?)");
			 
		} }

	// Throws a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T { throw (T) thrown; }

}
