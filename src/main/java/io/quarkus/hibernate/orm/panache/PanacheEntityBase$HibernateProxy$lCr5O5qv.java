/*
 * Stands in for a PanacheEntityBase by sending each method it overrides, except the interceptor
 * setter, to ProxyConfiguration.InterceptorDispatcher.intercept. Each call passes this instance, a
 * Method looked up once in the static initializer, the arguments as an array, a stub value suited
 * to the return type, and the per-instance interceptor. The interceptor is assigned through
 * $$_hibernate_set_interceptor after construction, and forwarded calls depend on that step.
 * Failures during dispatch are rethrown unchecked, so checked exceptions pass through undeclared.
 */
package io.quarkus.hibernate.orm.panache;

import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.ProxyConfiguration;

public class PanacheEntityBase$HibernateProxy$lCr5O5qv extends PanacheEntityBase implements HibernateProxy, ProxyConfiguration {

    /**
     * Per-instance target of every forwarded call; it stays null until
     * $$_hibernate_set_interceptor assigns it.
     */
    private org.hibernate.proxy.ProxyConfiguration.Interceptor $$_hibernate_interceptor;

    /**
     * All ten Method fields are static and final, shared by every instance, and filled in by the
     * static initializer before any instance exists.
     */
    private static final java.lang.reflect.Method toStringMethod;

    private static final java.lang.reflect.Method persistMethod;

    private static final java.lang.reflect.Method getHibernateLazyInitializerMethod;

    private static final java.lang.reflect.Method persistAndFlushMethod;

    private static final java.lang.reflect.Method equalsMethod;

    private static final java.lang.reflect.Method writeReplaceMethod;

    private static final java.lang.reflect.Method cloneMethod;

    private static final java.lang.reflect.Method hashCodeMethod;

    private static final java.lang.reflect.Method deleteMethod;

    private static final java.lang.reflect.Method isPersistentMethod;

    public boolean equals(java.lang.Object other) {
        try {
            // The caller's argument goes in a one-element array, and false is the stub for the
            // boolean result; a null result would fail when the cast unboxes it.
            return (boolean) org.hibernate.proxy.ProxyConfiguration.InterceptorDispatcher.intercept(this, equalsMethod, new java.lang.Object[] {other}, false, $$_hibernate_interceptor);
        } catch (java.lang.Throwable thr) {
            throw rethrow(thr);
        }
    }

    public java.lang.String toString() {
        try {
            return (java.lang.String) org.hibernate.proxy.ProxyConfiguration.InterceptorDispatcher.intercept(this, toStringMethod, new java.lang.Object[] {}, null, $$_hibernate_interceptor);
        } catch (java.lang.Throwable thr) {
            throw rethrow(thr);
        }
    }

    public int hashCode() {
        try {
            // The int stub is 0, and the returned Object is unboxed by the cast.
            return (int) org.hibernate.proxy.ProxyConfiguration.InterceptorDispatcher.intercept(this, hashCodeMethod, new java.lang.Object[] {}, 0, $$_hibernate_interceptor);
        } catch (java.lang.Throwable thr) {
            throw rethrow(thr);
        }
    }

    protected java.lang.Object clone() throws java.lang.CloneNotSupportedException {
        try {
            // clone is dispatched even though it is protected; the declared
            // CloneNotSupportedException can still reach the caller through rethrow.
            return org.hibernate.proxy.ProxyConfiguration.InterceptorDispatcher.intercept(this, cloneMethod, new java.lang.Object[] {}, null, $$_hibernate_interceptor);
        } catch (java.lang.Throwable thr) {
            throw rethrow(thr);
        }
    }

    public void delete() {
        try {
            // The result is ignored here, and null serves as the stub because the method returns
            // nothing.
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
            // Uses false as the stub; the boolean cast unboxes the dispatcher's result in the same
            // way as equals.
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

    public java.lang.Object writeReplace() {
        try {
            return org.hibernate.proxy.ProxyConfiguration.InterceptorDispatcher.intercept(this, writeReplaceMethod, new java.lang.Object[] {}, null, $$_hibernate_interceptor);
        } catch (java.lang.Throwable thr) {
            throw rethrow(thr);
        }
    }

    public org.hibernate.proxy.LazyInitializer getHibernateLazyInitializer() {
        try {
            // The accessor required by HibernateProxy is routed through the interceptor like every
            // other overridden method.
            return (org.hibernate.proxy.LazyInitializer) org.hibernate.proxy.ProxyConfiguration.InterceptorDispatcher.intercept(this, getHibernateLazyInitializerMethod, new java.lang.Object[] {}, null, $$_hibernate_interceptor);
        } catch (java.lang.Throwable thr) {
            throw rethrow(thr);
        }
    }

    public void $$_hibernate_set_interceptor(org.hibernate.proxy.ProxyConfiguration.Interceptor interceptor) {
        // Overwrites any earlier interceptor, so later calls on this instance go to the new one.
        $$_hibernate_interceptor = interceptor;
    }

    // Rethrows any throwable unchecked, so checked exceptions pass through undeclared.
    private static <E extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable throwable) throws E {
        throw (E) throwable;
    }

    static {
        // Executes once, at class initialization; if a lookup fails, the throwable leaves the
        // initializer and the class cannot be initialized.
        try {
            // toString is taken from Object here, since this class extends PanacheEntityBase
            // directly.
            toStringMethod = java.lang.Object.class.getMethod("toString");
            persistMethod = PanacheEntityBase.class.getMethod("persist");
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
            persistAndFlushMethod = PanacheEntityBase.class.getMethod("persistAndFlush");
            equalsMethod = java.lang.Object.class.getMethod("equals", java.lang.Object.class);
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
            // getDeclaredMethod is needed because clone is protected on Object and getMethod
            // returns only public methods.
            cloneMethod = java.lang.Object.class.getDeclaredMethod("clone");
            hashCodeMethod = java.lang.Object.class.getMethod("hashCode");
            deleteMethod = PanacheEntityBase.class.getMethod("delete");
            isPersistentMethod = PanacheEntityBase.class.getMethod("isPersistent");
        } catch (java.lang.Throwable thr) {
            throw rethrow(thr);
        }
    }

    /**
     * No-arg constructor that leaves the interceptor null until it is set afterwards.
     */
    public PanacheEntityBase$HibernateProxy$lCr5O5qv() {
        super();
    }
}
