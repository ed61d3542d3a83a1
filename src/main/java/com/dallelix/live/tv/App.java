/*
 * Sets up the application process. A static block loads the native library. attachBaseContext
 * stores the base context in appContext and, only in the main process, fills the jniString fields
 * from native methods and starts the voice service. onCreate then sets up screen scaling and the
 * two analytics SDKs, also only in the main process. decoder is a static helper that
 * AES/CBC-decrypts a string after passing its bytes through StreamTransformer.
 */
package com.dallelix.live.tv;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.dallelix.live.tv.data.Constants;
import com.dallelix.live.tv.utils.ChannelUtils;
import com.dallelix.live.tv.utils.StreamTransformer;
import com.dallelix.live.tv.widget.ScaleLayoutUtils;
import com.dallelix.live.voice.service.VoiceServiceManager;
import com.tendcloud.tenddata.TCAgent;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Iterator;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class App extends Application {

    static {
        // A failed load is swallowed so the app still starts; the native methods then throw
        // UnsatisfiedLinkError when called, which attachBaseContext catches.
        try {
            System.loadLibrary("jerry");
        } catch (UnsatisfiedLinkError e) {
        }
    }

    /**
     * Set in attachBaseContext in every process, before the main-process check, and null until
     * then.
     */
    public static Context appContext = null;
    public static String jniStringOne = "";
    public static String jniStringFour = "";
    public static String jniStringFive = "";
    public static String jniStringSix = "";

    public native String getJniString(Context context);

    public native String getJniString4(Context context);

    public native String getJniString5(Context context);

    public native String getJniString6(Context context);

    public static native String getJniString2(Context context);

    public static native String getJniString3(Context context);


    // 判断是否是主进程
    private boolean isMainProcess(String pkg) {
        // Finds this process by pid in the running-process list and compares its name with the
        // package name, which Android gives the default process. It returns false if the list is
        // null or has no entry for this pid, so setup is then skipped.
        int pid = android.os.Process.myPid();
        ActivityManager systemService = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = systemService.getRunningAppProcesses();
        ActivityManager.RunningAppProcessInfo info = null;
        if (runningAppProcesses != null) {
            Iterator<ActivityManager.RunningAppProcessInfo> iterator = runningAppProcesses.iterator();
            while (iterator.hasNext()) {
                ActivityManager.RunningAppProcessInfo t = iterator.next();
                if (t.pid == pid) {
                    info = t;
                    break;
                }
            }
        }
        return info != null && info.processName.equals(pkg);
    }


    /**
     * 解密
     */
    public static String decoder(String encrypted, String privatekey, String iv) {
        // Returns null for an empty input, key or IV, and for any caught crypto or IO failure, so
        // callers must handle null. The key is taken as its ASCII bytes and must be 16, 24 or 32
        // bytes for AES, and the IV must give 16 bytes.
        try {
            if (!TextUtils.isEmpty(encrypted)) {
                if (!TextUtils.isEmpty(privatekey) && !TextUtils.isEmpty(iv)) {
                    SecretKeySpec skeySpec = new SecretKeySpec(privatekey.getBytes("ASCII"), "AES");

                    Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");

                    cipher.init(Cipher.DECRYPT_MODE, skeySpec, new IvParameterSpec(iv.getBytes()));

                    // The input's bytes go through StreamTransformer first, and only its output
                    // reaches the cipher.
                    ByteArrayInputStream bais = new ByteArrayInputStream(encrypted.getBytes());
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    new StreamTransformer().transform(bais, baos);

                    byte[] encryptedBytes = baos.toByteArray();
                    baos.close();
                    bais.close();
                    // doFinal removes PKCS5 padding; a wrong key or IV usually shows up here as
                    // BadPaddingException, giving null.
                    return new String(cipher.doFinal(encryptedBytes));
                } else {
                    return null;
                }
            } else {
                return null;
            }

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (InvalidAlgorithmParameterException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        appContext = base;
        if (isMainProcess(getPackageName())) {
            //初始化语音
            try {
                decoder("", "", "");
                // These calls run in order under one catch, so a missing native method leaves the
                // later fields empty and also skips voice initialization.
                jniStringOne = getJniString(this);
                jniStringFour = getJniString4(this);
                jniStringFive = getJniString5(this);
                jniStringSix = getJniString6(this);
                VoiceServiceManager.instance().initialize(this, new VoiceServiceCallback());
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (isMainProcess(getPackageName())) {
            ScaleLayoutUtils.init(this, 1920, 1080, 2f);

            TCAgent.LOG_ON = false;
            // Both SDKs get the channel read from the manifest meta-data under
            // Constants.APPMETADATA_CHANNEL.
            UMConfigure.init(this, "YOUR_UMENG_APP_KEY", ChannelUtils.readMetaData(this, Constants.APPMETADATA_CHANNEL), UMConfigure.DEVICE_TYPE_BOX, null);

            TCAgent.init(this, "YOUR_TALKINGDATA_APP_ID", ChannelUtils.readMetaData(this, Constants.APPMETADATA_CHANNEL));
            TCAgent.setReportUncaughtExceptions(true);
            UMConfigure.setLogEnabled(false);
            UMConfigure.setEncryptEnabled(true);
            // 1000 * 60 = 60000 ms, one minute.
            MobclickAgent.setSessionContinueMillis(1000 * 60);
        }

    }

}
