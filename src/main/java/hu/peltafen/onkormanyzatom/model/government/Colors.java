/*
 * Holds a set of named colour values as ten String fields and lets Realm store them as a record
 * linked from another object. Every value is kept exactly as assigned, with no parsing or checks,
 * so a null or malformed entry is stored and returned unchanged. The realmGet$ and realmSet$ pairs
 * satisfy the Realm proxy interface, and the constructor links a managed proxy instance to its
 * database context.
 */
package hu.peltafen.onkormanyzatom.model.government;

import io.realm.RealmObject;
import io.realm.hu_peltafen_onkormanyzatom_model_government_ColorsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class Colors extends RealmObject implements hu_peltafen_onkormanyzatom_model_government_ColorsRealmProxyInterface {

    /**
     * Each colour is plain text; nothing in this class turns it into a colour value, so any code
     * that parses it must cope with null or an unexpected format itself.
     */
    public String navigationBarColor;
    public String selectedStateColor;
    public String notSelectedStateColor;
    public String gradientFrom;
    public String gradientTo;
    public String activeButtonColor;
    public String activeButtonTextColor;
    public String listHeaderColor;
    public String listItemProblem;
    public String buttonTextColor;

    /**
     * No args constructor for use in serialization
     * 
     */
    public Colors() {
        // Only a Realm proxy subclass passes this check; an object made with new Colors() skips it
        // and stays unmanaged, holding its data only in these fields.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * On an unmanaged object each accessor just reads or writes its field; a Realm proxy subclass
     * overrides these methods to reach the stored data instead.
     */
    @Override
    public String realmGet$activeButtonColor() {
        return activeButtonColor;
    }

    @Override
    public String realmGet$activeButtonTextColor() {
        return activeButtonTextColor;
    }

    @Override
    public String realmGet$buttonTextColor() {
        return buttonTextColor;
    }

    @Override
    public String realmGet$gradientFrom() {
        return gradientFrom;
    }

    @Override
    public String realmGet$gradientTo() {
        return gradientTo;
    }

    @Override
    public String realmGet$listHeaderColor() {
        return listHeaderColor;
    }

    @Override
    public String realmGet$listItemProblem() {
        return listItemProblem;
    }

    @Override
    public String realmGet$navigationBarColor() {
        return navigationBarColor;
    }

    @Override
    public String realmGet$notSelectedStateColor() {
        return notSelectedStateColor;
    }

    @Override
    public String realmGet$selectedStateColor() {
        return selectedStateColor;
    }

    @Override
    public void realmSet$activeButtonColor(String activeButtonColor) {
        this.activeButtonColor = activeButtonColor;
    }

    @Override
    public void realmSet$activeButtonTextColor(String activeButtonTextColor) {
        this.activeButtonTextColor = activeButtonTextColor;
    }

    @Override
    public void realmSet$buttonTextColor(String buttonTextColor) {
        this.buttonTextColor = buttonTextColor;
    }

    @Override
    public void realmSet$gradientFrom(String gradientFrom) {
        this.gradientFrom = gradientFrom;
    }

    @Override
    public void realmSet$gradientTo(String gradientTo) {
        this.gradientTo = gradientTo;
    }

    @Override
    public void realmSet$listHeaderColor(String listHeaderColor) {
        this.listHeaderColor = listHeaderColor;
    }

    @Override
    public void realmSet$listItemProblem(String listItemProblem) {
        this.listItemProblem = listItemProblem;
    }

    @Override
    public void realmSet$navigationBarColor(String navigationBarColor) {
        this.navigationBarColor = navigationBarColor;
    }

    @Override
    public void realmSet$notSelectedStateColor(String notSelectedStateColor) {
        this.notSelectedStateColor = notSelectedStateColor;
    }

    @Override
    public void realmSet$selectedStateColor(String selectedStateColor) {
        this.selectedStateColor = selectedStateColor;
    }

}
