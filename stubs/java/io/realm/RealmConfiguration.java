// Stand-in for io.realm.RealmConfiguration (Realm's engine is native code, not served here): names the
// in-memory store of the stand-in Realm ("default.realm", as Realm's default file).
package io.realm;

public class RealmConfiguration {

    final String name;

    private RealmConfiguration(Builder builder) {
        this.name = builder.name;
    }

    public String getRealmFileName() {
        return name;
    }

    public static class Builder {
        /**
         * Always "default.realm" here; Realm's Builder can change the file name with name(String),
         * which this stub lacks.
         */
        private final String name = "default.realm";

        public Builder() {
            if (Realm.applicationContext == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
            }
        }

        /** The stand-in has no schema versions, so there is never a migration to skip. */
        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
