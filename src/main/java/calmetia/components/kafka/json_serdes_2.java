package calmetia.components.kafka;

import clojure.lang.IFn;
import clojure.lang.Util;
import clojure.lang.Var;

import org.apache.kafka.common.serialization.Serializer;

// Kafka serializer whose methods delegate to functions in the json-serdes namespace
public class json_serdes_2 implements Serializer{
    /**
     * Each Var is interned by name when the class loads, so a method finds its function even if
     * the namespace defines it later; an unbound or nil Var means "not defined".
     */
    static private final Var equalsVar = Var.internPrivate("calmetia.components.kafka.json-serdes","ser-equals");
	static private final Var toStringVar = Var.internPrivate("calmetia.components.kafka.json-serdes","ser-toString");
	static private final Var hashCodeVar = Var.internPrivate("calmetia.components.kafka.json-serdes","ser-hashCode");
	static private final Var cloneVar = Var.internPrivate("calmetia.components.kafka.json-serdes","ser-clone");
	static private final Var closeVar = Var.internPrivate("calmetia.components.kafka.json-serdes","ser-close");
	static private final Var configureVar = Var.internPrivate("calmetia.components.kafka.json-serdes","ser-configure");
	static private final Var serializeVar = Var.internPrivate("calmetia.components.kafka.json-serdes","ser-serialize");
	static private final Var serialize_String_ObjectVar = Var.internPrivate("calmetia.components.kafka.json-serdes","ser-serialize-String-Object");
	static private final Var serialize_String_Headers_ObjectVar = Var.internPrivate("calmetia.components.kafka.json-serdes","ser-serialize-String-Headers-Object");

    /**
     * Loading the namespace here binds the delegate Vars before any instance method runs; a load
     * failure surfaces as a class initialisation error.
     */
    static
    {
        try { Util.loadWithClass("/calmetia/components/kafka/json_serdes", json_serdes_2.class); } catch (Throwable t) { throw Util.sneakyThrow(t); }
    }

    public boolean equals(Object o){
        Object v;
        // With no ser-equals function, object identity from Object is used, so two instances are
        // equal only if they are the same object.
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
        // The delegate may return any Number; it is narrowed with intValue, so a Long above the
        // int range wraps instead of failing.
        return (((v = hashCodeVar.isBound()? hashCodeVar.get(): null) != null) ? ((Number) ((IFn) v).invoke(this)).intValue() :
                super.hashCode());
    }

    /**
     * Object.clone throws CloneNotSupportedException here because the class is not Cloneable;
     * sneakyThrow passes it on unchecked.
     */
    public Object clone(){
        try{
            Object v;
            return (((v = cloneVar.isBound()? cloneVar.get(): null) != null) ? ((IFn) v).invoke(this) :
                    super.clone());
        }
        catch(java.lang.Throwable e){
            throw Util.sneakyThrow(e);
        }
    }

    /**
     * Unlike equals and hashCode, close has no Object fallback, so a missing ser-close makes every
     * close call throw.
     */
    public void close(){
        Object v;
        if ((v = closeVar.isBound()? closeVar.get(): null) != null)
            ((IFn) v).invoke(this);
        else
            throw new java.lang.UnsupportedOperationException("close (calmetia.components.kafka.json-serdes/ser-close not defined?)");
    }

    /**
     * The primitive flag is boxed to the shared Boolean constants so the delegate can compare it
     * by identity.
     */
    public void configure(java.util.Map configs, boolean isKey){
        Object v;
        if ((v = configureVar.isBound()? configureVar.get(): null) != null)
            ((IFn) v).invoke(this, configs, isKey == false? Boolean.FALSE : Boolean.TRUE);
        else
            throw new java.lang.UnsupportedOperationException("configure (calmetia.components.kafka.json-serdes/ser-configure not defined?)");
    }

    // Prefers the arity-specific function, falling back to the generic one
    public byte[] serialize(java.lang.String s, java.lang.Object o){
        // The specific Var is tried first; only if it is unbound or nil does the generic
        // ser-serialize get the same three arguments.
        Object v;
        if (((v = serialize_String_ObjectVar.isBound()? serialize_String_ObjectVar
                .get(): null) != null) || ((v = serializeVar.isBound()? serializeVar.get(): null) != null))
            return (byte[]) ((IFn) v).invoke(this, s, o);
        else
            throw new java.lang.UnsupportedOperationException("serialize (calmetia.components.kafka.json-serdes/ser-serialize not defined?)");
    }

    /**
     * The generic ser-serialize fallback is called here with four arguments, so it must accept both
     * the three and four argument forms.
     */
    public byte[] serialize(java.lang.String s, org.apache.kafka.common.header.Headers headers, java.lang.Object o){
        Object v;
        if (((v = serialize_String_Headers_ObjectVar.isBound()? serialize_String_Headers_ObjectVar
                .get(): null) != null) || ((v = serializeVar.isBound()? serializeVar.get(): null) != null))
            return (byte[]) ((IFn) v).invoke(this, s, headers, o);
        else
            throw new java.lang.UnsupportedOperationException("serialize (calmetia.components.kafka.json-serdes/ser-serialize not defined?)");
    }
}
