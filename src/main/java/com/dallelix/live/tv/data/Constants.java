/*
 * Holds constants shared across the app: intent action names and extra keys, file names for a
 * downloaded APK and dex jar, remote endpoint addresses, SharedPreferences keys, a server port and
 * a manifest metadata key. The class keeps no state. Every field is a static final with a literal
 * value, so Java inlines it into each class that reads it, and a change only takes effect after
 * those classes are recompiled. Preference keys must stay the same across releases, because
 * renaming one leaves values already saved on devices unread.
 */
package com.dallelix.live.tv.data;

/**
 * 常量
 */
public class Constants {
    /**
     * Intent Action str
     */
    public final static String ACTION_APPOINTMENT_LIVE_STRING = "com.dallelix.live.tv.action.LIVE_APPOINTMENT";
    /**
     * Unlike ACTION_APPOINTMENT_LIVE_STRING, these action strings have no package prefix, so any
     * sender and receiver must use exactly the same text.
     */
    public final static String ACTION_ADD_CUSTOM_CHANNEL = "ADD_CUSTOM_CHANNEL";
    public final static String ACTION_UPDATE_DOWNLOAD_PROGRESS = "UPDATE_DOWNLOAD_PROGRESS";
    public final static String ACTION_OPEN_CHANNEL_BY_KEY = "OPEN_CHANNEL_BY_KEY";
    /**
     * Its value is "LIVE_CHANNEL_ID", which is a different key from APPOINTMENT_LIVE_NAME
     * ("LIVE_LIVE_CHANNEL_ID"), so the two names cannot be swapped without changing which extra is
     * read.
     */
    public final static String ACTION_APPOINTMENT_LIVE_NAME = "LIVE_CHANNEL_ID";
    public final static String ACTION_APPOINTMENT_LIVE_ISONRESUME = "com.dallelix.live.tv.action.LIVE_ISONRESUME";

    public final static String EXTRA_NAME_CONFIGINFO = "configInfo";

    /**
     * UPDATE APK
     */
    public final static String UPDATE_APK_NAME = "new_fczb_update.apk";

    /**
     * Update DEX
     */
    public final static String DEX_NAME = "LiveDex.jar";
    /**
     * Preference key for the saved dex version, which sits next to DEX_NAME because both concern
     * the same jar.
     */
    public final static String SHARED_PREFS_KEY_DEXVERSION = "dexVersion";


    public final static String SERVER_TIME_TAOBAO_URL = "http://api.m.taobao.com/rest/api.do?api=mtop.common.getTimestamp";
    public final static String SERVER_TIME_URL = "http://api.tvsource.example/service/getTime";
    /**
     * Contains one %s placeholder, so it must go through String.format with one argument before
     * use. Used as it stands, the literal "%s" would stay in the path.
     */
    public final static String CONFIG_URL = "http://ds.tvsource.example/config/%s/config3.json";
    /**
     * Ends in .gz, so whatever reads this response has to decompress it as gzip before parsing.
     */
    public final static String CHANNELS_URL = "http://ds.tvsource.example/channels/dszb3.gz";
    public final static String SHOPCHANNEL_URL = "http://tvlive.tvsource.example/v1/gwpd2.json";
    public final static String OVERSEASUSER_URL = "http://ds.tvsource.example/config/userVip.json";


    /**
     * Most preference keys share the "sk_" prefix, but dexVersion and startChannelID do not. The
     * prefix is only a naming habit, and the stored key is whatever string is written here.
     */
    public static final String SHARED_PREFS_KEY_LICENSE_URL = "sk_license_url";
    public static final String SHARED_PREFS_KEY_ISPAIDUSER = "sk_isPaidUser";
    public static final String SHARED_PREFS_KEY_ONLINEUSER_ACCOUNT = "sk_online_user_account";
    public static final String SHARED_PREFS_KEY_ONLINEUSER_STIME = "sk_online_user_stime";
    public static final String SHARED_PREFS_KEY_ONLINEUSER_ETIME = "sk_online_user_etime";
    public static final String SHARED_PREFS_KEY_ONLINEUSER_ISCN = "sk_online_user_iscn";

    public static final String SHARED_PREFS_KEY_TRYUSERSHOW = "sk_tryuserShow";
    public static final String SHARED_PREFS_KEY_SHARECODE_ID = "sk_sharecode_id";
    public static final String SHARED_PREFS_KEY_SHARECODE_CODE = "sk_sharecode_code";
    public static final String SHARED_PREFS_KEY_SHARECODE_CODE_INPUT = "sk_sharecode_code_input";
    public static final String SHARED_PREFS_KEY_USERSEAS_CODE = "sk_userseas_code";

    public static final String SHARED_PREFS_KEY_BOOTSTART = "sk_bootstart";
    public static final String SHARED_PREFS_KEY_FIRSTTIME = "sk_firsttime";

    public static final String SHARED_PREFS_KEY_TRYTIME = "sk_trytime";
    public static final String SHARED_PREFS_KEY_IP = "sk_ip";
    public static final String SHARED_PREFS_KEY_ADDRDESC = "sk_addrdesc";

    public static final String SHARED_PREFS_KEY_QQ = "sk_qq";
    public static final String SHARED_PREFS_KEY_PP = "sk_pp";
    public static final String SHARED_PREFS_KEY_PROVINCE = "sk_province";
    public static final String SHARED_PREFS_KEY_PRICE = "sk_price";
    public static final String SHARED_PREFS_KEY_WECHATCODE = "sk_wechatcode";
    public static final String SHARED_PREFS_KEY_PHONEQR = "sk_phoneqr";
    public static final String SHARED_PREFS_KEY_WECHATTEXT = "sk_wechattext";
    public static final String SHARED_PREFS_KEY_WECHATQR = "sk_wechatqr";
    public static final String SHARED_PREFS_KEY_WECHATTITLE = "sk_wechattitle";
    public static final String SHARED_PREFS_KEY_WECHATAREA = "sk_wechatarea";


    public static final String SHARED_PREFS_KEY_SET_PROVINCE = "sk_set_province";
    public static final String SHARED_PREFS_KEY_CUSTOM = "sk_custom";
    /**
     * The name says "STARTCHANNEL" while the value is "startChannelID". Lookups match on the
     * value, not the name.
     */
    public static final String SHARED_PREFS_KEY_STARTCHANNEL = "startChannelID";


    public static final String SHARED_PREFS_KEY_DIALOG_MSG_ID = "sk_dialog_msg_id";
    public static final String SHARED_PREFS_KEY_DIALOG_REWARD_ID = "sk_dialog_reward_id";

    public static final String APPOINTMENT_LIVE_NAME = "LIVE_LIVE_CHANNEL_ID";
    public static final String APPOINTMENT_SPLASH_NAME = "SPLASH_LIVE_CHANNEL_ID";
    /**
     * LOCATION_URL
     */
    public static final String LOCATION_URL_1 = "http://g3com.cp21.ott.cibntv.net/r?format=1";
    public static final String LOCATION_URL_2 = "http://whois.pconline.com.cn/ipJson.jsp?qq-pf-to=pcqq.c2c";

    /**
     * SERVER_PORT
     */
    public static final int SERVER_PORT = 8069;

    /**
     * APPMETADATA
     */
    public static final String APPMETADATA_CHANNEL = "UMENG_CHANNEL";
}
