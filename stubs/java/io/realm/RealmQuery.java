// Stand-in for io.realm.RealmQuery (Realm's engine is native code, not served here): filters the stand-in
// Realm's stored objects by field values, read by reflection.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class RealmQuery<E> {

    private final Realm realm;
    private final Class<E> clazz;
    private final List<Field> fields = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    /**
     * Only the Integer overload exists here; Realm's RealmQuery has equalTo for strings, booleans,
     * dates and other types.
     */
    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        fields.add(Realm.field(clazz, fieldName));
        values.add(value);
        return this;
    }

    public E findFirst() {
        List<E> rows = realm.find(clazz, fields, values);
        return rows.isEmpty() ? null : rows.get(0);
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(realm.find(clazz, fields, values));
    }
}
