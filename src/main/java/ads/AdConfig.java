package ads;

/**
 * Ids and switches read by the ads code. The ids are placeholders: no ad account is configured
 * here.
 */
public class AdConfig {
    // MainAdActivity and WelcomeActivity close themselves under any other package name.
    public static String packagePrefix = "com.suyanapps.tuner";

    // Mimo app id (MimoSdk.init) and the xiaomi channel's banner position id.
    public static String xiaomiAppKey = "xiaomi-app-key";
    // Mimo banner position ids of the other channels.
    public static String appKeyOne = "app-key-one";
    public static String appKeyTwo = "app-key-two";
    public static String appKeyThree = "app-key-three";
    public static String appKeyFour = "app-key-four";
    public static String appKeyFive = "app-key-five";
    public static String appKeySix = "app-key-six";

    // GDT banner position ids of the channels (qqAppIdTwo for xiaomi).
    public static String appTokenOne = "app-token-one";
    public static String appTokenTwo = "app-token-two";
    public static String appTokenThree = "app-token-three";
    public static String appTokenFour = "app-token-four";
    public static String appTokenFive = "app-token-five";
    public static String appTokenSix = "app-token-six";
    public static String qqAppIdTwo = "qq-app-id-two";

    public static String gdtAppId = "gdt-app-id";
    public static String splashPosId = "gdt-splash-pos-id";
    public static String kaijiaBannerId = "kaijia-banner-id";

    // adFlagOne..Seven: true makes the channel's BannerListener load nativeAd, false backupAd.
    public static boolean adFlagOne = true;
    public static boolean adFlagTwo = true;
    public static boolean adFlagThree = true;
    public static boolean adFlagFour = true;
    public static boolean adFlagFive = true;
    public static boolean adFlagSix = true;
    public static boolean adFlagSeven = true;
    // Mimo init result, written by MimoInitListener.
    public static boolean adFlagEight = false;
}
