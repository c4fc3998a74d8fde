/*
 * Stores the user's session and profile values and the app's flags in the application's default
 * SharedPreferences through a lazily created singleton. Each setter writes one key with the shared
 * editor and commits at once. Each getter reads its key with a fixed default, so a value never
 * saved comes back as an empty string, 0, false, or true for the first-start flag.
 */
package hu.peltafen.onkormanyzatom.manager;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import hu.peltafen.onkormanyzatom.ApplicationObject;

public class PrefManager {
    private static PrefManager mInstance = null;

    public static PrefManager getInstance() {
        if (mInstance == null) {
            mInstance = new PrefManager();
        }

        return mInstance;
    }

    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    /**
     * One editor is created here and reused by every setter. ApplicationObject.getContext() must
     * already return a context when getInstance is first called.
     */
    protected PrefManager() {
        mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(ApplicationObject.getContext());
        mEditor = mSharedPreferences.edit();
    }

    /**
     * Key strings in the preferences file; renaming one makes values saved under the old key
     * unreadable.
     */
    private static final String TOKEN = "TOKEN";
    private static final String PUSH_TOKEN = "PUSH_TOKEN";
    private static final String NAME = "NAME";
    private static final String EMAIL = "EMAIL";
    private static final String EMAIL_MESSAGE = "EMAIL_MESSAGE";
    private static final String BIRTHDATE = "BIRTHDATE";
    private static final String BIRTHPLACE = "BIRTHPLACE";
    private static final String GENDER = "GENDER";
    private static final String STREET = "STREET";
    private static final String IS_FIRST_START = "IS_FIRST_START";
    private static final String PROFILE_PIC = "PROFILE_PIC";
    private static final String USER_ID = "USER_ID";
    private static final String GOVERNMENT_DATA = "GOVERNMENT_DATA";
    private static final String IS_LOGGED_IN = "IS_LOGGED_IN";
    private static final String LAST_COUNCIL = "LAST_COUNCIL";
    private static final String IS_NEW_QUESTION_ANSWERD = "IS_NEW_QUESTION_ANSWERD";
    private static final String IS_PROBLEM_CHANGED = "IS_PROBLEM_CHANGED";
    private static final String NOTIF_VALUE = "NOTIF_VALUE";

    public void setToken(String token) {
        mEditor.putString(TOKEN, token);
        // commit writes synchronously before returning, so the value is already stored when the
        // setter ends.
        mEditor.commit();
    }

    public String getToken() {
        return mSharedPreferences.getString(TOKEN, "");
    }

    public void setPushToken(String pushToken) {
        mEditor.putString(PUSH_TOKEN, pushToken);
        mEditor.commit();
    }

    public String getPushToken() {
        return mSharedPreferences.getString(PUSH_TOKEN, "");
    }

    public void setName(String name) {
        mEditor.putString(NAME, name);
        mEditor.commit();
    }

    public Long getUserId() {
        return mSharedPreferences.getLong(USER_ID, 0L);

    }

    /**
     * id must not be null: putLong takes a primitive long, and unboxing null throws
     * NullPointerException.
     */
    public void setUserId(Long id) {
        mEditor.putLong(USER_ID, id);
        mEditor.commit();
    }

    public String getName() {
        return mSharedPreferences.getString(NAME, "");
    }

    public void setEmail(String email) {
        mEditor.putString(EMAIL, email);
        mEditor.commit();
    }

    public String getEmail() {
        return mSharedPreferences.getString(EMAIL, "");
    }

    public void setBirthDate(String birthDate) {
        mEditor.putString(BIRTHDATE, birthDate);
        mEditor.commit();
    }

    public String getBirthDate() {
        return mSharedPreferences.getString(BIRTHDATE, "");
    }

    public void setBirthPlace(String birthPlace) {
        mEditor.putString(BIRTHPLACE, birthPlace);
        mEditor.commit();
    }

    /**
     * Reads BIRTHPLACE, the key written by setBirthPlace.
     */
    public String getBirtHplace() {
        return mSharedPreferences.getString(BIRTHPLACE, "");
    }

    public void setGender(String gender) {
        mEditor.putString(GENDER, gender);
        mEditor.commit();
    }

    public String getGender() {
        return mSharedPreferences.getString(GENDER, "");
    }

    public void setStreet(String street) {
        mEditor.putString(STREET, street);
        mEditor.commit();
    }

    public String getStreet() {
        return mSharedPreferences.getString(STREET, "");
    }

    public boolean getIsFirstStart() {
        // Defaults to true, so a fresh install reports a first start until setIsFirstStart(false)
        // is saved.
        return mSharedPreferences.getBoolean(IS_FIRST_START, true);
    }

    public void setIsFirstStart(boolean value) {
        mEditor.putBoolean(IS_FIRST_START, value);
        mEditor.commit();
    }

    public void setEmailMessage(boolean messages) {
        mEditor.putBoolean(EMAIL_MESSAGE, messages);
        mEditor.commit();
    }

    public boolean getEmailMessage() {
        return mSharedPreferences.getBoolean(EMAIL_MESSAGE, false);
    }

    public void setProfilePic(String url) {
        mEditor.putString(PROFILE_PIC, url);
        mEditor.commit();
    }

    public String getProfilePic() {
        return mSharedPreferences.getString(PROFILE_PIC, "");
    }

    public boolean isLoggedIn() {
        return mSharedPreferences.getBoolean(IS_LOGGED_IN, false);
    }

    public void setIsLoggedIn(boolean b) {
        mEditor.putBoolean(IS_LOGGED_IN, b);
        mEditor.commit();
    }

    public void setLastCouncil(int sgid) {
        mEditor.putInt(LAST_COUNCIL, sgid);
        mEditor.commit();
    }

    /**
     * 0 means no council was saved. GovernmentManager then falls back to Config.APP_ID, and
     * ImageManager builds its paths with "0".
     */
    public int getLastCouncil() {
        return mSharedPreferences.getInt(LAST_COUNCIL, 0);
    }

    /**
     * Writes IS_NEW_QUESTION_ANSWERD, the key read by getIsNewQuestionAnswerd.
     */
    public void setIsNewsQuestionAnswerd(boolean isprogmemanswerd) {
        mEditor.putBoolean(IS_NEW_QUESTION_ANSWERD, isprogmemanswerd);
        mEditor.commit();
    }

    public boolean getIsNewQuestionAnswerd() {
        return mSharedPreferences.getBoolean(IS_NEW_QUESTION_ANSWERD, false);
    }

    /**
     * Writes IS_PROBLEM_CHANGED, the same key that getIsProblemChanged reads, even though the
     * method names differ.
     */
    public void setIsProgmemChanged(boolean isProgmemChanged) {
        mEditor.putBoolean(IS_PROBLEM_CHANGED, isProgmemChanged);
        mEditor.commit();
    }

    public boolean getIsProblemChanged() {
        return mSharedPreferences.getBoolean(IS_PROBLEM_CHANGED, false);
    }


}
