package calmetia.components.kafka;

import clojure.lang.IFn;
import clojure.lang.Util;
import clojure.lang.Var;

/**
 * A Kafka Serializer whose methods each forward to a Var in calmetia.components.kafka.edn-serdes
 * named with the "ser-" prefix. Loading that namespace in the static block binds these Vars. Each
 * call reads the Var again, so rebinding a function takes effect at once.
 */
public class edn_serdes_2 implements org.apache.kafka.common.serialization.Serializer {

    /**
     * internPrivate creates the Var if it is missing. A Var left unbound means the Clojure side
     * defines no override for that method.
     */
    private static final Var equalsVar =
        Var.internPrivate("calmetia.components.kafka.edn-serdes", "ser-equals");
    private static final Var toStringVar =
        Var.internPrivate("calmetia.components.kafka.edn-serdes", "ser-toString");
    private static final Var hashCodeVar =
        Var.internPrivate("calmetia.components.kafka.edn-serdes", "ser-hashCode");
    private static final Var cloneVar =
        Var.internPrivate("calmetia.components.kafka.edn-serdes", "ser-clone");
    private static final Var closeVar =
        Var.internPrivate("calmetia.components.kafka.edn-serdes", "ser-close");
    private static final Var configureVar =
        Var.internPrivate("calmetia.components.kafka.edn-serdes", "ser-configure");
    private static final Var serializeVar =
        Var.internPrivate("calmetia.components.kafka.edn-serdes", "ser-serialize");
    private static final Var serializeStringObjectVar =
        Var.internPrivate("calmetia.components.kafka.edn-serdes", "ser-serialize-String-Object");
    private static final Var serializeStringHeadersObjectVar =
        Var.internPrivate("calmetia.components.kafka.edn-serdes", "ser-serialize-String-Headers-Object");
   
    static {
        try {
            // Loads the Clojure namespace from its resource path using this class's loader. Any
            // failure is rethrown unchanged, so the class fails to initialize instead of running
            // with unbound Vars.
            Util.loadWithClass(
                "/calmetia/components/kafka/edn_serdes",
                edn_serdes_2.class);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * equals, toString, hashCode and clone fall back to the Object behaviour when no Clojure
     * function is bound. They never throw for a missing binding.
     */
    public boolean equals(final Object p) {
        IFn ret = (IFn) (equalsVar.isBound() ? equalsVar.get() : null);
        return (ret != null)
            ? (Boolean) ret.invoke(this, p)
            : super.equals(p);
    }

    public java.lang.String toString() {
        IFn ret = (IFn) (toStringVar.isBound() ? toStringVar.get() : null);
        return (ret != null)
            ? (java.lang.String) ret.invoke(this)
            : super.toString();
    }

    public int hashCode() {
        IFn ret = (IFn) (hashCodeVar.isBound() ? hashCodeVar.get() : null);
        // The Clojure result may be any Number, and intValue() truncates it. For example, a Long
        // of 4294967297 becomes 1.
        return (ret != null)
            ? ((Number) ret.invoke(this)).intValue()
            : super.hashCode();
    }

    /**
     * With no ser-clone bound, super.clone() throws CloneNotSupportedException because the class does
     * not implement Cloneable. sneakyThrow rethrows it without declaring it.
     */
    public java.lang.Object clone() {
        try {
            IFn ret = (IFn) (cloneVar.isBound() ? cloneVar.get() : null);
            return (ret != null)
                ? ret.invoke(this)
                : super.clone();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Unlike equals, a missing ser-close is an error rather than a no-op. Kafka calls close when a
     * producer shuts down, so an unbound Var surfaces as UnsupportedOperationException at that
     * point.
     */
    public void close() {
        IFn ret = (IFn) (closeVar.isBound() ? closeVar.get() : null);
        if (ret != null)
            ret.invoke(this);
        else
            throw new UnsupportedOperationException(
                "close (calmetia.components.kafka.edn-serdes/ser-close not defined?)"
            );
    }

    public void configure(final java.util.Map configs, final boolean isKey) {
        IFn ret = (IFn) (configureVar.isBound() ? configureVar.get() : null);
        if (ret != null)
            ret.invoke(this, configs, isKey);
        else
            throw new UnsupportedOperationException(
                "configure (calmetia.components.kafka.edn-serdes/ser-configure not defined?)"
            );
    }

    public byte[] serialize(final java.lang.String p0,
			    final java.lang.Object p1) {
        // The arity-specific Var ser-serialize-String-Object takes precedence. The shared ser-serialize
        // Var is used only when the specific one is unbound, and then it must accept three
        // arguments: this, topic and data.
        IFn ret = (IFn) (serializeStringObjectVar.isBound() ? serializeStringObjectVar.get() : null);
        if (ret == null)
            ret = (IFn) (serializeVar.isBound() ? serializeVar.get() : null);
        if (ret != null)
            return (byte[]) ret.invoke(this, p0, p1);
        else
            throw new UnsupportedOperationException(
                "serialize (calmetia.components.kafka.edn-serdes/ser-serialize not defined?)"
            );
    }

    
    public byte[] serialize(final java.lang.String p0,
    			    final org.apache.kafka.common.header.Headers p1,
    			    final java.lang.Object p2) {
	// Same lookup order as the two-argument serialize. Here the shared ser-serialize is invoked with
	// four arguments, so it must accept both arities.
	IFn ret = (IFn) (serializeStringHeadersObjectVar.isBound() ? serializeStringHeadersObjectVar.get() : null);
	if (ret == null)
	    ret = (IFn) (serializeVar.isBound() ? serializeVar.get() : null);
	if (ret != null)
	    return (byte[]) ret.invoke(this, p0, p1, p2);
	else
	    throw new UnsupportedOperationException(
		"serialize (calmetia.components.kafka.edn-serdes/ser-serialize not defined?)"
	    );
    }

    // Rethrows any throwable unchanged, without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
