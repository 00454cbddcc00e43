/*
 * Provides app-level checks and window tweaks for an Activity. isExpired compares today's date
 * with a stored date read from MyApplication. verifySignature hashes the installed package's
 * signing certificates through the inner SignatureHelper and finishes the activity when the first
 * MD5 hash differs from a fixed value. applyImmersiveMode hides the system bars according to the
 * API level. Instances hold no state, so any instance from create or from the constructor behaves
 * the same.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.util.Log;
import android.view.View;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import www.cylloveghj.com.tuner.MyApplication;

public class AppSecurityUtil {


    /**
     * Returns a new instance on each call; nothing is cached or shared between callers.
     */
    public static AppSecurityUtil create(){
        AppSecurityUtil appSafe=new AppSecurityUtil();
        return appSafe;
    }

    /**
     * 判断时间是否过期
     */
    public boolean isExpired(){

        boolean result=false;

        // Today is formatted to a day-only string and then parsed back below, so both dates become
        // start-of-day values and the time of day drops out of the difference.
        SimpleDateFormat sdf= new SimpleDateFormat("yyyy-MM-dd");
        Date date  =  new Date(System.currentTimeMillis());
        String time1 =sdf.format(date);//当前日期

        try {
            String goPro_lastTime= MyApplication.getInstance().getGoProLastTime();
            Log.v("AD_DEMO-时间差","goPro_lastTime="+goPro_lastTime+"  "+"time1="+time1);
            SimpleDateFormat ft = new SimpleDateFormat ("yyyy-MM-dd");
            Date date1 = ft.parse(goPro_lastTime);
            Date date2 = ft.parse(time1);
            // Gives whole days, today minus the stored date. A stored date three days earlier
            // gives 3 and a false result. The same day gives 0 and a stored date two days ahead
            // gives -2, and both of those return true.
            long diff =(date2.getTime()-date1.getTime())/(1000 * 60 * 60 * 24);
            Log.v("AD_DEMO-时间差",""+diff);
            if(diff<=0){
                return true;

            }
        } catch (Exception e) {

            // A null or unparseable stored string ends up here, and the method then returns false.
            e.printStackTrace();
        }


        return  result;

    }

    /**
     * This is a non-static inner class, so it needs an enclosing AppSecurityUtil; verifySignature
     * creates it from inside an instance.
     */
    public class SignatureHelper {

        /**
         * hash signature
         * */
        public String hashSignature(Signature signature, String algorithm) {
            byte[] cert  = signature.toByteArray();
            // If the algorithm is not available, the NoSuchAlgorithmException is caught and this
            // placeholder is returned instead of a hash.
            String hexString = "error!";
            try {
                MessageDigest md = MessageDigest.getInstance(algorithm);
                if (md != null) {
                    byte[] publicKey = md.digest(cert);
                    StringBuilder hexString1 = new StringBuilder();
                    for (byte aPublicKey : publicKey) {
                        // Because & binds tighter than |, the byte is masked and then OR-ed with
                        // 0x100, which forces three hex digits so substring keeps a zero-padded
                        // pair: 0x0A becomes 0x10A, then "10a", then "0a".
                        String appendString = Integer.toHexString(0xFF & aPublicKey | 0x100).substring(1, 3);
                        hexString1.append(appendString);
                    }
                    hexString = hexString1.toString();
                }
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
            return hexString;
        }

        /**
         * @param algorithm    MD5 or SHA1 or SHA256
         * @return signature hash
         * */
        public ArrayList<String> getSignatureHashes(Context context, String packageName, String algorithm) {
            ArrayList<String> hashes = new ArrayList<>();
            try {
                // When getSignatures returns null, the loop throws, the catch below swallows it,
                // and an empty list is returned.
                Signature[] signatures = getSignatures(context, packageName);
                for (Signature signature : signatures) {
                    // An algorithm string other than the three listed leaves this placeholder in
                    // the list, one entry per signature.
                    String hashString = "error!";
                    if ("MD5".equals(algorithm)) {
                        hashString = hashSignature(signature, "MD5");
                    } else if ("SHA1".equals(algorithm)) {
                        hashString = hashSignature(signature, "SHA1");
                    } else if ("SHA256".equals(algorithm)) {
                        hashString = hashSignature(signature, "SHA256");
                    }
                    hashes.add(hashString);
                }
            } catch (Exception e) {
                // ignore
                e.printStackTrace();
            }
            return hashes;
        }

        public Signature[] getSignatures(Context context, String packageName) {
            try {
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
                return packageInfo.signatures;
            } catch (
                    PackageManager.NameNotFoundException e) {
                // ignore
                e.printStackTrace();
                // Returns null for an unknown package name, so callers must expect it.
                return null;
            }
        }
    }

    public  boolean verifySignature(Activity context){

        SignatureHelper signatureHelper=new SignatureHelper();
        ArrayList<String> md5=signatureHelper.getSignatureHashes(context,context.getPackageName(),"MD5");
        ArrayList<String> sha1=signatureHelper.getSignatureHashes(context,context.getPackageName(),"SHA1");
        ArrayList<String> sha256=signatureHelper.getSignatureHashes(context,context.getPackageName(),"SHA256");
        Log.v("打印00", md5.get(0));
        // Only the first signature's MD5 hash decides the result; on a mismatch the activity is
        // finished before false is returned.
        if (md5.get(0).equals("63ed30108c143f98379c82b6ed2a8db3")){
            Log.v("打印00", "yiyang");
            return true;
        }else {
            Log.v("打印00", "buyiyamg");
            context.finish();
            return false;
        }
    }


    /**
     * 设置状态栏（虚拟导航栏）
     */
    public  void applyImmersiveMode(Activity context) {
        int currentApiVersion = android.os.Build.VERSION.SDK_INT;
        final int flags;
        // API 12 to 18 hide both bars until the next touch. API 19 and up hide both bars with sticky
        // immersive mode. API 11 and below change nothing.
        if (currentApiVersion > 11 && currentApiVersion < 19){
            flags = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN;
            context.getWindow().getDecorView().setSystemUiVisibility(flags);
        } else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            flags = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                    | View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            context.getWindow().getDecorView().setSystemUiVisibility(flags);
        }

    }



}
