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
    public static String wandoujiaMimoPosId = "wandoujia-mimo-pos-id";
    public static String huaweiMimoPosId = "huawei-mimo-pos-id";
    public static String meizuMimoPosId = "meizu-mimo-pos-id";
    public static String baiduMimoPosId = "baidu-mimo-pos-id";
    public static String qh360MimoPosId = "qh360-mimo-pos-id";
    public static String smartisanMimoPosId = "smartisan-mimo-pos-id";

    // GDT banner position ids of the channels.
    public static String wandoujiaGdtPosId = "wandoujia-gdt-pos-id";
    public static String huaweiGdtPosId = "huawei-gdt-pos-id";
    public static String meizuGdtPosId = "meizu-gdt-pos-id";
    public static String baiduGdtPosId = "baidu-gdt-pos-id";
    public static String qh360GdtPosId = "qh360-gdt-pos-id";
    public static String smartisanGdtPosId = "smartisan-gdt-pos-id";
    public static String xiaomiGdtPosId = "xiaomi-gdt-pos-id";

    public static String gdtAppId = "gdt-app-id";
    public static String splashPosId = "gdt-splash-pos-id";
    public static String kaijiaBannerId = "kaijia-banner-id";

    // True makes the channel's BannerListener load unifiedBannerAd, false gdtBannerAd.
    public static boolean xiaomiUnifiedBanner = true;
    public static boolean wandoujiaUnifiedBanner = true;
    public static boolean huaweiUnifiedBanner = true;
    public static boolean meizuUnifiedBanner = true;
    public static boolean baiduUnifiedBanner = true;
    public static boolean qh360UnifiedBanner = true;
    public static boolean smartisanUnifiedBanner = true;
    // Mimo init result, written by MimoInitListener.
    public static boolean mimoInitialized = false;
}
