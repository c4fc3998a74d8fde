// Stand-in for io.realm.internal.RealmObjectProxy (Realm's engine is native code, not served here): the hook
// that models call from their constructors; the stand-in RealmObject implements it as a no-op.
package io.realm.internal;

public interface RealmObjectProxy {
    /**
     * Realm's interface also declares realmGet$proxyState(), which is absent here.
     */
    void realm$injectObjectContext();
}
