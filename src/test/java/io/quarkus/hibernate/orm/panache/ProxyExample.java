package io.quarkus.hibernate.orm.panache;

import org.hibernate.LazyInitializationException;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;
import org.hibernate.proxy.pojo.bytebuddy.ByteBuddyInterceptor;

/**
 * An example that plays Hibernate's part for the two proxies: it creates each with its no-arg
 * constructor, sets Hibernate's own interceptor as Hibernate does for a proxy outside a session,
 * and prints what the proxy's calls answer. Arguments: entity name and id (default Fruit 1).
 */
public class ProxyExample {

    public static void main(String[] args) {
        String entityName = args.length > 0 ? args[0] : "Fruit";
        Long id = args.length > 1 ? Long.valueOf(args[1]) : 1L;

        PanacheEntityBase[] proxies = {new PanacheEntityBase$HibernateProxy$lCr5O5qv(), new PanacheEntity$HibernateProxy$dy57LBQ2()};
        for (PanacheEntityBase proxy : proxies) {
            ((ProxyConfiguration) proxy).$$_hibernate_set_interceptor(new ByteBuddyInterceptor(entityName,
                    proxy.getClass().getSuperclass(), new Class<?>[] {HibernateProxy.class}, id, null, null, null, null, false));
        }
        for (PanacheEntityBase proxy : proxies) {
            PanacheEntityBase other = proxy == proxies[0] ? proxies[1] : proxies[0];
            LazyInitializer initializer = ((HibernateProxy) proxy).getHibernateLazyInitializer();
            System.out.println(proxy.getClass().getSimpleName() + ":");
            System.out.println("  lazy initializer: " + initializer.getEntityName() + "#" + initializer.getInternalIdentifier()
                    + ", initialized: " + !initializer.isUninitialized());
            System.out.println("  equals itself: " + proxy.equals(proxy) + ", equals the other proxy: " + proxy.equals(other));
            System.out.println("  serialized as: " + ((HibernateProxy) proxy).writeReplace().getClass().getName());
            try {
                proxy.persist();
                System.out.println("  persist: done");
            } catch (LazyInitializationException e) {
                System.out.println("  persist: " + e.getMessage());
            }
        }
    }
}
