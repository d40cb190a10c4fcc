/*
 * Stands in for a PanacheEntity by routing each method it overrides, except the interceptor
 * setter, through ProxyConfiguration.InterceptorDispatcher.intercept. Each call passes this
 * instance, a reflected Method resolved once in the static initializer, the call's arguments, a
 * stub value of the return type, and the per-instance interceptor field. The interceptor is
 * assigned through $$_hibernate_set_interceptor after the no-arg constructor runs, so it must be
 * set before forwarded calls are relied on. Any throwable raised during dispatch is rethrown
 * unchecked.
 */
package io.quarkus.hibernate.orm.panache;

import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.ProxyConfiguration;

public class PanacheEntity$HibernateProxy$dy57LBQ2 extends PanacheEntity implements HibernateProxy, ProxyConfiguration {

    /**
     * Interceptor that receives this instance's forwarded calls; it is null from construction
     * until $$_hibernate_set_interceptor assigns it.
     */
    private org.hibernate.proxy.ProxyConfiguration.Interceptor $$_hibernate_interceptor;

    /**
     * These Method fields are shared by all instances and assigned once in the static initializer;
     * each one tells the interceptor which method was invoked.
     */
    private static final java.lang.reflect.Method persistMethod;

    private static final java.lang.reflect.Method getHibernateLazyInitializerMethod;

    private static final java.lang.reflect.Method toStringMethod;

    private static final java.lang.reflect.Method persistAndFlushMethod;

    private static final java.lang.reflect.Method equalsMethod;

    private static final java.lang.reflect.Method writeReplaceMethod;

    private static final java.lang.reflect.Method cloneMethod;

    private static final java.lang.reflect.Method hashCodeMethod;

    private static final java.lang.reflect.Method deleteMethod;

    private static final java.lang.reflect.Method isPersistentMethod;

    public boolean equals(java.lang.Object other) {
        try {
            // The stub false matches the boolean return type; the cast unboxes the Object result,
            // so a null result would raise NullPointerException here.
            return (boolean) org.hibernate.proxy.ProxyConfiguration.InterceptorDispatcher.intercept(this, equalsMethod, new java.lang.Object[] {other}, false, $$_hibernate_interceptor);
        } catch (java.lang.Throwable thr) {
            throw rethrow(thr);
        }
    }

    public int hashCode() {
        try {
            // Passes 0 as the int stub; as in equals, the cast unboxes whatever the dispatcher
            // returns.
            return (int) org.hibernate.proxy.ProxyConfiguration.InterceptorDispatcher.intercept(this, hashCodeMethod, new java.lang.Object[] {}, 0, $$_hibernate_interceptor);
        } catch (java.lang.Throwable thr) {
            throw rethrow(thr);
        }
    }

    protected java.lang.Object clone() throws java.lang.CloneNotSupportedException {
        try {
            // Forwarded like the public methods even though clone is protected; a
            // CloneNotSupportedException from dispatch reaches the caller through rethrow.
            return org.hibernate.proxy.ProxyConfiguration.InterceptorDispatcher.intercept(this, cloneMethod, new java.lang.Object[] {}, null, $$_hibernate_interceptor);
        } catch (java.lang.Throwable thr) {
            throw rethrow(thr);
        }
    }

    public void delete() {
        try {
            // Void methods discard the dispatcher's result and pass null as the stub.
            org.hibernate.proxy.ProxyConfiguration.InterceptorDispatcher.intercept(this, deleteMethod, new java.lang.Object[] {}, null, $$_hibernate_interceptor);
        } catch (java.lang.Throwable thr) {
            throw rethrow(thr);
        }
    }

    public void persistAndFlush() {
        try {
            org.hibernate.proxy.ProxyConfiguration.InterceptorDispatcher.intercept(this, persistAndFlushMethod, new java.lang.Object[] {}, null, $$_hibernate_interceptor);
        } catch (java.lang.Throwable thr) {
            throw rethrow(thr);
        }
    }

    public boolean isPersistent() {
        try {
            return (boolean) org.hibernate.proxy.ProxyConfiguration.InterceptorDispatcher.intercept(this, isPersistentMethod, new java.lang.Object[] {}, false, $$_hibernate_interceptor);
        } catch (java.lang.Throwable thr) {
            throw rethrow(thr);
        }
    }

    public void persist() {
        try {
            org.hibernate.proxy.ProxyConfiguration.InterceptorDispatcher.intercept(this, persistMethod, new java.lang.Object[] {}, null, $$_hibernate_interceptor);
        } catch (java.lang.Throwable thr) {
            throw rethrow(thr);
        }
    }

    public java.lang.String toString() {
        try {
            // The Method handed over here comes from PanacheEntity, not Object, because of how
            // toStringMethod is looked up below.
            return (java.lang.String) org.hibernate.proxy.ProxyConfiguration.InterceptorDispatcher.intercept(this, toStringMethod, new java.lang.Object[] {}, null, $$_hibernate_interceptor);
        } catch (java.lang.Throwable thr) {
            throw rethrow(thr);
        }
    }

    public java.lang.Object writeReplace() {
        try {
            return org.hibernate.proxy.ProxyConfiguration.InterceptorDispatcher.intercept(this, writeReplaceMethod, new java.lang.Object[] {}, null, $$_hibernate_interceptor);
        } catch (java.lang.Throwable thr) {
            throw rethrow(thr);
        }
    }

    public org.hibernate.proxy.LazyInitializer getHibernateLazyInitializer() {
        try {
            // The lazy-initializer accessor is dispatched too, instead of being answered from a
            // field of this class.
            return (org.hibernate.proxy.LazyInitializer) org.hibernate.proxy.ProxyConfiguration.InterceptorDispatcher.intercept(this, getHibernateLazyInitializerMethod, new java.lang.Object[] {}, null, $$_hibernate_interceptor);
        } catch (java.lang.Throwable thr) {
            throw rethrow(thr);
        }
    }

    public void $$_hibernate_set_interceptor(org.hibernate.proxy.ProxyConfiguration.Interceptor interceptor) {
        // Replaces any earlier interceptor; every later forwarded call on this instance reads the
        // new value.
        $$_hibernate_interceptor = interceptor;
    }

    // Rethrows any throwable unchecked, so checked exceptions pass through undeclared.
    private static <E extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable throwable) throws E {
        throw (E) throwable;
    }

    static {
        // Runs once when the class is initialized; a failed lookup escapes the initializer, so the
        // class fails to initialize and cannot be used.
        try {
            persistMethod = PanacheEntityBase.class.getMethod("persist");
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
            // toString is resolved on PanacheEntity, unlike the equals, hashCode and clone
            // lookups, which use Object.
            toStringMethod = PanacheEntity.class.getMethod("toString");
            persistAndFlushMethod = PanacheEntityBase.class.getMethod("persistAndFlush");
            // equals is looked up with its Object parameter type, matching the one-element
            // argument array built in equals.
            equalsMethod = java.lang.Object.class.getMethod("equals", java.lang.Object.class);
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
            // clone is protected on Object, so getMethod would not find it; getDeclaredMethod
            // does.
            cloneMethod = java.lang.Object.class.getDeclaredMethod("clone");
            hashCodeMethod = java.lang.Object.class.getMethod("hashCode");
            deleteMethod = PanacheEntityBase.class.getMethod("delete");
            isPersistentMethod = PanacheEntityBase.class.getMethod("isPersistent");
        } catch (java.lang.Throwable thr) {
            throw rethrow(thr);
        }
    }

    /**
     * Leaves the interceptor null; it is assigned afterwards through $$_hibernate_set_interceptor.
     */
    public PanacheEntity$HibernateProxy$dy57LBQ2() {
        super();
    }
}
