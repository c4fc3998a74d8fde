// Stand-in for io.realm.exceptions.RealmException (Realm is not served here): thrown by the stand-in Realm when
// a model cannot be created or copied.
package io.realm.exceptions;

/**
 * Only this constructor exists; Realm's RealmException also has one that takes just a message.
 */
public class RealmException extends RuntimeException {

    public RealmException(String detailMessage, Throwable exception) {
        super(detailMessage, exception);
    }
}
