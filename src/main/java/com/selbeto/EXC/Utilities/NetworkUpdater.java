/*
 * Checks connectivity and compares the installed version name with one scraped from the app's
 * store page. The VersionCheckTask constructor writes the installed name into the shared static
 * versionName. doInBackground fetches the page and reads one element's text. onPostExecute
 * compares the two with isNewer and then shows an update dialog, an optional "no update" message,
 * or nothing.
 */
package com.selbeto.EXC.Utilities;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;

import org.jsoup.Connection;
import org.jsoup.Jsoup;

public class NetworkUpdater {

    /**
     * Shared by every task, and each new VersionCheckTask overwrites it.
     */
    static String versionName;

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // A network that is still connecting also counts as available.
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }


    public static String storePageUrl(Context context) {
        // The store.page.url system property, when set, replaces the default base. The package
        // name is always appended directly.
        return System.getProperty("store.page.url", "https://play.google.com/store/apps/details?id=") + context.getPackageName();
    }

    /**
     * Compares dotted version names part by part as numbers, so "1.10" is newer than "1.9" and
     * "1.0.1" newer than "1.0"; a missing part, or one without digits, counts as 0.
     */
    private static boolean isNewer(String installed, String latest) {
        String[] a = installed.split("\\."), b = latest.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            long x = versionPart(a, i), y = versionPart(b, i);
            if (x != y) {
                return x < y;
            }
        }
        // Reached when every part matches, so equal versions such as "1.2" and "1.2.0" are not
        // newer.
        return false;
    }

    private static long versionPart(String[] parts, int i) {
        // Stripping non-digits joins what is left, so "10rc1" reads as 101. A digit run too long
        // for a long makes parseLong throw.
        String digits = i < parts.length ? parts[i].replaceAll("\\D", "") : "";
        return digits.isEmpty() ? 0 : Long.parseLong(digits);
    }

    public static class VersionCheckTask extends AsyncTask<Void, String, String> {
        Context context;
        boolean showIfNoUpdate;

        public VersionCheckTask(Context c, boolean showIfNoUpdate) {
            context = c;
            this.showIfNoUpdate= showIfNoUpdate;
            try {
                versionName = c.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }

        @Override
        protected String doInBackground(Void... voids) {
            try {
                // The "&hl=en" is added as a further query parameter after the package id.
                String url = storePageUrl(context) + "&hl=en";
                Connection request = Jsoup.connect(url);
                request.timeout(30000);

                request.userAgent("Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6");
                request.referrer("http://www.google.com");
                // This takes the eighth element matching the selector. A page with fewer matches
                // throws IndexOutOfBoundsException, which, like a timeout after 30 seconds or any
                // fetch error, ends in the catch below and returns null.
                return request.get().select(".hAyfc .htlgb").get(7).text();

            } catch (Exception e) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(String latestVersion) {
            super.onPostExecute(latestVersion);
            // With a null or empty result nothing is shown, even when showIfNoUpdate is true.
            if (latestVersion != null && !latestVersion.isEmpty()) {
                // A null versionName throws here.
                if (isNewer(versionName, latestVersion)) {
                    DialogUtils.buildUpdateDialog(context, "تحديث متاح", "هناك تحديث جديد متوفر على سوق بلاي يرجى تحديث النسخة لعمل التطبيق بشكل صحيح", "لاحقا", "تحديث الان").show();
                }
                else if (showIfNoUpdate){
                    // The message appears only on a manual check, when the store version is equal
                    // to or older than the installed one.
                    DialogUtils.showMessage(context,"لا يوجد تحديث حاليا");
                }
            }
        }
    }

}
