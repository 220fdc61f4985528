/*
 * Supplies fallback remote-config entries, each a JSON object held as a string and keyed by entry
 * name, through one public static map that getDefaults fills and returns.
 */
package app.config;

import java.util.HashMap;

public class RemoteConfigDefaults {
    public static final HashMap<String, Object> defaults = new HashMap<>();

    /**
     * Re-puts all five entries on every call and returns the same shared map, so caller edits to
     * these keys are overwritten on the next call while other keys stay.
     */
    public static HashMap<String, Object> getDefaults() {
        defaults
                .put(
                        "welcome_message",
                        "{\"enabled\": true, \"message\": \"Welcome Local\"}");
        defaults
                .put("softForceUpgradeInfo",
                        "{\"enabled\":true,\"SoftUpgradeVCode\":1,\"ForceUpgradeVCode\":1}");
        defaults
                .put("privacy_policy",
                        "{\"enabled\":true,\"url\":\"https://policy.example/PrivacyPolicy.html\"}");
        defaults
                .put("app_share_message",
                        "{\"enabled\":true,\"msg\":\"Checkout Live TV App for eSports/Gaming lovers \"}");
        defaults.put("feed_list",
                "{\"enabled\":true,\"fl\":[{\"fc\":\"Feed2\",\"fd\":\"PUBG\",\"fn\":\"PUBG\"},{\"fc\":\"Feed2\",\"fd\":\"FreeFire\",\"fn\":\"Free Fire\"}]}");
        return defaults;
    }
}
