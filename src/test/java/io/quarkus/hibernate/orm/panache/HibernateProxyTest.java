/*
 * Tests two proxy classes of Panache entities, each made with its no-arg constructor. A
 * ProxyConfiguration interceptor is installed on each proxy, and the tests check that entity
 * operations and Object methods are routed to it with their arguments. They also check that
 * Hibernate's own ByteBuddyInterceptor acts as the lazy initializer and yields a SerializableProxy
 * when the proxy is serialized. Further tests check the fallback results when no interceptor is
 * set, and that an interceptor's exception reaches the caller unchanged. Recorder lists fill in
 * call order, so an index in one list names the same call in the others.
 */
package io.quarkus.hibernate.orm.panache;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import java.util.stream.Stream;

import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;
import org.hibernate.proxy.pojo.bytebuddy.ByteBuddyInterceptor;
import org.hibernate.proxy.pojo.bytebuddy.SerializableProxy;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.MethodSource;

class HibernateProxyTest {

    /**
     * The name is returned from toString so it labels each parameterized run; toStringOwner is the
     * class whose toString Method the interceptor sees, Object for one proxy and PanacheEntity for
     * the other.
     */
    record Case(String name, Supplier<PanacheEntityBase> create, Class<?> toStringOwner) {
        @Override
        public String toString() {
            return name;
        }
    }

    static Stream<Case> cases() {
        return Stream.of(
                new Case("PanacheEntityBase proxy", PanacheEntityBase$HibernateProxy$lCr5O5qv::new, Object.class),
                new Case("PanacheEntity proxy", PanacheEntity$HibernateProxy$dy57LBQ2::new, PanacheEntity.class));
    }

    /** Records every call handed to it and answers each with {@link #answer}. */
    static final class Recorder implements ProxyConfiguration.Interceptor {
        /**
         * The three lists grow together, one entry per call; answer starts null until a test sets
         * it.
         */
        final List<Object> proxies = new ArrayList<>();
        final List<Method> methods = new ArrayList<>();
        final List<Object[]> arguments = new ArrayList<>();
        Object answer;

        @Override
        public Object intercept(Object proxy, Method method, Object[] args) {
            proxies.add(proxy);
            methods.add(method);
            arguments.add(args);
            return answer;
        }
    }

    /**
     * Installs a fresh Recorder through the proxy's ProxyConfiguration view and returns it, so the
     * test can set answers and read the calls.
     */
    static Recorder intercepted(PanacheEntityBase proxy) {
        Recorder recorder = new Recorder();
        ((ProxyConfiguration) proxy).$$_hibernate_set_interceptor(recorder);
        return recorder;
    }

    // clone is protected, so it is reached through the proxy's own class.
    static Object cloneOf(PanacheEntityBase proxy) throws CloneNotSupportedException {
        // The pattern match picks which proxy class to cast to before calling clone; both branches
        // hand the call to the installed interceptor.
        return proxy instanceof PanacheEntity$HibernateProxy$dy57LBQ2 entity
                ? entity.clone()
                : ((PanacheEntityBase$HibernateProxy$lCr5O5qv) proxy).clone();
    }

    @ParameterizedTest
    @MethodSource("cases")
    void entityOperationsReachTheInterceptor(Case c) throws Exception {
        PanacheEntityBase proxy = c.create().get();
        Recorder recorder = intercepted(proxy);
        // The void operations ignore the answer; only isPersistent returns it, as true.
        recorder.answer = true;

        proxy.persist();
        proxy.persistAndFlush();
        proxy.delete();
        assertTrue(proxy.isPersistent());

        // List equality checks the exact order: the three void calls first, then isPersistent.
        assertEquals(List.of(PanacheEntityBase.class.getMethod("persist"),
                PanacheEntityBase.class.getMethod("persistAndFlush"),
                PanacheEntityBase.class.getMethod("delete"),
                PanacheEntityBase.class.getMethod("isPersistent")), recorder.methods);
        recorder.proxies.forEach(p -> assertSame(proxy, p));
        recorder.arguments.forEach(args -> assertEquals(0, args.length));
    }

    @ParameterizedTest
    @MethodSource("cases")
    void objectMethodsReturnTheInterceptorsAnswer(Case c) throws Exception {
        PanacheEntityBase proxy = c.create().get();
        Recorder recorder = intercepted(proxy);
        Object other = new Object();

        // Calls are recorded in the order they are made: equals is index 0, hashCode 1, toString 2
        // and clone 3.
        recorder.answer = true;
        assertTrue(proxy.equals(other));
        assertEquals(Object.class.getMethod("equals", Object.class), recorder.methods.get(0));
        assertArrayEquals(new Object[] {other}, recorder.arguments.get(0));

        // The boxed Integer 42 becomes the int that hashCode returns.
        recorder.answer = 42;
        assertEquals(42, proxy.hashCode());
        recorder.answer = "Fruit#1";
        assertEquals("Fruit#1", proxy.toString());
        assertEquals(c.toStringOwner().getMethod("toString"), recorder.methods.get(2));
        recorder.answer = other;
        assertSame(other, cloneOf(proxy));
        assertEquals(Object.class.getDeclaredMethod("clone"), recorder.methods.get(3));
    }

    @ParameterizedTest
    @MethodSource("cases")
    void hibernateInterceptorServesTheProxyContract(Case c) throws Exception {
        PanacheEntityBase proxy = c.create().get();
        // Entity name "Fruit", the proxy's superclass as the entity class, HibernateProxy as
        // interface and id 7L; the remaining arguments are null or false.
        ByteBuddyInterceptor interceptor = new ByteBuddyInterceptor("Fruit", proxy.getClass().getSuperclass(),
                new Class<?>[] {HibernateProxy.class}, 7L, null, null, null, null, false);
        ((ProxyConfiguration) proxy).$$_hibernate_set_interceptor(interceptor);

        LazyInitializer initializer = ((HibernateProxy) proxy).getHibernateLazyInitializer();
        // The proxy returns the installed interceptor itself as its lazy initializer.
        assertSame(interceptor, initializer);
        assertEquals("Fruit", initializer.getEntityName());
        assertEquals(7L, initializer.getInternalIdentifier());

        List<Object> written = new ArrayList<>();
        // Bytes go to a null stream; only the objects that serialization passes to replaceObject
        // are kept.
        try (ObjectOutputStream out = new ObjectOutputStream(OutputStream.nullOutputStream()) {
            {
                // replaceObject runs only once enabled, and enableReplaceObject is protected, so
                // it is called from this initializer.
                enableReplaceObject(true);
            }

            @Override
            protected Object replaceObject(Object obj) {
                written.add(obj);
                return obj;
            }
        }) {
            out.writeObject(proxy);
        }
        // The first object recorded is what the proxy replaced itself with through writeReplace.
        assertInstanceOf(SerializableProxy.class, written.get(0));
    }

    @ParameterizedTest
    @MethodSource("cases")
    void withoutInterceptorCallsGiveFallbacks(Case c) {
        PanacheEntityBase proxy = c.create().get();

        // Without an interceptor, equals is false even for the proxy itself, hashCode is 0,
        // toString is null and isPersistent is false.
        assertFalse(proxy.equals(proxy));
        assertEquals(0, proxy.hashCode());
        assertNull(proxy.toString());
        assertFalse(proxy.isPersistent());
        // The test passes only if persist returns without throwing.
        proxy.persist();
    }

    @ParameterizedTest
    @MethodSource("cases")
    void interceptorExceptionsReachTheCallerUnwrapped(Case c) {
        PanacheEntityBase proxy = c.create().get();
        Exception checked = new Exception("refused");
        ((ProxyConfiguration) proxy).$$_hibernate_set_interceptor((p, method, args) -> {
            throw checked;
        });

        // The same Exception instance must come back, not a wrapper around it.
        assertSame(checked, assertThrows(Exception.class, proxy::persist));
    }
}
