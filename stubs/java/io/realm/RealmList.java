// Stand-in for io.realm.RealmList (Realm's engine is native code, not served here): a plain ArrayList that the
// stand-in Realm copies element by element.
package io.realm;

import java.util.ArrayList;

/**
 * Unmanaged only: Realm's RealmList extends AbstractList and, when managed, is a live view of
 * stored data.
 */
public class RealmList<E> extends ArrayList<E> {

    public RealmList() {
        super();
    }
}
