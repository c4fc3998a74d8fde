// Stand-in for io.realm.RealmObject (Realm's engine is native code, not served here): the base class of stored
// models. It is its own "proxy" so the models' constructor hook realm$injectObjectContext() runs as a no-op.
package io.realm;

import io.realm.internal.RealmObjectProxy;

/**
 * Lacks Realm's instance methods such as isValid(), isManaged() and deleteFromRealm().
 */
public abstract class RealmObject implements RealmObjectProxy {

    @Override
    public void realm$injectObjectContext() {
    }
}
