/*
 * Serves a fixed set of named string values, each through a static method that passes one
 * hard-coded hex key to CipherCore.get and returns its result unchanged. No method holds state or
 * caches, so every call goes back to CipherCore, and callers get whatever that lookup yields for
 * the key. The methods are independent of one another and may be called in any order. The private
 * constructor always throws, which keeps the class purely static.
 */
package net.idik.lib.cipher.so;

public final class CipherClient {
    /**
     * Declared to throw so that even a reflective newInstance or setAccessible call cannot produce
     * an instance; together with the final modifier, no subclass or object of this type can exist.
     */
    private CipherClient() throws IllegalAccessException {
        throw new IllegalAccessException();
    }
    
    /**
     * Each accessor is public static final and takes no arguments. The method name is the only
     * link to its key, so renaming a method leaves lookups intact, but changing the key string
     * changes which stored value comes back.
     */
    public static final String ans() {
        return CipherCore.get("1298cbdc3eacd6eed0690cdad2626813");
    }
    
    /**
     * app_name is a lookup like the rest; it reads no platform resource, only CipherCore.
     */
    public static final String app_name() {
        return CipherCore.get("3f93a44198968888885b9f23cbca1e5d");
    }
    
    public static final String arealink() {
        return CipherCore.get("1600232bad6e32d414e4b64a22e56ea9");
    }
    
    /**
     * The array_ group (adx, area, meta, mqtt, videocall) uses separate keys, so each returns its
     * own value; nothing here parses or splits the result, so callers must handle its format
     * themselves.
     */
    public static final String array_adx() {
        return CipherCore.get("a518767376a7ce148f26cbceba725ad4");
    }
    
    public static final String array_area() {
        return CipherCore.get("5537a74148696945497b0463a6a4eb3d");
    }
    
    public static final String array_meta() {
        return CipherCore.get("8c4e606c9d43515693f04bbb278cc138");
    }
    
    public static final String array_mqtt() {
        return CipherCore.get("4054a22645647def061be0ba1ddceeb7");
    }
    
    public static final String array_videocall() {
        return CipherCore.get("3115e4701d609e2865e29fb4cfd32edb");
    }
    
    public static final String callid() {
        return CipherCore.get("09acbbcd29fdd2cf58afd4d5fc28501e");
    }
    
    public static final String cdate() {
        return CipherCore.get("63603e23f4ce4743a7b87ae11fc9eecf");
    }
    
    public static final String cturld() {
        return CipherCore.get("49fdfd9f35ba78ac68f3d284c32093b9");
    }
    
    public static final String cturlg() {
        return CipherCore.get("6b78ea6208e39b9e93c212dd8ab4bd19");
    }
    
    public static final String cuid() {
        return CipherCore.get("155c8107362c4d1c191e3ba2ff91c8ba");
    }
    
    public static final String cuimg() {
        return CipherCore.get("bf4026a91d411280c4c60530bb29f893");
    }
    
    public static final String cuname() {
        return CipherCore.get("c5e22311e0c8cfb53afe65098832e673");
    }
    
    public static final String excluded_count() {
        return CipherCore.get("7e4a85f079f8635c930b285411b5ce01");
    }
    
    public static final String helperapi() {
        return CipherCore.get("5311b7f2b3cf9c71774295ec68960637");
    }
    
    public static final String htp() {
        return CipherCore.get("1cd979309246dcf03c76739887ba0aec");
    }
    
    /**
     * The id_ accessors differ only in their key; a mistyped or duplicated key would silently
     * return another entry's value rather than fail, since this class does not check keys.
     */
    public static final String id_appopen() {
        return CipherCore.get("2b963ecec8060e071a8fa1bc821691a1");
    }
    
    public static final String id_banner() {
        return CipherCore.get("53b339263a8ea386f9642f1945f48774");
    }
    
    public static final String id_fullscreen() {
        return CipherCore.get("3fd2143c9c2f239ded4fa898a2665bd4");
    }
    
    public static final String id_native() {
        return CipherCore.get("9fc13bffd663d0ef966a348cd644a9c9");
    }
    
    public static final String included_count() {
        return CipherCore.get("11c525ecf4a4013ebb875716992a09f0");
    }
    
    /**
     * init here is an ordinary accessor, not an initializer: calling it runs no setup and simply
     * returns the value for its key.
     */
    public static final String init() {
        return CipherCore.get("e37f0136aa3ffaf149b351f6a4c948e9");
    }
    
    public static final String isvid() {
        return CipherCore.get("e54a1a2f739cc22cc01bf04abd6437d9");
    }
    
    public static final String iub2() {
        return CipherCore.get("395180bf753503c0de808a4bedafbdf3");
    }
    
    public static final String ivcall() {
        return CipherCore.get("90b1719cba9173216d461c79facfea2d");
    }
    
    public static final String lclans() {
        return CipherCore.get("cf3faa9942bf011964c4925d44fed490");
    }
    
    public static final String lclofr() {
        return CipherCore.get("7237cb913d4f725bdcf65b8dace284a8");
    }
    
    public static final String lclsetlcl() {
        return CipherCore.get("25828bea0c6869c60eade0a34124c5e4");
    }
    
    public static final String lclsetlcldes() {
        return CipherCore.get("e98d8bbe37254cea8aecbe38f5405b3c");
    }
    
    public static final String lpc() {
        return CipherCore.get("b8f1f66c2655029be78f514661d618d9");
    }
    
    public static final String lsr() {
        return CipherCore.get("971ea0ac060f20c995a5a3871d91deaf");
    }
    
    public static final String nausers() {
        return CipherCore.get("82a0c06f156dc9667ac55db8a9ccea95");
    }
    
    public static final String nc() {
        return CipherCore.get("1e7342845e24eb3b5b3554490da1c128");
    }
    
    public static final String ncurld() {
        return CipherCore.get("2bf9f8efc6775a1a2d9f0cae7cb42bf5");
    }
    
    public static final String ncurlg() {
        return CipherCore.get("08a30b7f0f183541bd3edfed15ff266c");
    }
    
    public static final String nm() {
        return CipherCore.get("93122a9e4abcba124d5a7d4beaba3f89");
    }
    
    public static final String offraudio() {
        return CipherCore.get("22c123220b938468ecdc6becec434923");
    }
    
    public static final String offrvedio() {
        return CipherCore.get("04ce4fd076f66937e2aa4b0ec5886256");
    }
    
    public static final String ofr() {
        return CipherCore.get("05de0817ff61137e8fe729080a456caf");
    }
    
    public static final String onam() {
        return CipherCore.get("fc1014eb2844219f466cf8a967cd3937");
    }
    
    public static final String opuid() {
        return CipherCore.get("2a5eb139faa4fd4f419f3610c50b324f");
    }
    
    /**
     * The pem_ accessors return text exactly as CipherCore.get provides it; any parsing, newline
     * handling or validation is left to the caller.
     */
    public static final String pem_ca() {
        return CipherCore.get("76f113a7a798606f9dcf5923c865f3b3");
    }
    
    public static final String pem_in() {
        return CipherCore.get("6a1ffe05915ccb07b35c2fa368845355");
    }
    
    public static final String pem_tls() {
        return CipherCore.get("3f04e193f37a613c0de878bcd8960bab");
    }
    
    public static final String picurl() {
        return CipherCore.get("3735da1f3db96d2b21c14d859ae6793c");
    }
    
    /**
     * The prefs_ accessors follow the same one-key-per-method pattern; two methods sharing a key
     * would be indistinguishable at runtime, so each key in this file must stay unique to keep the
     * values apart.
     */
    public static final String prefs_adxappopen() {
        return CipherCore.get("7603e1ec69a29bb22e65b1db0637e212");
    }
    
    public static final String prefs_adxbanner() {
        return CipherCore.get("7934fa4b06eac91528a669ba5c20cfae");
    }
    
    public static final String prefs_adxfullscreen() {
        return CipherCore.get("64788227b8bf5fbf046469afbdd90092");
    }
    
    public static final String prefs_adxnative() {
        return CipherCore.get("a603ae160446adab346f7b369a1ebe34");
    }
    
    public static final String prefs_exposed() {
        return CipherCore.get("f2fc6b7a71ac97755587bdb0a1aa25d3");
    }
    
    public static final String prefs_local() {
        return CipherCore.get("3c2066ccc1799fb9f5101d8dd1ec3105");
    }
    
    public static final String prefs_metabanner() {
        return CipherCore.get("8e0a9fbf29070a87ef0a79f0fb013e80");
    }
    
    public static final String prefs_metafullscreen() {
        return CipherCore.get("187dc28cbc45c6568d45f71518a30a80");
    }
    
    public static final String prefs_metanative() {
        return CipherCore.get("ba1565256b82ec310883e860e01d2468");
    }
    
    public static final String prefs_mqtt() {
        return CipherCore.get("ac4e248309493286f2088ae9e7131723");
    }
    
    public static final String prefs_tallyblock() {
        return CipherCore.get("134f00012b054baf0ab11a10bcb0669c");
    }
    
    public static final String prefs_tallyresult() {
        return CipherCore.get("294390a3b92d65a9a99460e1be0cf2ba");
    }
    
    public static final String prefs_videocall() {
        return CipherCore.get("b317dae6278411f0bec568e064f1a670");
    }
    
    /**
     * Like every accessor here, the value is fetched on each call, so holding on to the returned
     * String is the caller's choice; this class keeps no copy.
     */
    public static final String privatestring() {
        return CipherCore.get("d0e6e2d9e08f1854a6ddf11107ecd83e");
    }
    
    public static final String privypoint() {
        return CipherCore.get("da58fc748b44f33f3f5dc938e36c0254");
    }
    
    public static final String rfc() {
        return CipherCore.get("1560a2dff5992750d9748cbda44b4c51");
    }
    
    public static final String rjc() {
        return CipherCore.get("0404290975b78305db2fd7d71a062c7e");
    }
    
    public static final String rtcjsn() {
        return CipherCore.get("703ed48e856ef159138aebab26ff9be7");
    }
    
    public static final String ru() {
        return CipherCore.get("89484b14b36a8d5329426a3d944d2983");
    }
    
    public static final String ru2() {
        return CipherCore.get("220acab8e19c27866d4cf1fe39759525");
    }
    
    /**
     * sdp, sdpind and sdpmd use three different keys, so the shared prefix in their names implies
     * nothing about how the stored values relate.
     */
    public static final String sdp() {
        return CipherCore.get("1d9be44688eefcb9b1360e9811002f99");
    }
    
    public static final String sdpind() {
        return CipherCore.get("54e78eefbf9b89d1ad99278ad1820671");
    }
    
    public static final String sdpmd() {
        return CipherCore.get("c60c98300fc7fd774463a0d68192cb28");
    }
    
    /**
     * Returns the value under this key with no fallback: if the lookup throws, the exception
     * reaches the caller directly, because nothing here catches it.
     */
    public static final String second_apikey() {
        return CipherCore.get("13adb9bab08bb91571d7afa58d558ed3");
    }
    
    public static final String server_mqtt() {
        return CipherCore.get("fec69483f461e2ecee7402f5b47216b0");
    }
    
    public static final String server_videocall() {
        return CipherCore.get("61adf47c74acf92879b8be122a695918");
    }
    
    public static final String showallposter() {
        return CipherCore.get("2fe88fb2779575e3fcf38be11fc1a703");
    }
    
    public static final String showinbackward() {
        return CipherCore.get("e11a99435a25a6ac0705246875fc6f6b");
    }
    
    public static final String sm() {
        return CipherCore.get("ed79acb0cd3d7f8320c53c7798335ef0");
    }
    
    public static final String typ() {
        return CipherCore.get("51477bf023258e57bb334bb8f07e3664");
    }
    
    public static final String wpwd() {
        return CipherCore.get("e9d22dcc8842d37002b385e9e5ab1d17");
    }
    
    public static final String wsturi() {
        return CipherCore.get("868da68079356c475b4c63c9af457408");
    }
    
    public static final String wturi() {
        return CipherCore.get("eab2479483add61b812305b7a5fc60a1");
    }
    
    /**
     * New entries follow the same shape: a static method returning CipherCore.get on a key that no
     * other method uses.
     */
    public static final String wun() {
        return CipherCore.get("95c54a882fe60bcb1ad3ab17f2abe499");
    }
}
