/*
 * Serializable information topic with an id, title, description and a list of sub-items.
 * SubInfoItem is a non-static inner class, so each instance needs an enclosing Information; it is
 * observable and carries its own string id, image URL and detail type.
 */
package hu.peltafen.onkormanyzatom.model;

import android.databinding.BaseObservable;

import java.io.Serializable;
import java.util.ArrayList;

public class Information  implements Serializable {

        public int id;
        public String title;
        public String description;
        public ArrayList<SubInfoItem> subInfoItems;

        public class SubInfoItem extends BaseObservable implements Serializable{
            public String id;
            public String title;
            public String description;
            public String imageURL;
            public int detailType;
        }

}
