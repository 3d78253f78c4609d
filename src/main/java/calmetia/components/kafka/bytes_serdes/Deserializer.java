/*
 * Implements Kafka's Deserializer interface by forwarding each call to a function held in a
 * Clojure Var of the calmetia.components.kafka.bytes-serdes namespace, with the instance itself
 * passed as the first argument. The Var fields are resolved once, when the class initializes, but
 * each method reads the Var's current value on every call, so rebinding a function changes the
 * behaviour of instances that already exist. equals, toString, hashCode and clone fall back to
 * Object when their Var is unbound or nil. close, configure and deserialize throw
 * UnsupportedOperationException in that case.
 */
package calmetia.components.kafka.bytes_serdes;

import clojure.lang.IFn;
import clojure.lang.Util;
import clojure.lang.Var;

// Kafka deserializer whose methods delegate to functions in the bytes-serdes namespace
public class Deserializer implements org.apache.kafka.common.serialization.Deserializer{
    /**
     * internPrivate finds or creates each Var without giving it a value, so a field can still be
     * unbound until the namespace code binds it.
     */
    private static final Var equalsVar = Var.internPrivate("calmetia.components.kafka.bytes-serdes","deser-equals");
	private static final Var toStringVar = Var.internPrivate("calmetia.components.kafka.bytes-serdes","deser-toString");
	private static final Var hashCodeVar = Var.internPrivate("calmetia.components.kafka.bytes-serdes","deser-hashCode");
	private static final Var cloneVar = Var.internPrivate("calmetia.components.kafka.bytes-serdes","deser-clone");
	private static final Var closeVar = Var.internPrivate("calmetia.components.kafka.bytes-serdes","deser-close");
	private static final Var configureVar = Var.internPrivate("calmetia.components.kafka.bytes-serdes","deser-configure");
	private static final Var deserializeVar = Var.internPrivate("calmetia.components.kafka.bytes-serdes","deser-deserialize");
	/**
	 * The characters <> are part of the Var name as written and must match the function name in
	 * the namespace exactly.
	 */
	private static final Var deserialize_String_byte_Var = Var.internPrivate("calmetia.components.kafka.bytes-serdes","deser-deserialize-String-byte<>");
	private static final Var deserialize_String_Headers_byte_Var = Var.internPrivate("calmetia.components.kafka.bytes-serdes","deser-deserialize-String-Headers-byte<>");

    static
    {
        // The namespace resource is loaded through this class's class loader before any instance
        // method can run. Any failure is rethrown unchecked, so class initialization fails and the
        // class cannot be used.
        try { Util.loadWithClass("/calmetia/components/kafka/bytes_serdes", Deserializer.class); } catch (Throwable t) { throw Util.sneakyThrow(t); }
    }

    public boolean equals(Object o){
        Object v;
        // A nil result from the function fails when it is unboxed, and a result that is not a
        // Boolean fails the cast.
        return (((v = equalsVar.isBound()? equalsVar.get(): null) != null) ? (Boolean) ((IFn) v).invoke(this, o) :
                super.equals(o));
    }

    public String toString(){
        Object v;
        return (((v = toStringVar.isBound()? toStringVar.get(): null) != null) ? (String) ((IFn) v).invoke(this) :
                super.toString());
    }

    public int hashCode(){
        Object v;
        // Any Number result is narrowed with intValue, which keeps only the low 32 bits:
        // 4294967301 (2^32 + 5) becomes 5.
        return (((v = hashCodeVar.isBound()? hashCodeVar.get(): null) != null) ? ((Number) ((IFn) v).invoke(this)).intValue() :
                super.hashCode());
    }

    public Object clone(){
        try{
            Object v;
            // The class does not implement Cloneable, so with no deser-clone function Object.clone
            // throws CloneNotSupportedException.
            return (((v = cloneVar.isBound()? cloneVar.get(): null) != null) ? ((IFn) v).invoke(this) :
                    super.clone());
        }
        catch(java.lang.Throwable e){
            // sneakyThrow rethrows the checked exception unwrapped, even though the signature
            // declares none.
            throw Util.sneakyThrow(e);
        }
    }

    public void close(){
        Object v;
        if ((v = closeVar.isBound()? closeVar.get(): null) != null)
            ((IFn) v).invoke(this);
        else
            throw new java.lang.UnsupportedOperationException("close (calmetia.components.kafka.bytes-serdes/deser-close not defined?)");
    }

    public void configure(java.util.Map configs, boolean isKey){
        Object v;
        if ((v = configureVar.isBound()? configureVar.get(): null) != null)
            ((IFn) v).invoke(this, configs, isKey == false? Boolean.FALSE : Boolean.TRUE);
        else
            throw new java.lang.UnsupportedOperationException("configure (calmetia.components.kafka.bytes-serdes/deser-configure not defined?)");
    }

    // Prefers the arity-specific function, falling back to the generic one
    public java.lang.Object deserialize(java.lang.String s, byte[] bys) {
        Object v;
        // The assignment inside the || short-circuits. v keeps the specific function if it is
        // non-nil, and only otherwise is the generic deser-deserialize read.
        if (((v = deserialize_String_byte_Var.isBound()? deserialize_String_byte_Var
                .get(): null) != null) || ((v=deserializeVar.isBound()?deserializeVar.get():null)!=null)){
            return ((IFn)v).invoke(this, s, bys);
        }
        else{
            throw new java.lang.UnsupportedOperationException("deserialize (calmetia.components.kafka.bytes-serdes/deser-deserialize not defined?)");
        }
    }

    public java.lang.Object deserialize(java.lang.String s, org.apache.kafka.common.header.Headers headers,
                                        byte[] bys){
        Object v;
        // When the generic fallback is used here it receives four arguments (this, s, headers,
        // bys). A single deser-deserialize serving both overloads therefore needs both a 3- and a
        // 4-argument form.
        if (((v = deserialize_String_Headers_byte_Var.isBound()? deserialize_String_Headers_byte_Var
                .get(): null) != null) || ((v=deserializeVar.isBound()?deserializeVar.get():null)!=null)){
            // The function's result is returned as is, with no cast.
            return ((IFn)v).invoke(this, s, headers, bys);
        }
        else{
            throw new java.lang.UnsupportedOperationException("deserialize (calmetia.components.kafka.bytes-serdes/deser-deserialize not defined?)");
        }
    }
}
