// Stand-in for io.realm.Realm (Realm Java): Realm's storage engine is native Android code with no JVM build
// and is not served here. Instead each configuration gets one process-wide in-memory store whose objects are
// copied in and out by reflection (fields marked @Ignore, static or transient are not stored).
package io.realm;

import android.content.Context;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmException;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class Realm {

    private static final Map<String, Store> STORES = new HashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new HashMap<>();
    static Context applicationContext;

    private final Store store;
    private boolean inTransaction;

    private Realm(Store store) {
        this.store = store;
    }

    public static synchronized void init(Context context) {
        if (applicationContext == null) {
            // A null context is kept as null here, while the library's init throws
            // IllegalArgumentException for null.
            applicationContext = context == null ? null : context.getApplicationContext();
            if (applicationContext == null) {
                applicationContext = context;
            }
        }
    }

    public static synchronized Realm getInstance(RealmConfiguration configuration) {
        Store store = STORES.get(configuration.name);
        if (store == null) {
            store = new Store();
            STORES.put(configuration.name, store);
        }
        // A new instance comes back on every call and none needs closing; the library hands out a
        // reference-counted instance per thread that must be closed.
        return new Realm(store);
    }

    /** Empties the store of this configuration (open instances then see no data). */
    public static synchronized boolean deleteRealm(RealmConfiguration configuration) {
        Store store = STORES.get(configuration.name);
        if (store != null) {
            synchronized (store) {
                store.tables.clear();
                store.managed.clear();
            }
        }
        // This returns true even while instances are open; the library throws
        // IllegalStateException when the Realm is still open and deletes its files.
        return true;
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    public void beginTransaction() {
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction");
        }
        // The flag belongs to this instance only, so two instances on one configuration can write
        // at the same time; the library blocks beginTransaction while another write transaction is
        // open.
        inTransaction = true;
    }

    public void commitTransaction() {
        checkWrite(this);
        inTransaction = false;
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        checkWrite(object);
        synchronized (store) {
            return (E) store.copyIn(object, new IdentityHashMap<Object, Object>());
        }
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmObject> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        checkWrite(objects);
        List<E> result = new ArrayList<>();
        synchronized (store) {
            Map<Object, Object> seen = new IdentityHashMap<>();
            for (E object : objects) {
                checkWrite(object);
                result.add((E) store.copyIn(object, seen));
            }
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmObject> E copyFromRealm(E realmObject) {
        synchronized (store) {
            checkManaged(realmObject);
            return (E) copyOut(realmObject, new IdentityHashMap<Object, Object>());
        }
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmObject> List<E> copyFromRealm(Iterable<E> realmObjects) {
        List<E> result = new ArrayList<>();
        synchronized (store) {
            Map<Object, Object> seen = new IdentityHashMap<>();
            for (E object : realmObjects) {
                checkManaged(object);
                result.add((E) copyOut(object, seen));
            }
        }
        return result;
    }

    /** Removes all objects of the class; links to them from other stored objects are cleared. */
    public void delete(Class<? extends RealmObject> clazz) {
        checkWrite(clazz);
        synchronized (store) {
            List<Object> gone = store.tables.remove(clazz);
            if (gone == null || gone.isEmpty()) {
                return;
            }
            final Set<Object> deleted = identitySet();
            deleted.addAll(gone);
            // Deleted rows keep their field values for any caller still holding them; in the
            // library they become invalid, and reading them throws IllegalStateException.
            store.managed.removeAll(deleted);
            try {
                for (List<Object> table : store.tables.values()) {
                    for (Object row : table) {
                        for (Field f : fields(row.getClass())) {
                            Object value = f.get(row);
                            if (value != null && deleted.contains(value)) {
                                f.set(row, null);
                            } else if (value instanceof Collection) {
                                ((Collection<?>) value).removeAll(deleted);
                            }
                        }
                    }
                }
            } catch (IllegalAccessException e) {
                throw new RealmException("Cannot update links of " + clazz.getName(), e);
            }
        }
    }

    <E> List<E> find(Class<E> clazz, List<Field> queryFields, List<Object> values) {
        List<E> result = new ArrayList<>();
        synchronized (store) {
            List<Object> table = store.tables.get(clazz);
            if (table == null) {
                return result;
            }
            try {
                rows:
                for (Object row : table) {
                    for (int i = 0; i < queryFields.size(); i++) {
                        if (!same(queryFields.get(i).get(row), values.get(i))) {
                            continue rows;
                        }
                    }
                    result.add(clazz.cast(row));
                }
            } catch (IllegalAccessException e) {
                throw new RealmException("Cannot query " + clazz.getName(), e);
            }
        }
        return result;
    }

    static Field field(Class<?> clazz, String name) {
        for (Field f : fields(clazz)) {
            if (f.getName().equals(name)) {
                return f;
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '" + clazz.getSimpleName() + "'.");
    }

    private void checkWrite(Object object) {
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
    }

    private void checkManaged(Object object) {
        if (object == null || !store.managed.contains(object)) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
    }

    private static boolean same(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            if (a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float) {
                return ((Number) a).doubleValue() == ((Number) b).doubleValue();
            }
            return ((Number) a).longValue() == ((Number) b).longValue();
        }
        return Objects.equals(a, b);
    }

    private static Set<Object> identitySet() {
        return Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>());
    }

    private static synchronized List<Field> fields(Class<?> clazz) {
        List<Field> list = FIELDS.get(clazz);
        if (list == null) {
            list = new ArrayList<>();
            for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    int m = f.getModifiers();
                    if (!Modifier.isStatic(m) && !Modifier.isTransient(m) && !f.isSynthetic() && !f.isAnnotationPresent(Ignore.class)) {
                        f.setAccessible(true);
                        list.add(f);
                    }
                }
            }
            FIELDS.put(clazz, list);
        }
        return list;
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field f : fields(clazz)) {
            if (f.isAnnotationPresent(PrimaryKey.class)) {
                return f;
            }
        }
        return null;
    }

    private static Object newInstance(Class<?> clazz) {
        try {
            Constructor<?> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (Exception e) {
            throw new RealmException(clazz.getName() + " needs a constructor without arguments", e);
        }
    }

    /** Detached deep copy of a stored object (used for values leaving the store). */
    private static Object copyOut(Object source, Map<Object, Object> seen) {
        Object done = seen.get(source);
        if (done != null) {
            return done;
        }
        Object copy = newInstance(source.getClass());
        seen.put(source, copy);
        try {
            for (Field f : fields(source.getClass())) {
                f.set(copy, value(f.get(source), seen, null));
            }
        } catch (IllegalAccessException e) {
            throw new RealmException("Cannot copy " + source.getClass().getName(), e);
        }
        return copy;
    }

    @SuppressWarnings("unchecked")
    private static Object value(Object value, Map<Object, Object> seen, Store into) {
        if (value instanceof RealmObject) {
            return into != null ? into.copyIn(value, seen) : copyOut(value, seen);
        }
        if (value instanceof Collection) {
            Collection<Object> copy;
            try {
                copy = (Collection<Object>) value.getClass().newInstance();
            } catch (Exception e) {
                copy = new ArrayList<>();
            }
            for (Object element : (Collection<?>) value) {
                copy.add(value(element, seen, into));
            }
            return copy;
        }
        if (value instanceof Date) {
            return new Date(((Date) value).getTime());
        }
        if (value instanceof byte[]) {
            return ((byte[]) value).clone();
        }
        return value;
    }

    private static final class Store {
        final Map<Class<?>, List<Object>> tables = new LinkedHashMap<>();
        final Set<Object> managed = identitySet();

        /** Stores a copy of the object (and of the objects it links to), updating rows with the same primary key in place. */
        Object copyIn(Object source, Map<Object, Object> seen) {
            if (managed.contains(source)) {
                return source;
            }
            Object done = seen.get(source);
            if (done != null) {
                return done;
            }
            Class<?> clazz = source.getClass();
            List<Object> table = tables.get(clazz);
            if (table == null) {
                table = new ArrayList<>();
                tables.put(clazz, table);
            }
            try {
                Field key = primaryKey(clazz);
                Object target = null;
                if (key != null) {
                    Object id = key.get(source);
                    for (Object row : table) {
                        if (same(key.get(row), id)) {
                            target = row;
                            break;
                        }
                    }
                }
                boolean created = target == null;
                if (created) {
                    target = newInstance(clazz);
                }
                seen.put(source, target);
                for (Field f : fields(clazz)) {
                    f.set(target, value(f.get(source), seen, this));
                }
                if (created) {
                    table.add(target);
                    managed.add(target);
                }
                return target;
            } catch (IllegalAccessException e) {
                throw new RealmException("Cannot store " + clazz.getName(), e);
            }
        }
    }
}
