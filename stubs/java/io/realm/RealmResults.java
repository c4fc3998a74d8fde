// Stand-in for io.realm.RealmResults (Realm's engine is native code, not served here): the stored objects a
// stand-in query matched, as a read-only list taken when the query ran.
package io.realm;

import java.util.AbstractList;
import java.util.List;

/**
 * Lacks Realm's sort(), where() and deleteAllFromRealm().
 */
public class RealmResults<E> extends AbstractList<E> {

    private final List<E> rows;

    RealmResults(List<E> rows) {
        this.rows = rows;
    }

    @Override
    public E get(int index) {
        return rows.get(index);
    }

    @Override
    public int size() {
        return rows.size();
    }
}
