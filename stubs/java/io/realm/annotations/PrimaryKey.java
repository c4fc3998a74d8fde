// Stand-in for io.realm.annotations.PrimaryKey (Realm is not served here): marks the field the stand-in Realm
// uses to find the stored object that copyToRealmOrUpdate replaces.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
