/*
 * Realm-stored message keyed by id, with sender, title, text, sent time and an optional image URL.
 * getSentDate formats sent through the shared DateFormatter, and the nested Factory builds
 * placeholder messages filled with random text.
 */
package hu.peltafen.onkormanyzatom.model;

import hu.peltafen.onkormanyzatom.common.DateFormatter;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

public class Message extends RealmObject {
    @PrimaryKey
    public int id;
    public String from;
    public String title;
    public String message;
    public long sent;
    public String imageURL;


    public String getSentDate() {
        // sent is stored in seconds
        Date dateSent = new Date(sent * 1000);
        return DateFormatter.getInstance().getFullDateTime(dateSent);
    }

    public static class Factory {
        /**
         * Static counter, so dummy ids keep rising across calls: two calls with a count of 3 give
         * ids 0-2, then 3-5.
         */
        private static int inc = 0;

        public static List<Message> getDummyMessages(int count) {
            List<Message> dummyItems = new ArrayList<>(count);
            for (int x = 0; x < count; x++) {
                dummyItems.add(dummy());
            }
            return dummyItems;
        }

        /**
         * Random lengths: sender 8-17, title 2-71, message 2-151 characters; imageURL stays null.
         */
        private static Message dummy() {
            SecureRandom r = new SecureRandom();
            Message m = new Message();
            m.id = inc++;
            m.from = rndStr(r, r.nextInt(10) + 8);
            m.title = rndStr(r, r.nextInt(70) + 2);
            m.message = rndStr(r, r.nextInt(150) + 2);
            m.sent = System.currentTimeMillis();
            return m;
        }

        /**
         * Draws characters from the set, spaces included, until the string reaches length; the
         * index stays below the set's length because nextDouble is always below 1.
         */
        private static String rndStr(Random r, int length) {
            String SALTCHARS = " ABCD EFGH IJKL MNOP QRST UVWX YZ12 3456 7890 ";
            StringBuilder salt = new StringBuilder();
            while (salt.length() < length) {
                int index = (int) (r.nextDouble() * SALTCHARS.length());
                salt.append(SALTCHARS.charAt(index));
            }
            return salt.toString();
        }
    }

    public int realmGet$id() {
        return id;
    }

    public String realmGet$imageURL() {
        return imageURL;
    }

    public String realmGet$message() {
        return message;
    }

    public String realmGet$title() {
        return title;
    }
}
