/*
 * Implements Kafka's Serializer interface by calling functions held in Vars of the
 * calmetia.components.kafka.bytes-serdes namespace whose names start with ser-, always with the
 * instance as the first argument. Loading the namespace resource in the static block comes before
 * any call, and each Var is read again on every call. Object methods are the fallback for equals,
 * toString, hashCode and clone when their Var is unbound or nil. close, configure and serialize
 * throw UnsupportedOperationException when no function is found.
 */
package calmetia.components.kafka.bytes_serdes;

import clojure.lang.IFn;
import clojure.lang.Util;
import clojure.lang.Var;

// Kafka serializer whose methods delegate to functions in the bytes-serdes namespace
public class Serializer implements org.apache.kafka.common.serialization.Serializer{
    /**
     * Each Var is created or found without a value, and remains unbound until namespace code sets
     * its root.
     */
    private static final Var equalsVar = Var.internPrivate("calmetia.components.kafka.bytes-serdes","ser-equals");
	private static final Var toStringVar = Var.internPrivate("calmetia.components.kafka.bytes-serdes","ser-toString");
	private static final Var hashCodeVar = Var.internPrivate("calmetia.components.kafka.bytes-serdes","ser-hashCode");
	private static final Var cloneVar = Var.internPrivate("calmetia.components.kafka.bytes-serdes","ser-clone");
	private static final Var closeVar = Var.internPrivate("calmetia.components.kafka.bytes-serdes","ser-close");
	private static final Var configureVar = Var.internPrivate("calmetia.components.kafka.bytes-serdes","ser-configure");
	private static final Var serializeVar = Var.internPrivate("calmetia.components.kafka.bytes-serdes","ser-serialize");
	/**
	 * This Var serves the two-argument serialize, and the Headers variant below serves the
	 * three-argument one.
	 */
	private static final Var serialize_String_ObjectVar = Var.internPrivate("calmetia.components.kafka.bytes-serdes","ser-serialize-String-Object");
	private static final Var serialize_String_Headers_ObjectVar = Var.internPrivate("calmetia.components.kafka.bytes-serdes","ser-serialize-String-Headers-Object");

    static
    {
        // A load failure surfaces as an unchecked exception during class initialization.
        try { Util.loadWithClass("/calmetia/components/kafka/bytes_serdes", Serializer.class); } catch (Throwable t) { throw Util.sneakyThrow(t); }
    }

    public boolean equals(Object o){
        Object v;
        // The function's result must be a non-nil Boolean, because it is cast and then unboxed.
        return (((v = equalsVar.isBound()? equalsVar.get(): null) != null) ? (Boolean) ((IFn) v).invoke(this, o):
                super.equals(o));
    }

    public String toString(){
        Object v;
        return (((v = toStringVar.isBound()? toStringVar.get(): null) != null) ? (String) ((IFn) v).invoke(this) :
                super.toString());
    }

    public int hashCode(){
        Object v;
        // intValue truncates wider results to 32 bits: a long of 4294967296 gives 0.
        return (((v = hashCodeVar.isBound()? hashCodeVar.get(): null) != null) ? ((Number) ((IFn) v).invoke(this)).intValue() :
                super.hashCode());
    }

    public Object clone(){
        try{
            Object v;
            // Without ser-clone, Object.clone throws CloneNotSupportedException because this class
            // is not Cloneable.
            return (((v = cloneVar.isBound()? cloneVar.get(): null) != null) ? ((IFn) v).invoke(this) :
                    super.clone());
        }
        catch(java.lang.Throwable e){
            // Rethrows any throwable without wrapping it in another exception.
            throw Util.sneakyThrow(e);
        }
    }

    public void close(){
        Object v;
        // Unlike equals and hashCode there is no Object fallback, so an unbound ser-close makes
        // every close call throw.
        if ((v = closeVar.isBound()? closeVar.get(): null) != null)
            ((IFn) v).invoke(this);
        else
            throw new java.lang.UnsupportedOperationException("close (calmetia.components.kafka.bytes-serdes/ser-close not defined?)");
    }

    public void configure(java.util.Map configs, boolean isKey){
        Object v;
        // The primitive isKey becomes one of the two canonical Boolean instances.
        if ((v = configureVar.isBound()? configureVar.get(): null) != null)
            ((IFn) v).invoke(this, configs, isKey == false? Boolean.FALSE : Boolean.TRUE);
        else
            throw new java.lang.UnsupportedOperationException("configure (calmetia.components.kafka.bytes-serdes/ser-configure not defined?)");
    }

    // Prefers the arity-specific function, falling back to the generic one
    public byte[] serialize(java.lang.String s, java.lang.Object o){
        Object v;
        // If the specific function is unbound or nil, the generic ser-serialize is read and used
        // with the same arguments.
        if (((v = serialize_String_ObjectVar.isBound()? serialize_String_ObjectVar
                .get(): null) != null) || ((v = serializeVar.isBound()? serializeVar.get(): null) != null)){
            // The result must be a byte[] or null; any other type fails the cast.
            return (byte[]) ((IFn) v).invoke(this, s, o);
        }
        else{
            throw new java.lang.UnsupportedOperationException("serialize (calmetia.components.kafka.bytes-serdes/ser-serialize not defined?)");
        }

    }

    public byte[] serialize(java.lang.String s, org.apache.kafka.common.header.Headers headers, java.lang.Object o){
        Object v;
        // The generic ser-serialize fallback gets four arguments here (this, s, headers, o), so it
        // must also accept that arity.
        if (((v = serialize_String_Headers_ObjectVar.isBound()? serialize_String_Headers_ObjectVar
                .get(): null) != null) || ((v = serializeVar.isBound()? serializeVar.get(): null) != null))
            return (byte[]) ((IFn) v).invoke(this, s, headers, o);
        else
            throw new java.lang.UnsupportedOperationException("serialize (calmetia.components.kafka.bytes-serdes/ser-serialize not defined?)");
    }
}
