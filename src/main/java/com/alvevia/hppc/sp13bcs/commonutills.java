/*
 * Stores each user and booking field as a string in the app's default shared preferences, with one
 * fixed key per field and a save and get pair for each. Every method fetches the default
 * preferences for the given context again, so all callers read and write the same store, and a get
 * sees a value saved earlier through this class at once. Keys are case-sensitive and differ in
 * style, for example "Title" and "EndTime" but "category" and "user_name", so any code reading
 * these values directly must use the exact spelling or it silently gets an empty string.
 */
package com.alvevia.hppc.sp13bcs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class commonutills  {
    /**
     * apply() updates the in-memory values at once and writes to disk in the background, so this
     * returns without waiting for storage and reports no write failure.
     */
    public static void saveUserNameToSP(Context context, String user_name) {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPref.edit();
        // Passing null removes the key instead of storing a value, so the matching getter then
        // returns an empty string.
        editor.putString("user_name", user_name);
        editor.apply();
    }
    /**
     * Returns "" when nothing was saved under "user_name", so callers cannot tell an unset name
     * from one saved as empty.
     */
    public static String getUserNameFromSP(Context context) {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        String result = sharedPref.getString("user_name", "");
        return result;
    }

    public static void saveFirstnameToSP(Context context, String first_name) {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("first_name", first_name);
        editor.apply();
    }
    public static String getFirstnameFromSP(Context context) {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        String result = sharedPref.getString("first_name", "");
        return result;
    }


    public static void saveLastnameToSP(Context context, String last_name) {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("last_name", last_name);
        editor.apply();
    }
    public static String getLastnameFromSP(Context context) {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        String result = sharedPref.getString("last_name", "");
        return result;
    }

    /**
     * Saved and read like the other fields, under the key "password", in the same default
     * preferences store.
     */
    public static void savepasswordToSP(Context context, String password) {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("password", password);
        editor.apply();
    }
    public static String getpasswordFromSP(Context context) {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        String result = sharedPref.getString("password", "");
        return result;
    }

    public static void saveEmailToSP(Context context, String user_email) {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("user_email", user_email);
        editor.apply();
    }
    public static String getEmailFromSP(Context context) {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        String result = sharedPref.getString("user_email", "");
        return result;
    }
    /**
     * The booking fields from here on are read back by preview_booking for display, and Title,
     * Date and Time are also read by thirdFragment.
     */
    public static void saveTitleToSP(Context context, String Title) {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("Title", Title);
        editor.apply();
    }
    public static String getTitleFromSP(Context context) {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        String result = sharedPref.getString("Title", "");
        return result;
    }
    /**
     * thirdFragment joins this value with the Time value and compares the result to the clock
     * formatted as "d/M/yyyy-H:m", so the date must be saved as day/month/year with no leading
     * zeros or the booking never matches.
     */
    public static void saveDateToSP(Context context, String Date) {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("Date", Date);
        editor.apply();
    }
    public static String getDateFromSP(Context context) {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        String result = sharedPref.getString("Date", "");
        return result;
    }
    /**
     * Must be hour:minute on a 24-hour clock with no leading zeros, so that five past two in the
     * afternoon is saved as 14:5 and not 14:05, for the check in thirdFragment to succeed.
     */
    public static void saveTimeToSP(Context context, String Time) {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("Time", Time);
        editor.apply();
    }
    public static String getTimeFromSP(Context context) {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        String result = sharedPref.getString("Time", "");
        return result;
    }
    /**
     * Only displayed by preview_booking; no shown code compares it with the clock.
     */
    public static void saveEndTimeToSP(Context context, String EndTime) {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("EndTime", EndTime);
        editor.apply();
    }
    public static String getEndTimeFromSP(Context context) {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        String result = sharedPref.getString("EndTime", "");
        return result;
    }
    public static void saveCategoryToSP(Context context, String category) {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("category", category);
        editor.apply();
    }
    public static String getCategoryFromSP(Context context) {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        String result = sharedPref.getString("category", "");
        return result;
    }

}
